/*
 * Holds border, background and text colors for a rectangular radio button and resolves each from a
 * selection state plus a button style. All three getters share one rule: only the SELECTED state
 * uses the style-specific PRIMARY or SECONDARY colors, and every other state, including
 * DISABLED_SELECTED, falls back to the unselected set.
 */
package app.designsystem.radiobutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.ui.theme2.RectangleRadioButtonOptions.ButtonStyle
import app.ui.theme2.RectangleRadioButtonOptions.ButtonStyle.PRIMARY
import app.ui.theme2.RectangleRadioButtonOptions.ButtonStyle.SECONDARY
import app.ui.theme2.SelectionStateHolder.SelectionState
import app.ui.theme2.SelectionStateHolder.SelectionState.SELECTED

/**
 * 사각형 라디오 버튼의 테두리, 배경, 텍스트 색상 설정
 * (선택된 경우 우선순위별 색상, 그 외에는 미선택 색상)
 */
@Immutable
internal data class HDSRectangleRadioButtonColors(
    val primaryBorderColor: Color = MaterialColors.primaryColor(),
    val primaryBackgroundColor: Color = MaterialColors.backgroundColor(),
    val primaryTextColor: Color = MaterialColors.primaryColor(),
    val secondaryBorderColor: Color = ThemeColors.DarkColors.accentColor(),
    val secondaryBackgroundColor: Color = MaterialColors.backgroundColor(),
    val secondaryTextColor: Color = ThemeColors.SurfaceColors.accentTextColor(),
    val unselectedBorderColor: Color = ThemeColors.DarkColors.borderColor(),
    val unselectedBackgroundColor: Color = MaterialColors.backgroundColor(),
    val unselectedTextColor: Color = ThemeColors.SurfaceColors.textColor(),
) {

    /**
     * For example, (SELECTED, SECONDARY) returns secondaryBackgroundColor, while
     * (DISABLED_SELECTED, PRIMARY) misses both branches and returns unselectedBackgroundColor.
     */
    fun getBackgroundColor(
        state: SelectionState,
        priority: ButtonStyle,
    ): Color {
        return when {
            state == SELECTED &&
                priority == PRIMARY -> primaryBackgroundColor

            state == SELECTED &&
                priority == SECONDARY -> secondaryBackgroundColor

            else -> unselectedBackgroundColor
        }
    }

    /**
     * Same rule as the background lookup; a non-SELECTED state skips both style branches whatever
     * the style.
     */
    fun getBorderColor(
        state: SelectionState,
        priority: ButtonStyle,
    ): Color {
        return when {
            state == SELECTED &&
                priority == PRIMARY -> primaryBorderColor

            state == SELECTED &&
                priority == SECONDARY -> secondaryBorderColor

            else -> unselectedBorderColor
        }
    }

    /**
     * By default the selected primary text matches its border color, while the selected secondary
     * text uses the surface accent text color instead of the dark accent used for its border.
     */
    fun getTextColor(
        state: SelectionState,
        priority: ButtonStyle,
    ): Color {
        return when {
            state == SELECTED &&
                priority == PRIMARY -> primaryTextColor

            state == SELECTED &&
                priority == SECONDARY -> secondaryTextColor

            else -> unselectedTextColor
        }
    }
}
