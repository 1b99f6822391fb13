/*
 * Shows a category-picker bottom sheet for an award: the route renders only once both the award
 * and the current category exist, and its callback switches category, reloads products, then
 * dismisses.
 */
package app.award.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.view.compose.component.AwardCategoryBottomSheet
import award.model.BottomSheetCategory
import award3.AwardDetailViewModel

@Composable
internal fun AwardCategoryBottomSheetRoute(
    viewModel: AwardDetailViewModel,
    onDismiss: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    val award = viewModel.award.observeAsState().value
    val category = viewModel.category.value

    if (award != null && category != null) {
        // Keyed on award and category so the lambda is rebuilt when either changes; otherwise the
        // comparison below would use a stale current category.
        val onSelect = remember(award, category, viewModel, onDismiss) {
            { selectedCategory: BottomSheetCategory ->
                val targetCategory = award.findCategoryById(selectedCategory.id)
                // Picking the category already shown, or an id not found in this award, skips the
                // reload but still dismisses.
                if (targetCategory != null && category.id != targetCategory.id) {
                    viewModel.selectCategory(targetCategory, true)
                    viewModel.loadAwardProducts(
                        award.id,
                        targetCategory.categoryFullName
                    )
                }
                onDismiss()
            }
        }
        AwardCategoryBottomSheetScreen(
            award = award,
            currentCategory = category,
            onSelect = onSelect
        )
    }
}

@Composable
fun AwardCategoryBottomSheetScreen(
    award: Award,
    currentCategory: Award.Category,
    onSelect: (BottomSheetCategory) -> Unit = {}
) {
    // Passes only the current category's id alongside the converted award.
    AwardCategoryBottomSheet(
        Award.toUiModel(award),
        currentCategory.id,
        onSelect
    )
}
