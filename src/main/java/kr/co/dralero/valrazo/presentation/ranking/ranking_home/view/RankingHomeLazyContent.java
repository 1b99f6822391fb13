/*
 * Adapts a fixed set of category-sheet arguments into a one-argument function. The constructor
 * captures the colour, items, selected category, state, selection callback and bottom sheet state.
 * Each invoke passes them, with the received LazyListScope, to
 * RankingCategorySheet.CategoryBottomSheetContent.buildCategoryList.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.model2.RankingCategory;

import kotlin.jvm.functions.Function1;

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState2;

public final class RankingHomeLazyContent implements Function1 {
    public final long color;
    public final List items;
    public final RankingCategory category;
    public final MutableState state;
    public final Function1 onCategorySelected;
    public final BottomSheetState2 bottomSheetState;

    public RankingHomeLazyContent(long color, List items, RankingCategory category, MutableState state, Function1 onCategorySelected, BottomSheetState2 bottomSheetState) {
        this.color = color;
        this.items = items;
        this.category = category;
        this.state = state;
        this.onCategorySelected = onCategorySelected;
        this.bottomSheetState = bottomSheetState;
    }

    /**
     * The argument is cast to LazyListScope, so any other type throws ClassCastException. The
     * captured values are passed unchanged on every call, and whatever buildCategoryList returns
     * is handed back.
     */
    @Override
    public final Object invoke(Object obj) {
        return RankingCategorySheet.CategoryBottomSheetContent.buildCategoryList(this.color, this.items, this.category, this.state, this.onCategorySelected, this.bottomSheetState, (LazyListScope) obj);
    }
}
