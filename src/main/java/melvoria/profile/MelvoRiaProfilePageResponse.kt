/*
 * Top-level profile page payload: a nullable list of sections, on top of BaseResponse.
 */
package melvoria.profile

import app.model2.BaseResponse
import kg.c_2

data class MelvoRiaProfilePageResponse(

    @c_2("data")
    val sections: List<ProfileSectionItem>? = null,

    ) : BaseResponse()
