/*
 * Gson-mapped pair of an ingredient group's tag and name, both nullable.
 */
package search

import com.google.gson.annotations.SerializedName

data class IngredientGroup(
    @SerializedName("groupTag")
    val groupTag: String?,
    @SerializedName("groupName")
    val groupName: String?
)
