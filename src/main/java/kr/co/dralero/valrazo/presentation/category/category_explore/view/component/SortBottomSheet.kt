package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.runtime.Composable
import kr.co.dralero.valrazo.presentation.productexplore.SortBottomSheet as SortMenuBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2

@Composable
fun SortBottomSheet(
    sheetState: BottomSheetState2,
    sorts: List<Sort>,
    selectedIndex: Int,
    onSortSelected: (Int) -> Unit,
) {
    SortMenuBottomSheet(
        state = sheetState,
        sorts = sorts,
        selectedIndex = selectedIndex,
        onSortSelected = {
            val index = sorts.indexOf(it)
            if (selectedIndex != index) {
                // Only a different sort reaches onSortSelected. The sheet hides either way,
                // including when the current sort is tapped again.
                onSortSelected(index)
            }
            sheetState.hide()
        },
    )
}
