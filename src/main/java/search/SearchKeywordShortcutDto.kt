/*
 * Holds a keyword shortcut parsed from JSON. Its id, title and landing link are required, while
 * its group type, subtext and image URL are optional. Getters expose each field, and
 * toSearchKeywordShortcutEntity copies all six into the domain entity one to one, with no field
 * renamed or defaulted.
 */
package search

import app.product.SearchKeywordShortcutEntity
import com.google.gson.annotations.SerializedName

data class SearchKeywordShortcutDto (
       @SerializedName("id")
       private val id: Int,
       @SerializedName("group_type")
       private val groupType: String?,
       @SerializedName("title")
       private val title: String,
       @SerializedName("subtext")
       private val subtext: String?,
       @SerializedName("image_url")
       private val imageUrl: String?,
       @SerializedName("landing_link")
       private val landingLink: String,
       ) {
    fun getIdValue(): Int = id

    fun getGroupTypeValue(): String? = groupType

    fun getTitleValue(): String = title

    fun getSubtextValue(): String? = subtext

    fun getImageUrlValue(): String? = imageUrl

    fun getLandingLinkValue(): String = landingLink

    /**
     * The JSON key subtext maps to the entity field subtext, and nullable values pass through
     * unchanged.
     */
    fun toSearchKeywordShortcutEntity() = SearchKeywordShortcutEntity(
        id = id,
        groupType = groupType,
        title = title,
        subtext = subtext,
        imageUrl = imageUrl,
        landingLink = landingLink,
    )
}
