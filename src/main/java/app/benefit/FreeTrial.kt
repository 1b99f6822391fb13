/*
 * Holds the display data for one free-trial event and derives from its integer status a label
 * (text, colors, icon flag) and a closed flag. The constructor stores the fields, and the
 * labelInfo initializer then calls createLabelInfo, which reads status and timerLabel. isClosed
 * checks status against the EventStatus values on every read. BannerInfo is optional and groups
 * style, title and premium parts with an inner-beauty check.
 */
package app.benefit

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.benefit.BenefitEventStatus as EventStatus

data class FreeTrial(
    val eventId: Int,
    val imageUrl: String,
    val category: Category,
    val subCategory: Category,
    val endDateTime: String,
    val status: Int,
    val timerLabel: String,
    val bannerInfo: BannerInfo?,
) {
    /**
     * showIcon defaults to false, so callers that omit it get no icon.
     */
    data class LabelInfo(
        val showIcon: Boolean = false,
        val labelText: String,
        val labelColor: Color,
        val labelBackgroundColor: Color
    )
    
    data class Category(
        val id: Int,
        val name: String
    )
    
    data class BannerInfo(
        val styleInfo: StyleInfo,
        val titleInfo: TitleInfo,
        val premiumInfo: PremiumInfo?,
        val productType: String,
        val isHealthyFunctionalFoods: Boolean,
        val productImageUrl: String,
        val brandName: String,
        val adProductName: String,
    ) {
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
        
        companion object {
            const val PRODUCT_TYPE_COSMETIC = "cosmetic"
            const val PRODUCT_TYPE_INNER_BEAUTY = "inner_beauty"
        }
        
        /**
         * True only when productType equals PRODUCT_TYPE_INNER_BEAUTY and isHealthyFunctionalFoods
         * is false. For example, "inner_beauty" with the flag set gives false, and "cosmetic"
         * gives false regardless of the flag.
         */
        val isInnerBeauty: Boolean
            get() = productType == PRODUCT_TYPE_INNER_BEAUTY && !isHealthyFunctionalFoods
    }
    
    // Computed once from the status when the instance is created
    val labelInfo: LabelInfo = createLabelInfo()
    
    /**
     * Statuses 0 through 4 each map to a fixed label, and every branch uses LabelForeground for
     * the text color. Status 0 and any unlisted value, such as -1 or 5, show timerLabel on
     * PurpleDark2, but only status 0 sets showIcon. Because the function is public, calling it
     * again builds a new LabelInfo rather than returning the stored labelInfo.
     */
    fun createLabelInfo(): LabelInfo =
        when (status) {
            0 -> LabelInfo(
                showIcon = true,
                labelText = timerLabel,
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.LightColors.PurpleDark2,
            )
            
            // Status 1 shows fixed text instead of the timer, on the Neutral background.
            1 -> LabelInfo(
                showIcon = false,
                labelText = "신청 완료",
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.SurfaceColors.Neutral,
            )
            
            2 -> LabelInfo(
                showIcon = false,
                labelText = "당첨자 발표",
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.LightColors.PurpleDark2
                
            )
            
            // Statuses 3 and 4 share the Inactive background and differ only in their text.
            3 -> LabelInfo(
                showIcon = false,
                labelText = "모집 종료",
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.SurfaceColors.Inactive
            )
            
            4 -> LabelInfo(
                showIcon = false,
                labelText = "이벤트 종료",
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.SurfaceColors.Inactive,
            )
            
            else -> LabelInfo(
                showIcon = false,
                labelText = timerLabel,
                labelColor = MaterialColors.LabelForeground,
                labelBackgroundColor = ThemeColors.LightColors.PurpleDark2,
            )
        }
    
    /**
     * Recomputed on every access. True when status equals either the recruitment-closed or the
     * event-closed value of EventStatus, and false for every other status.
     */
    val isClosed: Boolean
        get() = status == EventStatus.RECRUITMENT_CLOSED.value ||
                status == EventStatus.EVENT_CLOSED.value
}
