/*
 * Sealed set of input settings: each subclass holds only the values its kind of input needs, so a
 * when over them can be exhaustive.
 */
package com.lorrorel.library.survey.models

/**
 * The values a question's input needs.
 */
sealed class OptionType {
    data class TextComment(val maxWords: Int? = null, val hint: String? = null) : OptionType()
    data class Star(val grades: Int) : OptionType()
    data class Radio(val optionsValue: List<String>) : OptionType()
    data class CheckBox(val optionsValue: List<String>) : OptionType()
    data class Emoji(val grades: MutableList<String>?) : OptionType()
    data class Slide(val min: Float?, val max: Float) : OptionType()
}
