package award.dto

import award4.ImageType2
import com.google.gson.annotations.SerializedName

enum class ImageTypeDto(val entity: ImageType2) {
    @SerializedName("icon") ICON(ImageType2.Icon),
    @SerializedName("main") MAIN(ImageType2.Main),
    @SerializedName("background") BACKGROUND(ImageType2.Background),
    @SerializedName("banner") BANNER(ImageType2.Banner),
    @SerializedName("banner_content") BANNER_CONTENT(ImageType2.BannerContent),
    @SerializedName("main_video") MAIN_VIDEO(ImageType2.MainVideo);

    fun toEntity(): ImageType2 = entity
}
