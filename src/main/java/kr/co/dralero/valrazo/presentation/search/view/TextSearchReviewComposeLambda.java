/*
 * Function object that captures twenty values from TextSearchResultReviewFragment. When invoked
 * with a Composer and an Integer, it forwards them all, plus those two arguments, to the static
 * recomposeReviewContent. The same call can be made again with identical captured arguments each
 * time the function is invoked. Every field is final and set only by the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.product.OrderEntry;

public final class TextSearchReviewComposeLambda implements Function2 {
    /**
     * Passed as the first argument of recomposeReviewContent.
     */
    public final TextSearchResultReviewFragment fragment;

    public final int pageIndex;

    public final List reviews;

    public final List items;

    public final OrderEntry stateHolder;

    /**
     * Captured callbacks are passed on as-is. This class never calls them itself.
     */
    public final Function1 onReviewClick;

    public final List filters;

    public final int selectedIndex;

    public final List sortOptions;

    public final Function1 onSortChange;

    public final Function1 onFilterChange;

    public final Function1 onLoadMore;

    public final Function2 headerContent;

    public final Function2 itemContent;

    public final Function0 onRetry;

    public final Function2 footerContent;

    /**
     * width, height and padding are plain ints forwarded without change.
     */
    public final int width;

    public final Modifier modifier;

    public final int height;

    public final int padding;

    /**
     * The parameter order differs from the field declaration order: modifier comes before width
     * here, and invoke passes modifier before width as well.
     */
    public TextSearchReviewComposeLambda(TextSearchResultReviewFragment fragment, int pageIndex,
            List reviews, List items, OrderEntry stateHolder,
            Function1 onReviewClick, List filters, int selectedIndex,
            List sortOptions, Function1 onSortChange, Function1 onFilterChange,
            Function1 onLoadMore, Function2 headerContent,
            Function2 itemContent, Function0 onRetry,
            Function2 footerContent, Modifier modifier, int width, int height,
            int padding) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.reviews = reviews;
        this.items = items;
        this.stateHolder = stateHolder;
        this.onReviewClick = onReviewClick;
        this.filters = filters;
        this.selectedIndex = selectedIndex;
        this.sortOptions = sortOptions;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onLoadMore = onLoadMore;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.onRetry = onRetry;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 to Integer, and the wrong argument types throw
        // ClassCastException. The result is whatever recomposeReviewContent returns.
        return TextSearchResultReviewFragment.recomposeReviewContent(fragment, pageIndex, reviews, items, stateHolder, onReviewClick, filters, selectedIndex, sortOptions, onSortChange, onFilterChange, onLoadMore, headerContent, itemContent, onRetry, footerContent, modifier, width, height, padding, (Composer) p1, (Integer) p2);
    }
}
