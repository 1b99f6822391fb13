/*
 * Question subcategory that has only an id and a name and exposes both through NamedItem.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class QuestionSubCategory(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
) : NamedItem
