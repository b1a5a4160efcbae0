/*
 * Gson-mapped chat group record: each constructor parameter takes the JSON key named in its
 * SerializedName annotation, and every field is nullable with a null default.
 */
package app.model.chat

import com.google.gson.annotations.SerializedName

data class ChatGroup (@SerializedName("unique_id") val uniqueId: Int? = null,
                      @SerializedName("owner_id") val ownerId: String? = null,
                      @SerializedName("members") val members: List<String>? = null,
                      @SerializedName("name") val name: String? = null,
                      @SerializedName("team_name") val teamName: String? = null,
                      @SerializedName("icon") val teamIcon: String? = null,
                      @SerializedName("_id") val id: String? = null)
