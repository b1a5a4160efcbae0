/*
 * Holds a document-upload reply, with each field tied to a snake_case key; every field defaults to
 * false, null or 0.
 */
package app.document

import kg.c_2

data class UploadDocumentResponse(

	@c_2("success")
	val isSuccess: Boolean = false,

	@c_2("error_code")
	val errorCode: String? = null,

	@c_2("document_picture")
	val documentImage: String? = null,

	@c_2("expired_date")
	val expireDate: String? = null,

	@c_2("unique_code")
	val idNumber: String? = null,

	@c_2("is_uploaded")
	val isUploaded: Int = 0,

	@c_2("is_document_uploaded")
	val isDocumentUploaded: Int = 0
)
