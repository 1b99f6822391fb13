/*
 * Holds the arguments for ProductDetailRatingInfoKt.ProductDetailRatingInfoBridge and forwards
 * them whenever this two-argument Kotlin function is invoked, adding the Composer and change mask
 * supplied per call. Two ints, flags and changedFlags, are fixed at construction and sent ahead of
 * the composer, separate from the per-call mask.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import productdetail.RankingInfo;

public final class ProductDetailRatingInfoInvoker implements Function2 {

    // calls ProductDetailRatingInfoBridge with the captured arguments and the given composer
    public final RankingInfo rankingInfo;
    public final boolean isEnabled;
    public final int selectedIndex;
    /**
     * A boxed Integer, unlike the primitive selectedIndex, so null is a possible captured value
     * and is passed on untouched.
     */
    public final Integer initialScore;
    public final Function0 onRatingClick;
    public final Function0 onIngredientClick;
    public final Function0 onCompatibilityClick;
    public final Function1 onScoreSelected;
    public final Modifier modifier;
    /**
     * Stored once and never updated; each invoke sends the same flags and changedFlags however
     * often the function runs.
     */
    public final int flags;
    public final int changedFlags;

    public ProductDetailRatingInfoInvoker(
            RankingInfo rankingInfo,
            boolean isEnabled,
            int selectedIndex,
            Integer initialScore,
            Function0 onRatingClick,
            Function0 onIngredientClick,
            Function0 onCompatibilityClick,
            Function1 onScoreSelected,
            Modifier modifier,
            int flags,
            int changedFlags
    ) {
        this.rankingInfo = rankingInfo;
        this.isEnabled = isEnabled;
        this.selectedIndex = selectedIndex;
        this.initialScore = initialScore;
        this.onRatingClick = onRatingClick;
        this.onIngredientClick = onIngredientClick;
        this.onCompatibilityClick = onCompatibilityClick;
        this.onScoreSelected = onScoreSelected;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ProductDetailRatingInfoKt.ProductDetailRatingInfoBridge(
                rankingInfo,
                isEnabled,
                selectedIndex,
                initialScore,
                onRatingClick,
                onIngredientClick,
                onCompatibilityClick,
                onScoreSelected,
                modifier,
                flags,
                changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
