/*
 * Captures the arguments of LazyListContentKt.buildCommunityListEntry so the call can be made
 * later, once a LazyListScope is available. The constructor stores eighteen values. invoke, the
 * Kotlin Function1 entry point, casts its single argument to LazyListScope and passes it last,
 * after the captured values in fixed order.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.Function3;

import app.avatar.model.VoteListState;

/**
 * Raw Function1: the argument type is checked only by the cast in invoke.
 */
public final class LazyListContentFunction implements Function1 {
    public final List items;
    public final boolean enabled;
    public final VoteListState.SuccessState selection;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final LazyListState lazyListState;
    public final Function1 onItemClick;
    /**
     * Kept as a MutableState reference, so its current value can differ from the one at
     * construction, unlike the boolean enabled, which is captured by value.
     */
    public final MutableState contentPadding;
    public final CommunityFilter shape;
    public final Function1 onScrolled;
    public final Function0 onLoadMore;
    public final Function3 scope;
    public final Function2 itemContent;
    public final Function2 headerContent;
    public final Function1 onSelect;
    public final Function2 footerContent;
    public final Function1 onChange;
    public final Function2 emptyContent;
    public final Function0 onRetry;

    /**
     * Order is positional: the values reach buildCommunityListEntry by position, and neighbours of
     * the same type, such as the four Function2 contents, would still compile if swapped but wire
     * the wrong content.
     */
    public LazyListContentFunction(final List items, final boolean enabled, final VoteListState.SuccessState selection, final kotlinx.coroutines.CoroutineScope coroutineScope, final LazyListState lazyListState, final Function1 onItemClick, final MutableState contentPadding, final CommunityFilter shape, final Function1 onScrolled, final Function0 onLoadMore, final Function3 scope, final Function2 itemContent, final Function2 headerContent, final Function1 onSelect, final Function2 footerContent, final Function1 onChange, final Function2 emptyContent, final Function0 onRetry) {
        super();
        this.items = items;
        this.enabled = enabled;
        this.selection = selection;
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.onItemClick = onItemClick;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.onScrolled = onScrolled;
        this.onLoadMore = onLoadMore;
        this.scope = scope;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.onSelect = onSelect;
        this.footerContent = footerContent;
        this.onChange = onChange;
        this.emptyContent = emptyContent;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1) {
        return LazyListContentKt.buildCommunityListEntry(this.items, this.enabled, this.selection, this.coroutineScope, this.lazyListState, this.onItemClick, this.contentPadding, this.shape, this.onScrolled, this.onLoadMore, this.scope, this.itemContent, this.headerContent, this.onSelect, this.footerContent, this.onChange, this.emptyContent, this.onRetry, (LazyListScope)p1);
    }
}
