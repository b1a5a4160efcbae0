/*
 * Carries a provider's login result: profile, contact and location fields, approval, document,
 * availability and referral flags, a token, and success, message and error code fields. Each
 * property pairs a snake_case key in its c_2 annotation with a default value.
 */
package app.model.login

import kg.c_2

/**
 * Flags such as isActive and isApproved are Int, while isSuccess under key success is Boolean;
 * CountryDetail keeps its own Boolean is_referral, unlike the Int isReferral here.
 */
data class LoginResponse(
    @c_2("is_partner_approved_by_admin") val isPartnerApprovedByAdmin: Int = 0,
    @c_2("provider_type") val providerType: Int = 0,
    @c_2("country") val country: String? = null,
    @c_2("partner_email") val partnerEmail: String? = null,
    @c_2("city") val city: String? = null,
    @c_2("is_document_uploaded") val isDocumentUploaded: Int = 0,
    @c_2("country_detail") val countryDetail: CountryDetail? = null,
    @c_2("is_referral") val isReferral: Int = 0,
    @c_2("country_phone_code") val countryPhoneCode: String? = null,
    @c_2("first_name") val firstName: String? = null,
    @c_2("email") val email: String? = null,
    @c_2("address") val address: String? = null,
    @c_2("is_active") val isActive: Int = 0,
    @c_2("last_name") val lastName: String? = null,
    @c_2("message") val message: String? = null,
    @c_2("picture") val picture: String? = null,
    @c_2("is_available") val isAvailable: Int = 0,
    @c_2("token") val token: String? = null,
    @c_2("phone") val phone: String? = null,
    @c_2("success") val isSuccess: Boolean = false,
    @c_2("referral_code") val referralCode: String? = null,
    @c_2("provider_id") val providerId: String? = null,
    @c_2("is_approved") val isApproved: Int = 0,
    @c_2("error_code") val errorCode: String? = null,
    @c_2("country_flag") val countryFlag: String? = null
)
