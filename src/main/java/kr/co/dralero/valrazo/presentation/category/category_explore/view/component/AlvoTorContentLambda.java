/*
 * Holds seven values fixed at construction and, when invoked with no arguments, passes them in the
 * same order to BenefitItemsContent.onBenefitClick and returns that call's result.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component;

import androidx.compose.foundation.lazy.LazyListState;

import app.entity.BenefitEntity;
import app.category.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AlvoTorContentLambda implements Function0 {
    public final boolean expanded;
    public final CoroutineScope scope;
    public final BenefitEntity state;
    public final Function1 onEvent;
    public final Category filterState;
    public final LazyListState listState;
    public final int index;
    /**
     * Keeps each argument by reference with no null checks; the parameter order here is the order
     * invoke forwards.
     */
    public AlvoTorContentLambda(boolean expanded, CoroutineScope scope, BenefitEntity state, Function1 onEvent, Category filterState, LazyListState listState, int index) {
        this.expanded = expanded;
        this.scope = scope;
        this.state = state;
        this.onEvent = onEvent;
        this.filterState = filterState;
        this.listState = listState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BenefitItemsContent.onBenefitClick(this.expanded, this.scope, this.state, this.onEvent, this.filterState, this.listState, this.index);
    }
}
