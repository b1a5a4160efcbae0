/*
 * Builds a survey screen from the first pending user survey and turns the answers the survey
 * component reports into submission results. DisplaySurvey maps each question's response type to a
 * component option type and uses an opt-in question as the introduction cover. It adds a thank-you
 * conclusion only for promo-reward surveys. Completed and refused surveys both go through
 * goWithSubmitResponse, which flattens answers and drops empty ones before calling onResponse. A
 * refusal with no answers, or a pending survey with no user survey, calls onSurveyCancelled
 * instead.
 */
package com.lorrorel.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lorrorel.library.survey.SurveyComponent
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType
import com.lorrorel.library.survey.models.ItemResponse
import com.lorrorel.library.survey.models.OptionType
import com.lorrorel.library.survey.models.Options
import com.lorrorel.library.survey.models.Survey
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.ResponseType
import com.lorrorel.survey.models.SurveyResult

object SurveyBottomSheetDialog {

  /**
   * Flattens each answer into a list: a map answer keeps only the keys whose value is true, and
   * any other answer becomes a one-element list.
   */
  private fun goWithSubmitResponse(
    surveyId: String?,
    response: List<ItemResponse>,
    isCompleted: Boolean,
    submitSurveyResponse: (response: List<SurveyResult>, surveyId: String?, isCompleted: Boolean) -> Unit,
  ) {
    val surveyResult =
      ArrayList<SurveyResult>().apply {
        for (item in response) {
          when (val answerValue = item.answerValue) {
            is Map<*, *> -> {
              val newAnswerValue = ArrayList<Any?>()
              answerValue.entries.forEach {
                // Each map value must be a Boolean; any other value makes this cast throw.
                if (it.value as Boolean) {
                  newAnswerValue.add(it.key)
                }
              }
              add(SurveyResult(item.questionId, newAnswerValue))
            }
            else -> {
              add(SurveyResult(item.questionId, listOf(item.answerValue)))
            }
          }
        }
      }

    // Drops unanswered questions; for example, a map with no true value gives an empty list, and a
    // null answer gives a list holding only null.
    val cleanedSurveyResult =
      surveyResult.filter { it.responses?.isNotEmpty() == true && it.responses.firstOrNull() != null }

    submitSurveyResponse(cleanedSurveyResult, surveyId, isCompleted)
  }

  @Composable
  fun DisplaySurvey(
    pendingSurvey: PendingSurveyResponse,
    onResponse: (response: List<SurveyResult>, surveyId: String?, isCompleted: Boolean) -> Unit,
    onSurveyCancelled: (skippedSurveyId: String?) -> Unit,
    onDismiss: () -> Unit,
  ) {
    // Only the first user survey is shown; a null or empty list reports a cancellation with a null
    // id.
    pendingSurvey.userSurveyResponse?.firstOrNull()?.let { userSurvey ->
      val surveyItems = ArrayList<ComponentType.SurveyItem>()
      val userSurveyId = userSurvey.id ?: ""

      userSurvey.surveyResponses?.forEach { survey ->
        var options = Options.TEXT

        val validSurveyResponses = survey.validSurveyResponses

        // A type without a branch, OPT_IN included, yields null, so that question gets no survey
        // item.
        val optionType =
          when (survey.responseType) {
            ResponseType.TEXT ->
              OptionType.TextComment(40, stringResource(R.string.survey_hint_answer_the_question))
            ResponseType.STARS_GRADE -> {
              options = Options.STARS
              // The star count equals the number of valid responses, or 0 when they are null.
              OptionType.Star(survey.validSurveyResponses?.size ?: 0)
            }
            ResponseType.SINGLE_SELECTION_LIST -> {
              options = Options.RADIO
              // Empty strings are removed so they never appear as choices.
              OptionType.Radio(survey.validSurveyResponses?.filter { it.isNotEmpty() } ?: emptyList())
            }
            ResponseType.MULTI_SELECTION_LIST -> {
              options = Options.CHECKBOX
              OptionType.CheckBox(survey.validSurveyResponses?.filter { it.isNotEmpty() } ?: emptyList())
            }
            ResponseType.EMOJI_GRADE -> {
              options = Options.EMOJIE
              OptionType.Emoji(survey.validSurveyResponses?.toMutableList())
            }
            ResponseType.NUMBER_GRADE -> {
              // The slider range comes from the first and last valid responses parsed as floats. A
              // missing or empty list yields null, so the question is skipped. An unparsable last
              // value becomes 0.
              options = Options.SLIDE
              validSurveyResponses
                ?.takeIf { it.isNotEmpty() }
                ?.let { it ->
                  OptionType.Slide(
                    it.first().toFloatOrNull(),
                    it.last().toFloatOrNull() ?: 0f,
                  )
                }
            }
            else -> null
          }

        if (optionType != null) {
          surveyItems.add(
            ComponentType.SurveyItem(
              questionId = survey.uniqueId ?: 0,
              question = survey.question ?: "",
              description = survey.description ?: "",
              optionsType = options,
              optionsValue = optionType,
              dependingQuestionId = survey.dependOnSurveyQuestion,
              dependingResponseValue = survey.dependOnSurveyQuestionResponses,
            )
          )
        }
      }

      // Only the first OPT_IN question becomes the introduction cover; without one, the survey has
      // no opening cover.
      val covers =
        userSurvey.surveyResponses
          ?.firstOrNull { it.responseType == ResponseType.OPT_IN }
          ?.let {
            ComponentType.Covers(
              null,
              it.question,
              it.description ?: "",
              stringResource(R.string.survey_btn_start),
              CoverType.INTRODUCTION,
            )
          }

      val conclusionCovers =
        if (userSurvey.promoReward)
          ComponentType.Covers(
            null,
            stringResource(R.string.survey_title_thank_you_to_participate),
            stringResource(R.string.survey_msg_thank_you_to_participate),
            stringResource(R.string.survey_btn_see_promo_code),
            CoverType.CONCLUSION,
          )
        else null

      val survey = Survey(covers, surveyItems, conclusionCovers)
      val itemResponses = ArrayList<ItemResponse>()

      // remember keeps the same lambda across recompositions until the survey id or the callback
      // changes.
      val onSubmit =
        remember(userSurveyId, onResponse) {
          { responses: List<ItemResponse> ->
            goWithSubmitResponse(
              surveyId = userSurveyId,
              response = responses,
              isCompleted = true,
              submitSurveyResponse = onResponse,
            )
          }
        }
      // Partial answers are still submitted when the survey is refused
      val onRefuse =
        remember(userSurveyId, onResponse, onSurveyCancelled) {
          { responses: List<ItemResponse>? ->
            if (responses.isNullOrEmpty()) {
              // Refusing before answering anything counts as a cancellation rather than a partial
              // submission.
              onSurveyCancelled(userSurveyId)
            } else {
              goWithSubmitResponse(
                surveyId = userSurveyId,
                response = responses,
                isCompleted = false,
                submitSurveyResponse = onResponse,
              )
            }
          }
        }
      // Wraps onDismiss so the component gets a stable close callback.
      val onClose = remember(onDismiss) { { onDismiss() } }

      SurveyComponent(survey, itemResponses, onSubmit, onRefuse, onClose)
    } ?: onSurveyCancelled(null)
  }
}
