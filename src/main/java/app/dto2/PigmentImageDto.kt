/*
 * Gson-mapped pigment image whose nested category, status and skin-tone objects are parsed into
 * their own DTO types, with skin_tone and child_skin_tone sharing one type.
 */
package app.dto2

import com.google.gson.annotations.SerializedName
import zalvovik.dto.PigmentImageSkinToneDto
import zalvovik.dto.PigmentImageStatusDto

data class PigmentImageDto (
    @SerializedName ("id")
    val id:Int,

    @SerializedName ("category")
    val category:PigmentImageCategoryDto,

    @SerializedName ("url")
    val url:String,

    @SerializedName ("status")
    val status: PigmentImageStatusDto,

    @SerializedName ("skin_tone")
    val skinTone: PigmentImageSkinToneDto,

    @SerializedName ("child_skin_tone")
    val childSkinTone: PigmentImageSkinToneDto)
