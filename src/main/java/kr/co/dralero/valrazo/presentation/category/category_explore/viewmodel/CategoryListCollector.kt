/*
 * Turns each category and benefit snapshot into the explore screen's starting state. emit splits
 * root categories into top-bar and bottom-sheet lists, checks the deep-link category from
 * CategoryExtras and picks a fallback when it is unknown. It then writes filter and banner state
 * on the view model and dispatches a tracking action and a category change. It works on the view
 * model's shared state flows and cancels the scope given by CategoryInitCollector when no
 * categories arrive.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.TargetAudience
import app.catalog.CategoryEntity
import app.category.model.Category
import app.category.model.toCategory
import app.entity.BenefitEntity
import category.explore.model.SortOptions
import designsystem.feedback.Feedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield
import kr.co.dralero.valrazo.presentation.R

class CategoryListCollector(
    val viewModel: AlvoTorViewModel,
    val scope: CoroutineScope,
    val initExtras: AlvoTorViewModel.CategoryExtras
) : FlowCollector<Pair<List<CategoryEntity>, List<BenefitEntity>>> {

    /**
     * Runs for every emission, so each category or benefit update rebuilds both lists and
     * dispatches the category change again.
     */
    override suspend fun emit(value: Pair<List<CategoryEntity>, List<BenefitEntity>>) {
        val (categories, benefits) = value
        if (categories.isEmpty()) {
            val message = viewModel.resourceProvider.getString(R.string.api_error_retry_later)
            viewModel.mutableEvents.emit(
                AlvoTorViewModel.Alert(
                    message = message,
                    cancelable = true,
                    timestamp = System.currentTimeMillis()
                )
            )
            // When this scope owns the collecting coroutine, the yield below throws
            // CancellationException, so no lists are built from an empty snapshot.
            scope.cancel("Category is empty")
        }

        yield()
        val topBarCategories = ArrayList<Category>()
        val bottomSheetCategories = ArrayList<Category>()
        for (root in categories) {
            // Root 1 adds no prefix; any other root prefixes its children, so root "Women" with
            // child "Shoes" gives the top-bar name "Women Shoes".
            val parentName = when (root.id) {
                1 -> ""
                else -> "${root.name} "
            }

            root.child.forEach { child ->
                topBarCategories += child.toCategory().copy(name = parentName + child.name)
            }

            // Root 1 contributes its children directly to the bottom sheet, while every other root
            // appears there as a single entry, prefixed with an audience symbol for ids 2 and 3.
            if (root.id == 1) {
                root.child.forEach { child -> bottomSheetCategories += child.toCategory() }
            } else {
                val audienceName = root.name
                val shortName = when (root.id) {
                    2 -> "${TargetAudience.BABY.unicode} $audienceName"
                    3 -> "${TargetAudience.MAN.unicode} $audienceName"
                    else -> audienceName
                }
                bottomSheetCategories += root.toCategory().copy(name = shortName)
            }
        }

        // Only children of top-bar entries count, which are grandchildren of the roots, so an id
        // that matches a top-bar entry itself is treated as invalid.
        val categoryIsValid = topBarCategories.any { parent ->
            parent.child.any { child -> child.id == initExtras.categoryId }
        }
        // Falls back to category 4 when present, otherwise to the first top-bar category.
        val selectedCategoryIdInit = when {
            categoryIsValid -> initExtras.categoryId
            topBarCategories.any { parent -> parent.child.any { child -> child.id == 4 } } -> 4
            else -> topBarCategories.first().id
        }

        // An unknown deep-link id clears the filter before the purchasable flag is read below, and
        // shows a snackbar.
        if (!categoryIsValid) {
            viewModel.resetFilter(null)
            yield()
            viewModel.dispatch(
                AlvoTorViewModel.AlvoTorAction.ShowSnackBar(
                    message = viewModel.resourceProvider.getString(R.string.invalid_deeplink_message),
                    leadingIcon = Feedback.LeadingIcon.NoLeadingIcon
                )
            )
        }

        yield()
        // A missing selected filter counts as not purchasable.
        val purchasable = viewModel.getSelectedFilter()?.purchasable ?: false
        // Benefits are preselected only in purchasable mode with a requested code; a code that
        // matches nothing leaves the selection empty.
        val selectedBenefits = if (purchasable && initExtras.benefitFilter != null) {
            benefits.filter { it.code == initExtras.benefitFilter }
        } else {
            emptyList()
        }

        // The sort list and default sort switch with purchasable mode, and the sort is always
        // reset to the first option of that list.
        viewModel.mutableFilterState.update { current ->
            current.copy(
                purchasable = purchasable,
                sorts = if (purchasable) SortOptions.saleSortOptions else SortOptions.sortOptions,
                sort = if (purchasable) SortOptions.saleSortOptions.first() else SortOptions.sortOptions.first(),
                benefits = benefits,
                selectedBenefits = selectedBenefits,
                timestamp = System.currentTimeMillis()
            )
        }
        viewModel.bannerState.update { current ->
            current.copy(
                topBarCategories = topBarCategories,
                bottomSheetCategories = bottomSheetCategories
            )
        }

        yield()
        // Gives 0 when no top-bar entry holds the selected id, as when the fallback picked a
        // top-bar entry's own id.
        val parentCategoryIdInit = topBarCategories.firstOrNull { parent ->
            parent.child.any { child -> child.id == selectedCategoryIdInit }
        }?.id ?: 0

        // The tracking action is dispatched before the category change, with the parent id
        // resolved above.
        viewModel.dispatch(AlvoTorViewModel.AlvoTorAction.BrazeEvent(parentCategoryIdInit))
        viewModel.dispatch(
            AlvoTorViewModel.AlvoTorAction.ChangeCategory(
                categoryId = selectedCategoryIdInit,
                clearProductAttribute = false,
                fromBottomSheet = false
            )
        )
    }
}
