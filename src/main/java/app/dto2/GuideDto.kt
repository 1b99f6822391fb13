/*
 * Gson-mapped guide entry pairing text with the image_url field.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class GuideDto (
        @SerializedName ("text")
        val text:String,
        @SerializedName ("image_url")
        val imageUrl:String){
}
