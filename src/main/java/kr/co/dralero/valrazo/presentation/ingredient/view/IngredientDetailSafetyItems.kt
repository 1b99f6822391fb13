/*
 * Composable items for the ingredient safety tab of a product. Three of them, the header, the
 * empty state and the notices, host data-binding layouts through AndroidView. Each of these
 * inflates its binding once with remember, hands the binding's root to the factory, and pushes the
 * current values in the update block before running executePendingBindings. The other two draw
 * plain Compose Text with a fixed style and padding. The caller passes the LayoutInflater used for
 * every inflation.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.databinding.IngredientDetailGuideBinding
import app.databinding.IngredientListEmptyBinding
import app.databinding.IngredientSafetyBinding
import app.typography.Typography
import app.typography.textStyleOf
import app.ui.theme.ThemeColors.SurfaceColors.accentText as similarSearchText
import app.ui.theme.ThemeColors.SurfaceColors.descriptionColor as noMatchText
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel

/** The safety tab's summary header: the product's safety counts, drawn by its data-bound layout. */
@Composable
fun IngredientHeaderItem(
    ingredientState: IngredientDetailViewModel.IngredientState,
    inflater: LayoutInflater,
) {
    // AndroidView calls factory only once, so the binding written in the update block must be the
    // same one whose root was returned. remember keeps that binding across recompositions, and
    // since it has no key, a different inflater passed later is not used.
    val binding = remember { IngredientSafetyBinding.inflateLayout(inflater) }
    AndroidView(factory = { binding.root }, modifier = Modifier.fillMaxWidth()) {
        // The update block runs after the view is created and again when this composable
        // recomposes with a new state, so each new summary reaches the layout here.
        binding.viewModel = ingredientState.summary
        // Applies the new variable at once rather than on the next frame, so the view is measured
        // and drawn with the current summary.
        binding.executePendingBindings()
    }
}

/** Shown in place of the list when the product has no ingredients. */
@Composable
fun EmptyIngredientItem(inflater: LayoutInflater) {
    // Read here because stringResource is composable and the update block is not.
    val title = stringResource(R.string.safetylist_emptytitle)
    val subtitle = stringResource(R.string.safetylist_emptysubtitle)
    val binding = remember { IngredientListEmptyBinding.inflate(inflater) }
    AndroidView(factory = { binding.root }, modifier = Modifier.fillMaxWidth()) {
        binding.title = title
        binding.subtitle = subtitle
        binding.executePendingBindings()
    }
}

/** Opens the search for products with similar ingredients. */
@Composable
fun SearchSimilarProductItem(
    inflater: LayoutInflater,
    ingredientState: IngredientDetailViewModel.IngredientState,
    onSearchSimilarProductClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the touch target and of the
    // ripple.
    Text(
        text = stringResource(R.string.safetylist_search_similar_product),
        style = textStyleOf(Typography.regular14, similarSearchText),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSearchSimilarProductClick() }
            .padding(horizontal = 20.dp, vertical = 16.dp),
    )
}

/** Shown below the chips when the selected filter matches none of the ingredients. */
@Composable
fun NoMatchingIngredientItem(safetyViewState: IngredientDetailSafetyViewModel.SafetyViewState) {
    Text(
        text = stringResource(R.string.safetylist_no_matching_ingredient, safetyViewState.selectedChip.chipText),
        style = textStyleOf(Typography.regular14, noMatchText),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 40.dp),
    )
}

/** The notices under the list, with the correction request button when editing is allowed. */
@Composable
fun IngredientNoticeItem(
    inflater: LayoutInflater,
    ingredientNotices: List<String>,
    isRequestCorrectEnabled: Boolean,
    onRequestCorrectButtonClick: () -> Unit,
) {
    val binding = remember { IngredientDetailGuideBinding.inflate(inflater) }
    AndroidView(factory = { binding.root }, modifier = Modifier.fillMaxWidth()) {
        binding.notices = ingredientNotices
        // When editing is not allowed, the layout receives a null listener instead of a handler.
        binding.requestCorrectListener =
            if (isRequestCorrectEnabled) View.OnClickListener { onRequestCorrectButtonClick() } else null
        binding.executePendingBindings()
    }
}
