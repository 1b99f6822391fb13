/*
 * Holds one id and name pair parsed from JSON, read back through getters.
 */
package search

import com.google.gson.annotations.SerializedName

data class FilterDto (
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String,
) {
    fun getIdValue(): String = id

    fun getNameValue(): String = name
}
