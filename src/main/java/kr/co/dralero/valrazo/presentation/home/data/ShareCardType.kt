/*
 * Carries one share card's display image plus the message, image, title, description and campaign
 * used when sharing, each read by Gson from its JSON key.
 */
package kr.co.dralero.valrazo.presentation.home.data

import com.google.gson.annotations.SerializedName

data class ShareCardType(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("share_message")
    val shareMessage: String,
    @SerializedName("share_image_url")
    val shareImageUrl: String,
    @SerializedName("share_title")
    val shareTitle: String,
    @SerializedName("share_description")
    val shareDescription: String,
    @SerializedName("share_campaign")
    val shareCampaign: String,
)
