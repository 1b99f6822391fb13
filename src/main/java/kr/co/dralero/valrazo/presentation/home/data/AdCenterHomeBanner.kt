/*
 * Holds the home ad banner's title texts, read from JSON with Gson, plus a visibility flag.
 */
package kr.co.dralero.valrazo.presentation.home.data

import com.google.gson.annotations.SerializedName

data class AdCenterHomeBanner(
    @SerializedName("title") val title: String = "이벤트 참여하세요",
    @SerializedName("sub_title") val subTitle: String = "예시앱에서만 드리는",
    @SerializedName("accent_title") val accent: String = "무료체험",
    val visible: Boolean = true,
)
