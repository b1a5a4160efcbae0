package com.lorrorel.feedback.models

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The rating being written: its count, comment and chosen reasons, shared by the feedback sheet
 * and its popups.
 */
@Singleton
class ReasonsUtils @Inject constructor() {
    var ratingCount: Int? = null
    var comment: String? = null
    val reasons: ArrayList<FeedbackReason> = arrayListOf()

    val reasonIds: ArrayList<String>
        get() = ArrayList(reasons.mapNotNull { it.id })

    fun addReason(reason: FeedbackReason) {
        reasons.add(reason)
    }

    fun removeReason(reason: FeedbackReason) {
        reasons.remove(reason)
    }

    fun updateComment(comment: String?) {
        this.comment = comment
    }

    fun clearData() {
        ratingCount = null
        comment = null
        reasons.clear()
    }
}
