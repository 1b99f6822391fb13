/*
 * Gson-parsed question category that exposes id and name through NamedItem, with child categories
 * read from child_category_list.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class QuestionCategoryInfo(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
    @SerializedName("child_category_list")
    val subCategories: List<QuestionSubCategory>,
) : NamedItem
