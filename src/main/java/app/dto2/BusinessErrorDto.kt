/*
 * Gson-mapped error body combining a meta block with an errors block.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class BusinessErrorDto (
        @SerializedName ("meta")
        val meta:BusinessMetaDto,
        @SerializedName ("errors")
        val errors:BusinessErrorsDto)
{

}
