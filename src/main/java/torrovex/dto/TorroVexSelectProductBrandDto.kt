package torrovex.dto

import com.google.gson.annotations.SerializedName

/**
 * Only name is copied into TorroVexSelectProductEntity by toItem.
 */
data class TorroVexSelectProductBrandDto(
    @SerializedName("id"  ) val id  : Int,
    @SerializedName("name") val name: String)
