/*
 * Turns an event record into screen models. toUiModel copies fields into a FreeTrial and hands the
 * optional banner to BannerInfo.toUiModel. mapStatusLabel and buildLabelInfo each branch on
 * status.value: the first picks a status enum, the second a label's text, icon flag and colors.
 * statusLabel is computed from status whenever the object is constructed, so a copy with a
 * different status gets its own label.
 */
package app.benefit

import androidx.compose.ui.graphics.Color
import app.benefit2.EventEntity.AdInfoEntity
import app.benefit2.EventEntity.EventStatus
import app.benefit2.EventEntity.EventType
import app.ui.theme.ThemeColors
import app.ui.theme.MaterialColors.LabelForeground as labelTextColor
import app.benefit.BenefitEventStatus as EventState

data class Event(
    val id: Int,
    val imageUrl: String,
    val mainCategory: Category? = null,
    val status: EventStatus,
    val type: EventType,
    val categoryName: String,
    val startDateTime: String,
    val endDateTime: String,
    val adInfo: AdInfoEntity?,
    val isDealEvent: Boolean = false, // 공구 여부
    val bannerInfo: BannerInfo? = null
) {
    /**
     * Banner data nested in the event, mapped field by field into FreeTrial.BannerInfo by its own
     * toUiModel.
     */
    data class BannerInfo(
        val styleInfo: StyleInfo,
        val titleInfo: TitleInfo,
        val premiumInfo: PremiumInfo?,
        val productType: String,
        val isHealthyFunctionalFoods: Boolean,
        val productImageUrl: String,
        val brandName: String,
        val adProductName: String
    ){
        data class StyleInfo(
            val bgColor: String,
            val accentColor: String
        )

        data class TitleInfo(
            val first: String,
            val second: String
        )

        data class PremiumInfo(
            val emblemImageUrl: String
        )

        /**
         * Builds new FreeTrial nested objects rather than reusing these types, so the two model
         * trees stay separate; premiumInfo stays null when absent.
         */
        fun toUiModel(): FreeTrial.BannerInfo {
            return FreeTrial.BannerInfo(
                styleInfo = FreeTrial.BannerInfo.StyleInfo(
                    bgColor = this.styleInfo.bgColor,
                    accentColor = this.styleInfo.accentColor
                ),
                titleInfo = FreeTrial.BannerInfo.TitleInfo(
                    first = this.titleInfo.first,
                    second = this.titleInfo.second
                ),
                premiumInfo = premiumInfo?.let {
                    FreeTrial.BannerInfo.PremiumInfo(
                        emblemImageUrl = it.emblemImageUrl
                    )
                },
                productType = this.productType,
                isHealthyFunctionalFoods = this.isHealthyFunctionalFoods,
                productImageUrl = this.productImageUrl,
                brandName = this.brandName,
                adProductName = this.adProductName
            )
        }
    }
    data class Category(val id: Int, val name: String)

    // UX 캠페인을 화면에서 표현하기 위한 모델로 Map
    fun toUiModel(): FreeTrial {
        /**
         * A null bannerInfo yields a null banner in the result.
         */
        val banner = this.bannerInfo?.toUiModel()

        /**
         * A missing mainCategory falls back to id 0 and an empty name, so an event without one
         * maps to category (0, ""); subCategory and timerLabel are always filled with empty
         * values.
         */
        return FreeTrial(
            eventId = this.id,
            imageUrl = this.imageUrl,
            category = FreeTrial.Category(
                id = this.mainCategory?.id ?: 0,
                name = this.mainCategory?.name ?: ""
            ),
            subCategory = FreeTrial.Category(id = 0, name = ""),
            endDateTime = this.endDateTime,
            status = this.status.value,
            timerLabel = "",
            bannerInfo = banner
        )
    }
    /**
     * Evaluated during construction, after the constructor properties are set, so it reflects the
     * status the object was built with.
     */
    val statusLabel: BenefitEventInfo.EventStatus = mapStatusLabel()
    fun mapStatusLabel(): BenefitEventInfo.EventStatus {
        // Matches against the value of each BenefitEventStatus constant; any value that matches
        // none of them falls to DEFAULT, the same result as OPEN.
        return when (this.status.value) {
            EventState.OPEN.value -> BenefitEventInfo.EventStatus.DEFAULT
            EventState.APPLIED.value -> BenefitEventInfo.EventStatus.APPLIED
            EventState.WINNER_ANNOUNCED.value -> BenefitEventInfo.EventStatus.WINNER_ANNOUNCED
            EventState.RECRUITMENT_CLOSED.value -> BenefitEventInfo.EventStatus.RECRUITMENT_CLOSED
            EventState.EVENT_CLOSED.value-> BenefitEventInfo.EventStatus.EVENT_CLOSED
            else -> {
                BenefitEventInfo.EventStatus.DEFAULT
            }
        }
    }

    fun buildLabelInfo(): LabelInfo {
        // Branches on raw numbers 0 to 4 rather than the BenefitEventStatus constants. Only 0
        // shows the icon, and its text is empty. 3 and 4 share the closed background, and any
        // other value gives no icon, empty text and the light background.
        return when (this.status.value) {
            0 -> LabelInfo(true, "", labelTextColor, ThemeColors.LightColor.labelBackground)
            1 -> LabelInfo(false, "신청 완료", labelTextColor, ThemeColors.SurfaceColor.appliedLabelBackground)
            2 -> LabelInfo(false, "당첨자 발표", labelTextColor, ThemeColors.LightColor.labelBackground)
            3 -> LabelInfo(false, "모집 종료", labelTextColor, ThemeColors.SurfaceColor.closedLabelBackground)
            4 -> LabelInfo(false, "이벤트 종료", labelTextColor, ThemeColors.SurfaceColor.closedLabelBackground)
            else -> LabelInfo(false, "", labelTextColor, ThemeColors.LightColor.labelBackground)
        }
    }

    /**
     * Rendering data for the status label; showIcon defaults to false, but every call in
     * buildLabelInfo passes it explicitly.
     */
    data class LabelInfo(
        val showIcon: Boolean = false,
        val labelText: String,
        val labelColor: Color,
        val labelBackgroundColor: Color
    )
}
