/*
 * Models the JSON of an event banner for Gson, where each SerializedName binds a snake_case key to
 * a property. Only the root's banner info is nullable. Below it, the settings hold the banner's
 * look and landing URL, and the subtitle carries a text plus keyed, colored variables.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class PointExchangeBannerDto(
    @SerializedName("event_banner_info")
    val bannerInfo: BannerInfoDto?,
) {
    data class BannerInfoDto(
        @SerializedName("event_id")
        val eventId: Int,
        @SerializedName("banner_settings")
        val bannerSettings: BannerSettingsDto,
    )

    /**
     * Colors and URLs stay raw strings, and nothing here checks their format.
     */
    data class BannerSettingsDto(
        @SerializedName("icon_image_url")
        val iconImageUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("sub_title")
        val subTitle: SubTitleDto,
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("border_color")
        val borderColor: String,
        @SerializedName("text_color")
        val textColor: String,
        @SerializedName("button_color")
        val buttonColor: String,
        @SerializedName("apply_landing_url")
        val landingUrl: String,
    )

    /**
     * The text and its variables are kept as received, with each variable's key, value and color
     * left as given and no substitution done here.
     */
    data class SubTitleDto(
        @SerializedName("text")
        val text: String,
        @SerializedName("variables")
        val variables: List<VariableDto>,
    )

    data class VariableDto(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("color")
        val color: String,
    )
}
