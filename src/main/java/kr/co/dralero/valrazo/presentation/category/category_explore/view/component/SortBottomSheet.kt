package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.runtime.Composable
import kr.co.dralero.valrazo.presentation.productexplore.SortMenuBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2

@Composable
fun SortBottomSheet(
    sheetState: BottomSheetState2,
    sorts: List<Sort>,
    selectedIndex: Int,
    onSortSelect: (Int) -> Unit,
) {
    SortMenuBottomSheet(
        sheetState = sheetState,
        items = sorts,
        initSortMenu = selectedIndex,
        onSortItemClick = {
            val index = sorts.indexOf(it)
            if (selectedIndex != index) {
                // Only a different sort reaches onSortSelect. The sheet hides either way,
                // including when the current sort is tapped again.
                onSortSelect(index)
            }
            sheetState.hide()
        },
    )
}
