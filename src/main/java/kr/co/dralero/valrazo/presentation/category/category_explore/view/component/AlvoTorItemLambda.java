/*
 * Two-argument callback that holds nine values fixed at construction and, on each invoke, forwards
 * them followed by the Composer and the changed value to
 * CategoryBottomSheetKt.expandableItemRecompose, returning its result. The two invoke arguments
 * arrive typed as Object and are cast, so callers must pass a Composer and an Integer.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component;

import androidx.compose.foundation.relocation.b_2;
import androidx.compose.runtime.Composer;

import app.category.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlvoTorItemLambda implements Function2 {
    public final androidx.compose.foundation.layout.u_2 paddingValues;
    public final b_2 bringIntoViewSpec;
    public final Category primaryState;
    public final Category secondaryState;
    public final Category tertiaryState;
    public final int selectedIndex;
    public final Function2 itemContent;
    public final Function1 onItemClick;
    /**
     * Int passed unchanged as the ninth argument, just ahead of the Composer; this class gives it
     * no meaning of its own.
     */
    public final int changedBits;
    /**
     * Stores every argument by reference without checks; keep this order in step with the order
     * used in invoke.
     */
    public AlvoTorItemLambda(androidx.compose.foundation.layout.u_2 paddingValues, b_2 bringIntoViewSpec, Category primaryState, Category secondaryState, Category tertiaryState, int selectedIndex, Function2 itemContent, Function1 onItemClick, int changedBits) {
        this.paddingValues = paddingValues;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.selectedIndex = selectedIndex;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return CategoryBottomSheetKt.expandableItemRecompose(this.paddingValues, this.bringIntoViewSpec, this.primaryState, this.secondaryState, this.tertiaryState, this.selectedIndex, this.itemContent, this.onItemClick, this.changedBits, (Composer)composer, (Integer)changed);
    }
}
