/*
 * Navigation group mapped by Gson, where the navigation_items array becomes subMenus and
 * group_ui_type becomes uiType.
 */
package catalog.dto

import com.google.gson.annotations.SerializedName

data class CategoryMenuDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("navigation_items") val subMenus: List<CategorySubMenuDto> = listOf(),
    @SerializedName("group_ui_type") val uiType: String
)
