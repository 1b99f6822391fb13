/*
 * Captures every argument of the GoodsDetailCta composable in public final fields at construction.
 * It then replays them on each invoke, together with the Composer and change mask supplied at call
 * time. Because the object is a Kotlin two-argument function, its holder can redraw the purchase
 * call-to-action without keeping these values itself: product, option list, selection, quantity,
 * snackbar and bottom-sheet state, click callbacks and paddings. Nothing reassigns the fields, so
 * every invoke passes identical values, and new values need a new instance.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose;

import androidx.compose.runtime.Composer;

import app.draridex.DrariDexGoods;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kr.co.valrazo.designsystem.component.snackbar.SnackBarState;
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState;

import productdetail.model.ProductDetail;

public final class GoodsDetailCtaInvoker implements Function2 {

    // calls GoodsDetailCta with the captured arguments and the given composer
    public final ProductDetail productDetail;
    /**
     * Raw List, so no element type is enforced here; the list reference is handed on as it was
     * given.
     */
    public final List items;
    public final DrariDexGoods goods;
    public final boolean isSelected;
    /**
     * selectedIndex and quantity are plain ints with no range check in this class, so negative or
     * out-of-range values reach GoodsDetailCta unchanged.
     */
    public final int selectedIndex;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean showSnackBar;
    public final int quantity;
    public final SnackBarState snackBarState;
    public final BottomSheetState bottomSheetState;
    public final Function0 onBuyClick;
    public final Function0 onCartClick;
    public final Function0 onLikeClick;
    public final Function0 onShareClick;
    public final Function0 onCouponClick;
    public final Function0 onLoginClick;
    public final Function0 onBackClick;
    public final Function0 onDismiss;
    public final int topPadding;
    public final int bottomPadding;

    /**
     * The constructor only stores its arguments; no reference argument is null-checked, so a null
     * callback or state object is captured as is.
     */
    public GoodsDetailCtaInvoker(
            ProductDetail productDetail,
            List items,
            DrariDexGoods goods,
            boolean isSelected,
            int selectedIndex,
            boolean isEnabled,
            boolean isLoading,
            boolean showSnackBar,
            int quantity,
            SnackBarState snackBarState,
            BottomSheetState bottomSheetState,
            Function0 onBuyClick,
            Function0 onCartClick,
            Function0 onLikeClick,
            Function0 onShareClick,
            Function0 onCouponClick,
            Function0 onLoginClick,
            Function0 onBackClick,
            Function0 onDismiss,
            int topPadding,
            int bottomPadding
    ) {
        this.productDetail = productDetail;
        this.items = items;
        this.goods = goods;
        this.isSelected = isSelected;
        this.selectedIndex = selectedIndex;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.showSnackBar = showSnackBar;
        this.quantity = quantity;
        this.snackBarState = snackBarState;
        this.bottomSheetState = bottomSheetState;
        this.onBuyClick = onBuyClick;
        this.onCartClick = onCartClick;
        this.onLikeClick = onLikeClick;
        this.onShareClick = onShareClick;
        this.onCouponClick = onCouponClick;
        this.onLoginClick = onLoginClick;
        this.onBackClick = onBackClick;
        this.onDismiss = onDismiss;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GoodsDetailCtaKt.GoodsDetailCta(
                productDetail,
                items,
                goods,
                isSelected,
                selectedIndex,
                isEnabled,
                isLoading,
                showSnackBar,
                quantity,
                snackBarState,
                bottomSheetState,
                onBuyClick,
                onCartClick,
                onLikeClick,
                onShareClick,
                onCouponClick,
                onLoginClick,
                onBackClick,
                onDismiss,
                topPadding,
                bottomPadding,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
