/*
 * Captures pager settings and callbacks as a Kotlin two-argument function so Compose can call it
 * as content. Each invoke takes a Composer and an Integer, forwards both with all eleven captured
 * values unchanged to HomeBannerScreenKt.forwardBanner, and returns that result. The fields are
 * fixed at construction, so a changed setting needs a new instance.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import androidx.compose.runtime.Composer;

import kr.co.dralero.valrazo.presentation.view.compose.pager.PagerState2;

import app.home.model.Labeled;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.SlotContent;

public final class PagerContentLambda implements Function2 {
    public final Labeled pagerItems;
    public final boolean userScrollEnabled;
    public final int pageCount;
    public final float pageSpacing;
    public final PagerState2 pagerState;
    public final Function1 onPageChange;
    public final SlotContent contentPaddingStart;
    public final SlotContent contentPaddingEnd;
    public final Function1 onPageSettled;
    /**
     * Passed alongside the float pageSpacing; forwardBanner receives both.
     */
    public final int pageSpacingDp;
    public final int pageIndexOffset;

    public PagerContentLambda(Labeled pagerItems, boolean userScrollEnabled, int pageCount, float pageSpacing,
            PagerState2 pagerState, Function1 onPageChange,
            SlotContent contentPaddingStart,
            SlotContent contentPaddingEnd,
            Function1 onPageSettled,
            int pageSpacingDp,
            int pageIndexOffset) {
        this.pagerItems = pagerItems;
        this.userScrollEnabled = userScrollEnabled;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.pagerState = pagerState;
        this.onPageChange = onPageChange;
        this.contentPaddingStart = contentPaddingStart;
        this.contentPaddingEnd = contentPaddingEnd;
        this.onPageSettled = onPageSettled;
        this.pageSpacingDp = pageSpacingDp;
        this.pageIndexOffset = pageIndexOffset;
    }

    /**
     * Arguments arrive untyped. arg1 must be a Composer and arg2 an Integer, or the casts throw
     * ClassCastException. A null arg2 passes its cast and reaches forwardBanner as null.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Integer i = (Integer) arg2;

        return HomeBannerScreenKt.forwardBanner(
            pagerItems,
            userScrollEnabled,
            pageCount,
            pageSpacing,
            pagerState,
            onPageChange,
            contentPaddingStart,
            contentPaddingEnd,
            onPageSettled,
            pageSpacingDp,
            pageIndexOffset,
            composer,
            i
        );
    }
}
