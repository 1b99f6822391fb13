/*
 * Navigation entry mapped by Gson; parentId holds navigation_group_id, tying the entry to its
 * group, and ui_type picks one of three styles.
 */
package catalog.dto

import com.google.gson.annotations.SerializedName

data class CategorySubMenuDto(
    @SerializedName("id") val id: Int,
    @SerializedName("landing_link") val deepLink: String,
    @SerializedName("ui_type") val type: SubMenuStyle,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("navigation_group_id") val parentId: Int
){
    /**
     * Gson matches the ui_type string against each constant's SerializedName value.
     */
    enum class SubMenuStyle {
        @SerializedName("header")
        HEADER,

        @SerializedName("plain_text")
        PLAIN_TEXT,

        @SerializedName("shortcut")
        SHORTCUT
    }
}
