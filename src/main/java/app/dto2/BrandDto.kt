/*
 * Gson-mapped brand record pairing a numeric id with its name.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class BrandDto (

    @SerializedName ("id")
    val id:Int, @SerializedName ("name")
    val name:String
)
