/*
 * Renders one trend classification as a small outlined chip. Its state follows isSelected, and a
 * tap reports the classification string through onClick.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.chip.HDSChip
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.TriggerMode
import app.entrance.EntranceSearchTrend as SearchTrend

/**
 * 검색 트렌드 분류 칩 하나를 그리는 Lazy 항목 내용이다.
 * 이미 선택된 칩을 누르면 아무 일도 하지 않는다.
 */
class SearchTrendChipItem(
    private val trend: SearchTrend,
    private val isSelected: Boolean,
    private val onClick: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Because the class implements the composable function type, an instance can be passed
     * directly as LazyItemScope item content. The scope parameter is not used.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HDSChip(
            text = trend.classification,
            triggerMode = TriggerMode.Default,
            size = ChipSize.S,
            fillStyle = FillStyle.Line,
            itemState = if (isSelected) {
                ItemState.Selected
            } else {
                ItemState.Enabled
            },
            onClick = {
                if (!isSelected) {
                    // The callback receives the classification text, which is also the chip's
                    // label.
                    onClick(trend.classification)
                }
            },
        )
    }
}
