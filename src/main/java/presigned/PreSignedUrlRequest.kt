/*
 * A request naming a target resource, with an optional single file name and an optional list of
 * names. Both default to null, and Gson writes them under snake_case keys.
 */
package presigned

import com.google.gson.annotations.SerializedName

data class PreSignedUrlRequest(
    @SerializedName("target_resource")
    val targetResource: String,

    @SerializedName("file_name")
    val fileName: String? = null,

    @SerializedName("file_name_list")
    val fileNameList: List<String>? = null,
) {
    override fun toString(): String {
        return "PreSignedUrlRequest(" +
                "targetResource=$targetResource, " +
                "fileName=$fileName, " +
                "fileNameList=$fileNameList" +
                ")"
    }
}
