/*
 * Gson model of a sub-product's id and name as JSON sends them.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class SubProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
