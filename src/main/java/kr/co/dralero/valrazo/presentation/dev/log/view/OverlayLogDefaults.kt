/*
 * Holds the colors, sizes and text sizes for a log overlay as one immutable value, and many
 * defaults are computed from earlier parameters. Overriding a base value such as
 * expandButtonMargin or buttonTint therefore shifts every default built from it, unless that
 * dependent value is passed as well. The methods pick a value by state: the next height in the
 * resize cycle, the restart or side-button tint, the side-button background, and a color per log
 * level.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import devlog.DevLogFilters

/**
 * Derived defaults read earlier parameters. For example, collapseViewSize and topbarHeight are 12
 * * 2 + 16 = 40dp, and sideButtonSize is 28 - 4 * 2 = 20dp.
 */
data class OverlayLogDefaults(
    val backgroundPrimary: Color = Color(0xFF2B2B2B),
    val backgroundSecondary: Color = Color(0xFF3D3F41),
    val backgroundTertiary: Color = Color(0xFF808080),
    val buttonTint: Color = Color(0xFFCED0D5),
    val expandButtonMargin: Dp = 12.dp,
    val expandButtonSize: Dp = 16.dp,
    val collapseViewSize: Dp = (expandButtonMargin * 2) + expandButtonSize,
    /** Resize cycles 150 → 300 → 400 → 150 … */
    val expandViewHeights: List<Dp> = listOf(150.dp, 300.dp, 400.dp),
    val expandViewHeight: Dp = expandViewHeights[expandViewHeights.lastIndex],
    val collapseButtonMargin: Dp = expandButtonMargin,
    val collapseButtonSize: Dp = expandButtonSize,
    val topbarBackgroundColor: Color = backgroundPrimary.copy(alpha = 0.9f),
    val topbarBackgroundCorner: Dp = 12.dp,
    val topbarHeight: Dp = (collapseButtonMargin * 2) + collapseButtonSize,
    val searchbarHeight: Dp = (collapseButtonMargin * 2) + collapseButtonSize,
    val topbarButtonMargin: Dp = 12.dp,
    val topbarButtonSize: Dp = 16.dp,
    val topbarButtonTint: Color = buttonTint,
    val sidebarBackgroundColor: Color = backgroundPrimary.copy(alpha = 0.9f),
    val sidebarWidth: Dp = 28.dp,
    val sidebarVerticalPadding: Dp = 6.dp,
    val sideButtonMargin: Dp = 4.dp,
    val sideButtonSize: Dp = sidebarWidth - (sideButtonMargin * 2),
    val sideButtonPadding: Dp = 2.dp,
    val sideButtonBackgroundColor: Color = Color.Transparent,
    val sideButtonActiveBackgroundColor: Color = backgroundTertiary.copy(alpha = 0.8f),
    val sideButtonTint: Color = buttonTint,
    val restartButtonTintColor: Color = Color(0xFF62C554),
    val contentBackgroundColor: Color = backgroundSecondary.copy(alpha = 0.9f),
    val logHorizontalPadding: Dp = 8.dp,
    val logVerticalPadding: Dp = 4.dp,
    val logLevelSize: Dp = 16.dp,
    val logLevelTextSize: Int = 10,
    val logTextSize: Int = 14,
    val logLevelColor: Color = Color(0xFFFFFFFF),
    val logColorV: Color = Color(0xFFABB6C4),
    val logColorD: Color = Color(0xFF9EC9E5),
    val logColorI: Color = Color(0xFFAFBF45),
    val logColorW: Color = Color(0xFFD3A176),
    val logColorE: Color = Color(0xFFDE6F68),
    val filterButtonMargin: Dp = 8.dp,
    val filterTextColor: Color = buttonTint,
    val filterTextSize: Int = 10,
    val pausingBackgroundColor: Color = Color(0xCC3B3225),
    val pausingPadding: Dp = 4.dp,
    val pausingTextColor: Color = Color(0xFFABA742),
    val pausingTextSize: Int = 14,
) {
    fun nextExpandViewHeight(): Dp {
        val heights = expandViewHeights
        // indexOf gives -1 when expandViewHeight is not in the list, and coerceIn turns that into
        // 0, so the result is then the second entry. The list must be non-empty: lastIndex would
        // be -1 and coerceIn rejects a range whose minimum exceeds its maximum.
        val currentIndex = heights.indexOf(expandViewHeight)
            .coerceIn(0, heights.lastIndex)
        // With the defaults, 400dp sits at index 2, and (2 + 1) % 3 = 0 gives 150dp. Nothing is
        // stored here, so a caller advances the cycle by copying with the returned height.
        return heights[(currentIndex + 1) % heights.size]
    }

    fun pickRestartOrSideTint(isRestart: Boolean): Color =
        if (isRestart) restartButtonTintColor else sideButtonTint

    fun pickSideButtonActiveBackground(isActive: Boolean): Color =
        if (isActive) sideButtonActiveBackgroundColor else sideButtonBackgroundColor

    // The when has no else branch, so it compiles only while every LogLevel has a branch here.
    fun getLogColorForLevel(level: DevLogFilters.LogLevel): Color = when (level) {
        DevLogFilters.LogLevel.VERBOSE -> logColorV
        DevLogFilters.LogLevel.DEBUG -> logColorD
        DevLogFilters.LogLevel.INFO -> logColorI
        DevLogFilters.LogLevel.WARN -> logColorW
        DevLogFilters.LogLevel.ERROR -> logColorE
    }

    companion object {
        fun createEmpty(): OverlayLogDefaults = OverlayLogDefaults()

        /**
         * Only base colors are replaced. topbarBackgroundColor, sidebarBackgroundColor and
         * contentBackgroundColor follow the new backgrounds, while logColorE keeps its default.
         */
        fun createDefaults(): OverlayLogDefaults {
            return OverlayLogDefaults(
                backgroundPrimary = Color(0xFF3D3F41),
                backgroundSecondary = Color(0xFFF7F8FA),
                logLevelColor = Color(0xFF000000),
                logColorV = Color(0xFF99AFBE),
                logColorD = Color(0xFF74B1DA),
                logColorI = Color(0xFF6DA66F),
                logColorW = Color(0xFFD08646),
            )
        }
    }
}
