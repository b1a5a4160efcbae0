/*
 * Two constants that label a survey cover as introduction or conclusion.
 */
package com.lorrorel.library.survey.models

enum class CoverType { INTRODUCTION, CONCLUSION }
