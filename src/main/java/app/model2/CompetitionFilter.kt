/*
 * Holds one competition filter option; only isSelected can change, and filterType is private.
 */
package app.model2

import kg.c_2

data class CompetitionFilter(
    @c_2("filter_id") val filterId : String? = null,
    @c_2("filter_name") val filterName : String? = null,
    @c_2("filter_type") private val filterType : String? = null,
    @c_2("is_selected") var isSelected : Boolean? = false,
){

}
