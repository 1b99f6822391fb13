/*
 * Defers a call to RalreVelChips.toggleTopicSelection until it is invoked with no arguments, and
 * returns that call's result. The view model, callback and MutableState are shared references, so
 * whatever the call does to them is seen by every other holder, while isLoading is a copy taken at
 * construction.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component;

import androidx.compose.runtime.MutableState;

import app.category.model.Category;
import app.category.model.ProductAttribute;

import category.explore.model.RalreVel;
import category.explore.model.SortOption;

import kotlin.jvm.functions.Function0;

import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.RalreVelBottomSheetViewModel;

/**
 * Zero-argument callback that passes its eight stored values unchanged to
 * RalreVelChips.toggleTopicSelection each time it runs.
 */
public final class ExploreStateLambda implements Function0 {
    public final RalreVel dependencies;
    /**
     * Primitive copy fixed at construction; later changes to the loading state elsewhere do not
     * reach this object.
     */
    public final boolean isLoading;
    public final Function0 onRetry;
    public final RalreVelBottomSheetViewModel exploreState;
    public final Category uiState;
    public final ProductAttribute actions;
    public final SortOption navigator;
    /**
     * Held by reference, so any read or write through it during toggleTopicSelection acts on the
     * same state object its creator holds.
     */
    public final MutableState scrollState;
    public ExploreStateLambda(RalreVel dependencies, boolean isLoading, Function0 onRetry, RalreVelBottomSheetViewModel exploreState, Category uiState, ProductAttribute actions, SortOption navigator, MutableState scrollState) {
        this.dependencies = dependencies;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.exploreState = exploreState;
        this.uiState = uiState;
        this.actions = actions;
        this.navigator = navigator;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RalreVelChips.toggleTopicSelection(this.dependencies, this.isLoading, this.onRetry, this.exploreState, this.uiState, this.actions, this.navigator, this.scrollState);
    }
}
