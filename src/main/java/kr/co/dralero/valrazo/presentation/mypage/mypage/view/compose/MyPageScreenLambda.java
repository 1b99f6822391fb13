/*
 * Holds every argument of one call to EventWinnerListPopupKt.updateEventWinnerListPopup and
 * repeats that call each time it is invoked as a two-argument function. The constructor captures a
 * view model, a modifier, a one-argument menu callback, fifteen no-argument callbacks and three
 * ints. invoke appends the Composer and changed value it receives, so every call reuses the same
 * captured arguments.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mypage.profile.WinnerTarget;

public final class MyPageScreenLambda implements Function2 {
    public final WinnerTarget viewModel;
    public final Modifier modifier;
    public final Function0 onBackClick;
    public final Function1 onMenuSelected;
    public final Function0 onProfileClick;
    public final Function0 onSettingsClick;
    public final Function0 onLogoutClick;
    public final Function0 onScrapClick;
    public final Function0 onCouponClick;
    public final Function0 onOrderClick;
    public final Function0 onReviewClick;
    public final Function0 onNoticeClick;
    public final Function0 onFaqClick;
    public final Function0 onInquiryClick;
    public final Function0 onEventClick;
    public final Function0 onVersionClick;
    public final Function0 onWithdrawClick;
    public final Function0 onRefresh;
    /**
     * These three ints are never read or changed here; invoke forwards them unchanged, in this
     * order, just ahead of the Composer.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Stores each argument as given, with no null checks, so a null callback reaches the target
     * call as null.
     */
    public MyPageScreenLambda(WinnerTarget viewModel, Modifier modifier, Function0 onBackClick, Function1 onMenuSelected, Function0 onProfileClick, Function0 onSettingsClick, Function0 onLogoutClick, Function0 onScrapClick, Function0 onCouponClick, Function0 onOrderClick, Function0 onReviewClick, Function0 onNoticeClick, Function0 onFaqClick, Function0 onInquiryClick, Function0 onEventClick, Function0 onVersionClick, Function0 onWithdrawClick, Function0 onRefresh, int changedFlags, int changedFlags2, int defaultFlags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onMenuSelected = onMenuSelected;
        this.onProfileClick = onProfileClick;
        this.onSettingsClick = onSettingsClick;
        this.onLogoutClick = onLogoutClick;
        this.onScrapClick = onScrapClick;
        this.onCouponClick = onCouponClick;
        this.onOrderClick = onOrderClick;
        this.onReviewClick = onReviewClick;
        this.onNoticeClick = onNoticeClick;
        this.onFaqClick = onFaqClick;
        this.onInquiryClick = onInquiryClick;
        this.onEventClick = onEventClick;
        this.onVersionClick = onVersionClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EventWinnerListPopupKt.updateEventWinnerListPopup(
                this.viewModel, this.modifier, this.onBackClick, this.onMenuSelected, this.onProfileClick, this.onSettingsClick, this.onLogoutClick, this.onScrapClick, this.onCouponClick, this.onOrderClick, this.onReviewClick, this.onNoticeClick, this.onFaqClick, this.onInquiryClick, this.onEventClick, this.onVersionClick, this.onWithdrawClick, this.onRefresh, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
