/*
 * Shows a survey for one response id inside a dialog and passes the saved result back to the
 * caller. newInstance puts the id in the arguments and sets the callback. onCreate reads the id
 * and asks SurveyDialogViewModel to load the survey. onViewCreated renders each loaded survey with
 * Compose and sends submit and cancel actions back to the view model. The view model's save and
 * cancel results close the dialog, and a save also hands its response to the callback.
 */
package com.lorrorel.survey

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.models.SubmitSurveyResponse
import com.lorrorel.survey.databinding.DialogLorrorelSurveyAlertBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LorrorelSurveyAlertDialog : Hilt_LorrorelSurveyAlertDialog<DialogLorrorelSurveyAlertBinding>(DialogLorrorelSurveyAlertBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(surveyResponseId : String, saveSurveyResponse:(response : SubmitSurveyResponse) -> Unit) = LorrorelSurveyAlertDialog().apply {
            arguments = Bundle().apply {
                putString(surveyResponseId_param, surveyResponseId)
            }
            // The callback is held in a field, not in the arguments Bundle, because a function
            // can't go in a Bundle.
            this.saveSurveyResponse = saveSurveyResponse
        }
        private const val surveyResponseId_param = "survey_response_id"
        const val TAG = "LorrorelSurveyAlertDialog"
    }
    private val viewModel: SurveyDialogViewModel by viewModels()
    private var surveyResponseId = ""
    var saveSurveyResponse : (response : SubmitSurveyResponse) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            surveyResponseId = it.getString(surveyResponseId_param, null)
        }
        isCancelable = true
        // The load starts before any view exists, and its result comes through pendingSurvey,
        // which onViewCreated observes. LiveData passes the latest value to a new observer, so a
        // survey that loads early is still shown.
        viewModel.getSurveyDetails(surveyResponseId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pendingSurvey.observe(
            viewLifecycleOwner,
            Observer { pendingSurvey ->
                binding.surveyCompose.setContent {
                    // Every recomposition calls this again, keeping the navigation bar transparent
                    // while the survey is visible.
                    requireActivity().enableEdgeToEdge(
                        navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                    )
                    // The three lambdas handle submit, cancel and dismiss in that order. A null
                    // survey id becomes "" before it reaches the view model.
                    SurveyBottomSheetDialog.DisplaySurvey(
                        pendingSurvey!!,
                        { questions, surveyResponseId, fromClose ->
                            viewModel.getSaveSurveyResponse(questions, surveyResponseId ?: "", fromClose)
                        },
                        { viewModel.cancelSurvey(it ?: "") },
                        { dismiss() }
                    )
                }
            }
        )
        // The dialog closes before the response goes to the caller's callback.
        viewModel.saveSurvey.observe(viewLifecycleOwner) { response ->
            dismiss()
            saveSurveyResponse(response!!)
        }
        viewModel.cancelSurvey.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
