/*
 * Holds every argument of one ProductCardItem call so the Compose runtime can redraw that card.
 * invoke replays the call with the stored values plus the composer and change flags that the
 * runtime passes in.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose;

import androidx.compose.runtime.Composer;

import app.product.ProductCardEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel;

// Restart lambda that re-invokes the composable with its captured arguments.
public final class SearchScreenLambda implements Function2 {
	public final ProductCardEntity product;
	public final int index;
	public final boolean enabled;
	public final RecentlyViewedRecommendProductViewModel.UiState uiState;
	public final String query;
	public final boolean visible;
	public final androidx.compose.foundation.relocation.b_2 requester;
	public final Function1 onProductClick;
	public final Function1 onProductShown;
	public final Function1 onActionClick;
	public final Function1 onMoreClick;
	/**
	 * changed, changed1 and defaults are the caller's bitmasks. They stay fixed and are passed
	 * back on each replay, so skipping and default-argument handling match the first call.
	 */
	public final int changed;
	public final int changed1;
	public final int defaults;

	public SearchScreenLambda(ProductCardEntity product, int index, boolean enabled, RecentlyViewedRecommendProductViewModel.UiState uiState, String query, boolean visible, androidx.compose.foundation.relocation.b_2 requester, Function1 onProductClick, Function1 onProductShown, Function1 onActionClick, Function1 onMoreClick, int changed, int changed1, int defaults) {
		this.product = product;
		this.index = index;
		this.enabled = enabled;
		this.uiState = uiState;
		this.query = query;
		this.visible = visible;
		this.requester = requester;
		this.onProductClick = onProductClick;
		this.onProductShown = onProductShown;
		this.onActionClick = onActionClick;
		this.onMoreClick = onMoreClick;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composer, Object changedFlags) {
		// Arguments go in the order ProductCardItem declares them, with the two runtime values
		// last. The cast of changedFlags throws ClassCastException if anything other than an
		// Integer is passed.
		return SearchScreenKt.ProductCardItem(this.product, this.index, this.enabled, this.uiState, this.query, this.visible, this.requester, this.onProductClick, this.onProductShown, this.onActionClick, this.onMoreClick, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
	}
}
