/*
 * Copies two fields of the held Document into an Intent: its image under "pictureData" and its
 * name under "document_id".
 */
package com.jalnoria.eber.driver

import android.content.Intent
import app.model2.Document

class DocumentIntent(
    private val document: Document
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putDocumentExtras(intent)
    }

    private fun putDocumentExtras(intent: Intent) {
        // The putExtra overload, and so the extra's type, is fixed by the declared type of
        // documentImage.
        intent.putExtra("pictureData", document.documentImage)
        intent.putExtra("document_id", document.name)
    }
}
