/*
 * Binds fourteen values to a callback that takes only a Composer and an Integer, so that
 * openRalreVelBottomSheet can be called later with the stored values first and the two invoke
 * arguments last, returning that call's result. All captured state sits in final fields set once
 * in the constructor, so the object can be invoked any number of times with the same inputs.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component;

import androidx.compose.runtime.Composer;

import app.category.model.Category;
import app.category.model.ProductAttribute;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.RalreVelBottomSheetViewModel;
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState;

import category.explore.model.RalreVelSet;
import category.explore.model.SortOption;

/**
 * Holds the same fields as ExploreSheetLambda but forwards to
 * RalreVelBottomSheetKt.openRalreVelBottomSheet instead of showRalreVelBottomSheet.
 */
public final class ExploreSheetAltLambda implements Function2 {
    public final BottomSheetState sheetState;
    public final Category uiState;
    public final ProductAttribute actions;
    public final SortOption navigator;
    /**
     * tabs, categories and attributes are raw Lists; no element type is enforced here, so element
     * types are only checked where the callee reads them.
     */
    public final List tabs;
    public final List categories;
    public final RalreVelSet filters;
    public final List attributes;
    public final RalreVelBottomSheetViewModel exploreState;
    public final Function2 sheetContent;
    public final Function0 onDismiss;
    /**
     * The three ints go out as the twelfth to fourteenth arguments in this order; because they
     * share one type, swapping two of them still compiles but changes what the callee receives.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Several parameters share a type (three Lists, three ints), so a misordered call compiles
     * without error; the order must match the forwarding order in invoke.
     */
    public ExploreSheetAltLambda(BottomSheetState sheetState, Category uiState, ProductAttribute actions, SortOption navigator, List tabs, List categories, RalreVelSet filters, List attributes, RalreVelBottomSheetViewModel exploreState, Function2 sheetContent, Function0 onDismiss, int changedBits, int changedBits1, int changedBits2) {
        this.sheetState = sheetState;
        this.uiState = uiState;
        this.actions = actions;
        this.navigator = navigator;
        this.tabs = tabs;
        this.categories = categories;
        this.filters = filters;
        this.attributes = attributes;
        this.exploreState = exploreState;
        this.sheetContent = sheetContent;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return RalreVelBottomSheetKt.openRalreVelBottomSheet(this.sheetState, this.uiState, this.actions, this.navigator, this.tabs, this.categories, this.filters, this.attributes, this.exploreState, this.sheetContent, this.onDismiss, this.changedBits, this.changedBits1, this.changedBits2, (Composer)composer, (Integer)changed);
    }
}
