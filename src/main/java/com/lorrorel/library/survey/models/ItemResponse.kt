package com.lorrorel.library.survey.models

/**
 * The answer given to one question: a value, or for multiple choice a map of option to checked.
 */
data class ItemResponse(val questionId: Int, val answerValue: Any?)
