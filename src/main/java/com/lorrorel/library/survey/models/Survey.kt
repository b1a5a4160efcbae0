/*
 * Holds the survey items together with a nullable cover and a nullable conclusion.
 */
package com.lorrorel.library.survey.models

data class Survey(
    val covers: ComponentType.Covers?,
    val items: List<ComponentType.SurveyItem>,
    val conclusion: ComponentType.Covers?,
)
