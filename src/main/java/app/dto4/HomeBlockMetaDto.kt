/*
 * Gson-bound shape of a home block's numeric id and its raw type string.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class HomeBlockMetaDto(
    @SerializedName("block_id")
    val blockId: Int,
    @SerializedName("block_type")
    val blockType: String,
)
