package com.lorrorel.library.survey.models

/**
 * One step of a survey: a cover page, a question, or the closing thank-you.
 */
sealed class ComponentType {
    data class Covers(
        val fileId: String?,
        val title: String?,
        val description: String,
        val buttonText: String,
        val coverType: CoverType,
    ) : ComponentType()

    /**
     * A question; it is shown only when it depends on no question, or when the answer to
     * dependingQuestionId is one of dependingResponseValue.
     */
    data class SurveyItem(
        val questionId: Int,
        val question: String,
        val description: String,
        val optionsType: Options,
        val optionsValue: OptionType,
        val dependingQuestionId: Int? = null,
        val dependingResponseValue: List<String>? = null,
    ) : ComponentType()

    data class ThankYou(val text: String) : ComponentType() {
        val message: String
            get() = text
    }
}
