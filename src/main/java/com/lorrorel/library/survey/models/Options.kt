package com.lorrorel.library.survey.models

/**
 * The input a survey question shows.
 */
enum class Options { TEXT, STARS, RADIO, CHECKBOX, EMOJIE, SLIDE }
