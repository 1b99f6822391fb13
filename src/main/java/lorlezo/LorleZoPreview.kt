/*
 * Short summary of one content item, which Gson parses from the keys named in @SerializedName.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class LorleZoPreview(

    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("editorName")
    val editorName: String,
    @SerializedName("image")
    val image: String
)
