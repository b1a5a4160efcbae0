package com.lorrorel.feedback.comment

/**
 * Where a feedback note comes from: a free note, another reason, or a listed reason option.
 */
enum class ReasonCategoryEnum { AddANote, OtherReason, ReasonOption }
