/*
 * Captures every argument of CommunityBoardScreen except the Composer and the trailing Integer, so
 * the screen can be called again later with exactly these values. The constructor copies thirty
 * values into final fields. invoke, the Kotlin Function2 entry point, supplies the two missing
 * arguments and forwards everything to CommunityBoardScreenKt.CommunityBoardScreen. Instances hold
 * no other state and can be invoked any number of times.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel;

import functions.Function3;

import app.avatar.model.VoteListState;

/**
 * Raw Function2, so arguments arrive as Object and are cast inside invoke rather than checked at
 * compile time.
 */
public final class ComposeContentFunction implements Function2 {
    /**
     * modifier is the first argument forwarded to the screen; these fields act on the call only
     * through their position in invoke.
     */
    public final Modifier modifier;
    public final VoteListState state;
    public final CommunityBoardViewModel.SideEffect callbacks;
    public final boolean enabled;
    public final boolean visible;
    public final CommunityFilter shape;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onInput;
    public final Function3 scope;
    public final Function2 itemContent;
    public final Function2 headerContent;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onPageChange;
    public final Function2 bottomContent;
    public final Function1 onScroll;
    public final Function2 trailingContent;
    public final Function0 onEmpty;
    /**
     * The four padding ints are copied by value, so later changes to the caller's variables never
     * reach this instance, while object fields such as state keep references to the same objects.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * Argument order must match the order used in invoke, since the screen receives the values by
     * position; several neighbours share a type, such as the nine Function0 values, so swapping
     * two would compile and wire the wrong callback.
     */
    public ComposeContentFunction(final Modifier modifier, final VoteListState state, final CommunityBoardViewModel.SideEffect callbacks, final boolean enabled, final boolean visible, final CommunityFilter shape, final Function0 onDismiss, final Function0 onConfirm, final Function0 onCancel, final Function0 onRetry, final Function0 onBack, final Function0 onNext, final Function0 onClose, final Function1 onSelect, final Function1 onChange, final Function1 onInput, final Function3 scope, final Function2 itemContent, final Function2 headerContent, final Function1 onItemClick, final Function0 onRefresh, final Function1 onPageChange, final Function2 bottomContent, final Function1 onScroll, final Function2 trailingContent, final Function0 onEmpty, final int paddingStart, final int paddingTop, final int paddingEnd, final int paddingBottom) {
        super();
        this.modifier = modifier;
        this.state = state;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onInput = onInput;
        this.scope = scope;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onPageChange = onPageChange;
        this.bottomContent = bottomContent;
        this.onScroll = onScroll;
        this.trailingContent = trailingContent;
        this.onEmpty = onEmpty;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return CommunityBoardScreenKt.CommunityBoardScreen(this.modifier, this.state, this.callbacks, this.enabled, this.visible, this.shape, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, this.onBack, this.onNext, this.onClose, this.onSelect, this.onChange, this.onInput, this.scope, this.itemContent, this.headerContent, this.onItemClick, this.onRefresh, this.onPageChange, this.bottomContent, this.onScroll, this.trailingContent, this.onEmpty, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, (Composer)p1, (Integer)p2);
    }
}
