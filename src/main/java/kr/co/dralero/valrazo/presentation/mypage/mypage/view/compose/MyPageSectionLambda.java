/*
 * Captures the arguments for MyPageComponentsKt.delegateMyPageUserInterestSection (an item list, a
 * state object, callbacks, a modifier and two ints) and repeats that call whenever it is invoked
 * with a Composer and a changed value.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import account.SessionEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyPageSectionLambda implements Function2 {
    public final List items;
    public final SessionEvent state;
    public final Function0 onRetry;
    public final Function2 onItemClick;
    public final Function2 itemContent;
    public final Function0 onLoadMore;
    public final Function0 onEmptyAction;
    public final Function0 onHeaderClick;
    public final Function0 onFooterClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Assigns without copying or checking, so each invoke passes the same list reference, and
     * changes made to that list elsewhere show up in later calls.
     */
    public MyPageSectionLambda(List items, SessionEvent state, Function0 onRetry, Function2 onItemClick, Function2 itemContent, Function0 onLoadMore, Function0 onEmptyAction, Function0 onHeaderClick, Function0 onFooterClick, Modifier modifier, int changedFlags, int changedFlags2) {
        this.items = items;
        this.state = state;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.onLoadMore = onLoadMore;
        this.onEmptyAction = onEmptyAction;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MyPageComponentsKt.delegateMyPageUserInterestSection(
                this.items, this.state, this.onRetry, this.onItemClick, this.itemContent, this.onLoadMore, this.onEmptyAction, this.onHeaderClick, this.onFooterClick, this.modifier, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
    }
}
