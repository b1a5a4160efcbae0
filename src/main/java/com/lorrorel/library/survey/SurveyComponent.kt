/*
 * Shows a survey as a step-by-step modal bottom sheet and reports the collected answers through
 * callbacks. It builds an ordered list of steps (optional covers, the survey items, an optional
 * conclusion and a closing thank-you step), keeps the current index in remembered state and
 * renders the step at that index. Answers are appended to the caller's surveyResponse list, and
 * going past the last step or finishing calls onSubmit. A second sheet asks the user to confirm
 * quitting, and the main sheet and this sheet swap visibility through two flags.
 */
package com.lorrorel.library.survey

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.components.ConfirmQuitSurveyDialog
import com.lorrorel.library.survey.components.FinishSurveyComponent
import com.lorrorel.library.survey.components.IntroductionComponent
import com.lorrorel.library.survey.components.SurveyItemComponent
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType
import com.lorrorel.library.survey.models.ItemResponse
import com.lorrorel.library.survey.models.Survey

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyComponent(
  survey: Survey,
  surveyResponse: ArrayList<ItemResponse>,
  onSubmit: (List<ItemResponse>) -> Unit,
  onCancel: (surveyResponses: List<ItemResponse>?) -> Unit,
  dismiss: () -> Unit,
) {
  // Starts true so the survey opens on first composition; it is set false only while the quit
  // confirmation is showing.
  val bottomSheetVisible: MutableState<Boolean> = remember { mutableStateOf(true) }
  // Rejecting PartiallyExpanded keeps the sheet either fully expanded or hidden; both sheets below
  // share this one state object.
  val sheetState: SheetState =
    rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
      confirmValueChange = { newValue -> newValue != SheetValue.PartiallyExpanded },
    )

  // Index into surveyItems, remembered so it survives recomposition, while the list itself is not.
  val currentSurveyItemStep: MutableIntState = remember { mutableIntStateOf(0) }
  // Rebuilt on every recomposition, so its order must stay stable for the stored index to point at
  // the same step. For example, covers plus three items and no conclusion gives five steps with
  // lastIndex 4.
  val surveyItems: ArrayList<ComponentType> = ArrayList()

  survey.covers?.let { surveyItems.add(it) }
  surveyItems.addAll(survey.items)
  survey.conclusion?.let { surveyItems.add(it) }
  surveyItems.add(
    ComponentType.ThankYou(text = stringResource(id = R.string.survey_title_thank_you_for_survey))
  )

  val isShowExitDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

  // Moves forward while a later step exists; on the last step it submits instead, so the index
  // never goes out of range.
  fun displayNextStep() {
    if (currentSurveyItemStep.value < surveyItems.lastIndex) {
      currentSurveyItemStep.value += 1
      return
    }
    // Last step reached: submit the collected responses
    onSubmit(surveyResponse)
  }

  if (bottomSheetVisible.value) {
    ModalBottomSheet(
      onDismissRequest = { dismiss() },
      sheetState = sheetState,
      shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
      containerColor = Color.White,
    ) {
      val surveyItem = surveyItems[currentSurveyItemStep.intValue]
      when (surveyItem) {
        is ComponentType.Covers -> {
          IntroductionComponent(
            covers = surveyItem,
            onDismiss = {
              when (surveyItem.coverType) {
                CoverType.INTRODUCTION -> {
                  // Hides the survey and shows the confirmation sheet; the step index is kept, so
                  // cancelling the dialog returns to this same step.
                  bottomSheetVisible.value = false
                  isShowExitDialog.value = true
                }
                CoverType.CONCLUSION -> onCancel(surveyResponse)
                else -> {}
              }
            },
            onNext = {
              when (surveyItem.coverType) {
                CoverType.CONCLUSION -> onSubmit(surveyResponse)
                else -> displayNextStep()
              }
            },
          )
        }
        is ComponentType.SurveyItem -> {
          // Filter the questions to display
          // dependingQuestionId is null: always shown (independent question)
          // dependingQuestionId not null: show only if its response exists and matches
          val surveyResponseItem =
            surveyResponse.firstOrNull { it.questionId == surveyItem.dependingQuestionId }
          // A map answer matches if any key listed in dependingResponseValue is set to true; any
          // other answer matches by its string form. For example, {"a": true, "b": false} with
          // only "b" listed gives false.
          val dependsOnResponseValue =
            if (surveyResponseItem == null) {
              // With no recorded answer for the parent question, a dependent question is hidden.
              false
            } else {
              val answerValue = surveyResponseItem.answerValue
              if (answerValue is Map<*, *>) {
                (answerValue as Map<String, Boolean>).any { (key, value) ->
                  surveyItem.dependingResponseValue?.contains(key) == true && value
                }
              } else {
                surveyItem.dependingResponseValue?.contains(answerValue?.toString()) == true
              }
            }
          val shouldDisplayQuestion =
            (surveyItem.dependingQuestionId != null && dependsOnResponseValue) ||
              surveyItem.dependingQuestionId == null

          // A hidden question calls displayNextStep during composition, and the index change
          // recomposes the sheet on the following step.
          if (!shouldDisplayQuestion) {
            HorizontalDivider()
            displayNextStep()
          } else {
            // currentStep is the number of answers so far plus one. itemsSize counts each
            // independent question plus one step for each distinct parent question. For example,
            // two independent items and three items depending on q1 give 2 + 1 = 3.
            SurveyItemComponent(
              item = surveyItem,
              onDismiss = {
                bottomSheetVisible.value = false
                isShowExitDialog.value = true
              },
              onContinue = { questionId, answerValue ->
                surveyResponse.add(ItemResponse(questionId = questionId, answerValue = answerValue))
                displayNextStep()
              },
              currentStep = surveyResponse.size + 1,
              itemsSize =
                survey.items
                  .filter { it.dependingQuestionId != null }
                  .groupBy { it.dependingQuestionId }
                  .size + survey.items.filter { it.dependingQuestionId == null }.size,
            )
          }
        }
        is ComponentType.ThankYou -> {
          // Closing the thank-you step submits the responses rather than cancelling them.
          FinishSurveyComponent(contentThankYou = surveyItem, onDismiss = { onSubmit(surveyResponse) })
        }
      }
    }
  }

  // Quitting here reports null to onCancel, while cancelling hides this sheet and brings the
  // survey back.
  if (isShowExitDialog.value) {
    ModalBottomSheet(
      onDismissRequest = { dismiss() },
      sheetState = sheetState,
      shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
      containerColor = Color.White,
    ) {
      ConfirmQuitSurveyDialog(
        onExit = { onCancel(null) },
        cancel = {
          isShowExitDialog.value = false
          bottomSheetVisible.value = true
        },
      )
    }
  }
}
