/*
 * Theme-type LorleZoCollection that Gson reads from the index and name fields. The private fields
 * are exposed only through the overridden accessors, and typeName always returns "theme".
 */
package kr.co.dralero.valrazo.data.lorlezo.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ThemeCollection(
    @SerializedName("index") private val index: Int,
    @SerializedName("name") private val name: String = ""
) : LorleZoCollection() {
    override fun getIndex(): Int = index

    override fun getName(): String = name

    override fun typeName(): String = "theme"
}
