package kr.co.dralero.valrazo.data.lorlezo.model

import annotations.Brand

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * type is a computed getter with no backing field, so neither Gson nor Parcelize reads or writes
 * it.
 */
@Brand
@Parcelize
data class ThemeCollection(
    @SerializedName("index") override val index: Int,
    @SerializedName("name") override val name: String = ""
) : LorleZoCollection() {
    override val type: String
        get() = "theme"
}
