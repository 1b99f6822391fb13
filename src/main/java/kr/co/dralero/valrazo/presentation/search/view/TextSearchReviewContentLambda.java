/*
 * Function object that captures seventeen values. When invoked with a single z_2 argument, it
 * passes them, followed by that argument, to the static
 * TextSearchResultReviewFragment.lazyReviewListContent and returns its result. All fields are
 * final and set once in the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.z_2;
import androidx.compose.runtime.n2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState2;

import app.product.OrderEntry;

public final class TextSearchReviewContentLambda implements Function1 {
    public final List items;

    public final TextSearchResultReviewFragment fragment;

    public final List filters;

    public final List sortOptions;

    public final Function1 onItemClick;

    /**
     * Only held and forwarded. This class neither starts nor cancels anything in the scope.
     */
    public final CoroutineScope coroutineScope;

    public final LazyListState lazyListState;

    public final List keys;

    public final BottomSheetState2 sheetState;

    /**
     * Typed n2_2 and passed through unchanged.
     */
    public final n2_2 stateHolder;

    public final int itemCount;

    public final OrderEntry contentPadding;

    /**
     * A second BottomSheetState2 alongside sheetState. sheetState is passed before bottomSheet.
     */
    public final BottomSheetState2 bottomSheet;

    public final Function2 itemContent;

    public final Function2 headerContent;

    public final List sections;

    public final Function2 footerContent;

    /**
     * Parameter order matches both the field order and the argument order in invoke. Adding a
     * captured value means changing all three together.
     */
    public TextSearchReviewContentLambda(List items, TextSearchResultReviewFragment fragment,
            List filters, List sortOptions, Function1 onItemClick,
            CoroutineScope coroutineScope, LazyListState lazyListState, List keys,
            BottomSheetState2 sheetState, n2_2 stateHolder, int itemCount,
            OrderEntry contentPadding, BottomSheetState2 bottomSheet,
            Function2 itemContent, Function2 headerContent, List sections,
            Function2 footerContent) {
        this.items = items;
        this.fragment = fragment;
        this.filters = filters;
        this.sortOptions = sortOptions;
        this.onItemClick = onItemClick;
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.keys = keys;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.itemCount = itemCount;
        this.contentPadding = contentPadding;
        this.bottomSheet = bottomSheet;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.sections = sections;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast to z_2 and goes last, after the seventeen captured values. A different
        // argument type throws ClassCastException.
        return TextSearchResultReviewFragment.lazyReviewListContent(items, fragment, filters, sortOptions, onItemClick, coroutineScope, lazyListState, keys, sheetState, stateHolder, itemCount, contentPadding, bottomSheet, itemContent, headerContent, sections, footerContent, (z_2) p1);
    }
}
