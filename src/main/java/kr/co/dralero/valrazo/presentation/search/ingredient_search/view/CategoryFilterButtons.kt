/*
 * Lays out a reset button and an apply button side by side inside a width-constrained box, sizing
 * both from the available pixels. Reset only clears the shared selection state. Apply passes that
 * selection to the inner and outer callbacks in order and then hides the bottom sheet. The apply
 * label shows the current filter count.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.IconChangeChoices.IconChangeChoice
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import app.ingredient2.SearchResultCategory
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2
import androidx.compose.ui.res.stringResource

internal class CategoryFilterButtons(
    private val selectedCategory: MutableState<SearchResultCategory?>,
    private val filterCount: State<Int>,
    private val onSelectInner: (SearchResultCategory?) -> Unit,
    private val onSelectOuter: (SearchResultCategory?) -> Unit,
    private val sheetState: BottomSheetState2,
) {

    @Composable
    fun BoxWithConstraintsScope.FilterButtons() {
        val density = LocalDensity.current
        val buttonSpacingInDp = 8.dp
        val maxFirstButtonWidthInDp = 102.dp

        // The reset button takes a share of the free width, capped at its maximum; the apply button gets the rest.
        val totalSpacingInPx = with(density) { buttonSpacingInDp.toPx() }
        // maxWidth is in pixels, so the gap is converted before it is subtracted. At density 3
        // with 1080px: 1080 - 24 = 1056px.
        val maxWidthInPx = constraints.maxWidth - totalSpacingInPx
        // Continuing the example, 1056 / 3.2 = 330px, which is capped at 102dp = 306px. The reset
        // button is therefore 102dp wide and the apply button gets 1056 - 306 = 750px, or 250dp.
        val firstButtonWidthPx = (maxWidthInPx / 3.2f * 1.0f)
            .coerceAtMost(with(density) { maxFirstButtonWidthInDp.toPx() })
        val firstButtonWidthDp = with(density) { firstButtonWidthPx.toDp() }
        val secondButtonWidthDp = with(density) { (maxWidthInPx - firstButtonWidthPx).toDp() }

        LineButton(
            tone = ButtonTone.Secondary,
            dimension = ButtonDimension.XL,
            phase = ButtonPhase.Enabled,
            modifier = Modifier.width(firstButtonWidthDp),
            text = stringResource(R.string.reset),
            iconChange = IconChangeChoice.IconChangeLeftChoice(icon = HDSIcon.GeneralIcon.Reset),
            onClick = { clearSelection(selectedCategory) },
        )

        HDSSolidButton(
            text = stringResource(
                R.string.search_product_filter_count,
                filterCount.value,
            ),
            variant = ButtonVariant.Primary,
            size = ButtonSize.XL,
            state = ButtonState.Enabled,
            modifier = Modifier
                .offset(x = firstButtonWidthDp + buttonSpacingInDp)
                .width(secondButtonWidthDp),
            onClick = {
                applyFilterSelection(onSelectInner, selectedCategory, onSelectOuter, sheetState)
            },
        )
    }

    companion object {
        fun clearSelection(selectedCategory: MutableState<SearchResultCategory?>) {
            selectedCategory.value = null
        }

        fun applyFilterSelection(
            onSelectInner: (SearchResultCategory?) -> Unit,
            selectedCategory: MutableState<SearchResultCategory?>,
            onSelectOuter: (SearchResultCategory?) -> Unit,
            sheetState: BottomSheetState2,
        ) {
            // Both callbacks receive the same value, read before the sheet is hidden; the inner
            // one runs first.
            onSelectInner(selectedCategory.value)
            onSelectOuter(selectedCategory.value)
            sheetState.hide()
        }
    }
}
