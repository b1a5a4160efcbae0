/*
 * Describes one document record; the image, expiry date, unique code and upload state can be
 * changed, and the other fields are fixed at construction.
 */
package app.model2

import kg.c_2

data class Document(
    @c_2("is_unique_code") val isUniqueCode: Boolean = false,

    @c_2("document_picture") var documentImage: String? = null,

    @c_2("expired_date") var expireDate: String? = null,

    @c_2("name") val name: String? = null,

    @c_2("_id") val documentId: String? = null,

    @c_2("is_expired_date") val isExpiredDate: Boolean = false,

    @c_2("unique_code") var idNumber: String? = null,

    @c_2("is_uploaded") var isUploaded: Int = 0,

    @c_2("option") val option: Int = 0
)
