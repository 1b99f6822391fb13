/*
 * Gson-mapped today-benefit item; resourceUrl and buttonTitle may be null, while title, deepLink
 * and uiName are declared non-null.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class TodayBenefitDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("resource_url")
    val resourceUrl: String?,
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("button_title")
    val buttonTitle: String?,
    @SerializedName("ui_name")
    val uiName: String,
)
