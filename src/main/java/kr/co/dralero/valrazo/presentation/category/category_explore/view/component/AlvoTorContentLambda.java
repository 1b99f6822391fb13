package kr.co.dralero.valrazo.presentation.category.category_explore.view.component;

import androidx.compose.foundation.lazy.d0_2;

import app.entity.BenefitEntity;
import app.category.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.r0_2;

/**
 * Zero-argument callback that holds its seven values from construction and passes them unchanged
 * to BenefitItemsContent.onBenefitClick on every call.
 */
public final class AlvoTorContentLambda implements Function0 {
    public final boolean expanded;
    public final r0_2 scope;
    public final BenefitEntity state;
    public final Function1 onEvent;
    public final Category filterState;
    public final d0_2 listState;
    public final int index;
    public AlvoTorContentLambda(boolean expanded, r0_2 scope, BenefitEntity state, Function1 onEvent, Category filterState, d0_2 listState, int index) {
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
        // Argument order must match onBenefitClick's parameters. The fields are final, so repeated
        // calls pass the same values.
        return BenefitItemsContent.onBenefitClick(this.expanded, this.scope, this.state, this.onEvent, this.filterState, this.listState, this.index);
    }
}
