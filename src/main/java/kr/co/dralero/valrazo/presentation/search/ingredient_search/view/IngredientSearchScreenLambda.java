/*
 * Captures ten values for a category bottom sheet. When invoked with a Composer and a change-flags
 * value, it passes all ten plus those two arguments to
 * IngredientSearchResultOptionsKt.categoryBottomSheetEntry and returns whatever that call returns.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel;
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState2;

import app.ingredient2.SearchItem;
import app.ingredient2.SearchResultCategory;

/**
 * Implemented as a raw Function2, so the argument types are checked only by the casts inside
 * invoke, not at compile time.
 */
public final class IngredientSearchScreenLambda implements Function2 {
	public final BottomSheetState2 bottomSheetState;
	public final SearchItem searchResult;
	public final String query;
	public final List selectedItems;
	public final SearchResultCategory filterState;
	public final IngredientSearchResultCountViewModel viewModel;
	public final Function1 onDismiss;
	public final Function1 onSelect;
	public final int titleRes;
	public final int descriptionRes;

	/**
	 * Stores each argument as given. The selectedItems list is held by reference, so changes made
	 * to that list object are seen by the next invoke.
	 */
	public IngredientSearchScreenLambda(BottomSheetState2 bottomSheetState, SearchItem searchResult, String query, List selectedItems, SearchResultCategory filterState, IngredientSearchResultCountViewModel viewModel, Function1 onDismiss, Function1 onSelect, int titleRes, int descriptionRes) {
		this.bottomSheetState = bottomSheetState;
		this.searchResult = searchResult;
		this.query = query;
		this.selectedItems = selectedItems;
		this.filterState = filterState;
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
		this.titleRes = titleRes;
		this.descriptionRes = descriptionRes;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The first argument must be a Composer and the second an Integer; any other type makes
		// the cast throw ClassCastException before the entry function is reached.
		return IngredientSearchResultOptionsKt.categoryBottomSheetEntry(this.bottomSheetState, this.searchResult, this.query, this.selectedItems, this.filterState, this.viewModel, this.onDismiss, this.onSelect, this.titleRes, this.descriptionRes, (Composer) composer, (Integer) changed);
	}
}
