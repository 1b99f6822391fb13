/*
 * Holds references to the nineteen views of the item_makeup_recommend_ranking layout plus one
 * bindable RecommendProductEntity. The static factories inflate or bind the layout through
 * ViewDataBinding, and the constructor stores each view in a final field. Callers pass a product
 * through setProduct. That setter is abstract, so the concrete subclass decides what a product
 * does to the views. The views include three ConstraintLayout containers, among them separate
 * price containers named for valrazo and non-valrazo commerce.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import app.makeup.RecommendProductEntity;

public abstract class ItemMakeupRecommendRankingBinding extends ViewDataBinding {

    /**
     * The order is three ConstraintLayouts, then two ImageViews, then fourteen TextViews. Swapping
     * two arguments of the same type would still compile but would put the wrong view in a field.
     */
    public ItemMakeupRecommendRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProductCommerceInfo, ConstraintLayout clProductValrazoCommercePriceCapacityInfo, ConstraintLayout clProductNoValrazoCommercePriceCapacityInfo, ImageView ivValrazoShoppingLogo, ImageView ivProduct, TextView tvProductCapacity, TextView tvProductFixedPrice, TextView tvProductFixedPriceTitle, TextView tvProductFixedPriceWon, TextView tvProductValrazoCapacity, TextView tvProductValrazoDiscountPercent, TextView tvProductValrazoPrice, TextView tvProductValrazoPriceTitle, TextView tvProductValrazoPriceWon, TextView tvProductValrazoSlashForCapacity, TextView tvProductName, TextView tvProductSlashForCapacity, TextView tvReviewCount, TextView tvScorePoint) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields drop the cl, iv and tv prefixes. For example, clProductCommerceInfo becomes
        // commerceInfo and tvProductValrazoCapacity becomes valrazoCapacity.
        this.commerceInfo = clProductCommerceInfo;
        // The parameter names mention capacity but the field names do not. For example,
        // clProductNoValrazoCommercePriceCapacityInfo is stored as noValrazoCommercePriceInfo.
        this.valrazoCommercePriceInfo = clProductValrazoCommercePriceCapacityInfo;
        this.noValrazoCommercePriceInfo = clProductNoValrazoCommercePriceCapacityInfo;
        this.valrazoShoppingLogo = ivValrazoShoppingLogo;
        // ivProduct is stored as productImage. A field named product already holds the bound
        // entity, and Java allows only one field with a given name in a class.
        this.productImage = ivProduct;
        this.productCapacity = tvProductCapacity;
        this.productFixedPrice = tvProductFixedPrice;
        this.productFixedPriceTitle = tvProductFixedPriceTitle;
        this.productFixedPriceWon = tvProductFixedPriceWon;
        // The valrazo TextViews (capacity, discount percent, price, price title, won, slash)
        // mirror the fixed-price group that follows. Each group has its own separate view objects.
        this.valrazoCapacity = tvProductValrazoCapacity;
        this.valrazoDiscountPercent = tvProductValrazoDiscountPercent;
        this.valrazoPrice = tvProductValrazoPrice;
        this.valrazoPriceTitle = tvProductValrazoPriceTitle;
        this.valrazoPriceWon = tvProductValrazoPriceWon;
        this.valrazoSlashForCapacity = tvProductValrazoSlashForCapacity;
        this.productName = tvProductName;
        this.productSlashForCapacity = tvProductSlashForCapacity;
        this.reviewCount = tvReviewCount;
        this.scorePoint = tvScorePoint;
    }

    @NonNull
    public final ConstraintLayout commerceInfo;

    @NonNull
    public final ConstraintLayout valrazoCommercePriceInfo;

    @NonNull
    public final ConstraintLayout noValrazoCommercePriceInfo;

    @NonNull
    public final ImageView valrazoShoppingLogo;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productCapacity;

    @NonNull
    public final TextView productFixedPrice;

    @NonNull
    public final TextView productFixedPriceTitle;

    @NonNull
    public final TextView productFixedPriceWon;

    @NonNull
    public final TextView valrazoCapacity;

    @NonNull
    public final TextView valrazoDiscountPercent;

    @NonNull
    public final TextView valrazoPrice;

    @NonNull
    public final TextView valrazoPriceTitle;

    @NonNull
    public final TextView valrazoPriceWon;

    @NonNull
    public final TextView valrazoSlashForCapacity;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productSlashForCapacity;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView scorePoint;

    /**
     * Returns the product last stored in the protected field, or null before one is set. It does
     * not read anything back from the views.
     */
    @Nullable
    public RecommendProductEntity getProduct() {
        return product;
    }

    public abstract void setProduct(@Nullable RecommendProductEntity product);

    @Bindable
    protected RecommendProductEntity product;

    @NonNull
    public static ItemMakeupRecommendRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMakeupRecommendRankingBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeupRecommendRankingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.item_makeup_recommend_ranking through ViewDataBinding.inflateInternal
        // with the given component and casts the result. A binding of any other class for that
        // layout throws ClassCastException here.
        return (ItemMakeupRecommendRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_makeup_recommend_ranking, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMakeupRecommendRankingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemMakeupRecommendRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_makeup_recommend_ranking, null, false, _bindingComponent);
    }

    /**
     * The view passed in should be the root of an item_makeup_recommend_ranking layout, because
     * the layout id given to bind is fixed to that resource.
     */
    public static ItemMakeupRecommendRankingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakeupRecommendRankingBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemMakeupRecommendRankingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_makeup_recommend_ranking);
    }
}
