/*
 * Gson-mapped brand record holding an id and a name, read through plain getters.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class PigmentProductBrandDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) {
    fun getBrandId() = id
    fun getBrandName() = name
}
