/*
 * Abstract binding for a recently viewed product item. It has text views for award, brand, name,
 * buy info, rating and review count, and image views for the product, the no-sale image and the
 * shopping badge. It also has two bindable variables, a ProductCardEntity and a recently viewed
 * flag. Pushing the variables into the views is left to the subclass's setters. Instances come
 * from the bind and inflate factories, which use item_product_recently.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.ProductCardEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductRecentlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView awardTitle;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final ImageView noSaleImage;

    @NonNull
    public final TextView productName;

    @Bindable
    public ProductCardEntity mProduct;

    /**
     * Primitive flag, so it reads false until a setter stores a value; isRecentlyViewed returns it
     * as is.
     */
    @Bindable
    public boolean mRecentlyViewed;

    @NonNull
    public final ImageView shoppingBadge;

    @NonNull
    public final TextView tvBuyinfo;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvReviewCount;

    /**
     * The noSale argument is stored in noSaleImage; the other arguments go to fields of the same
     * name, in the order given.
     */
    public ProductRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awardTitle, TextView brandName, ImageView ivProductImage, ImageView noSale, TextView productName, ImageView shoppingBadge, TextView tvBuyinfo, TextView tvRating, TextView tvReviewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardTitle = awardTitle;
        this.brandName = brandName;
        this.ivProductImage = ivProductImage;
        this.noSaleImage = noSale;
        this.productName = productName;
        this.shoppingBadge = shoppingBadge;
        this.tvBuyinfo = tvBuyinfo;
        this.tvRating = tvRating;
        this.tvReviewCount = tvReviewCount;
    }

    public static ProductRecentlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_product_recently; the result is cast without
        // a check.
        return (ProductRecentlyBinding) ViewDataBinding.bind(component, view, R.layout.item_product_recently);
    }

    @NonNull
    public static ProductRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductCardEntity getProduct() {
        return this.mProduct;
    }

    public boolean isRecentlyViewed() {
        return this.mRecentlyViewed;
    }

    /**
     * The concrete binding decides how a new product updates the views; getProduct only returns
     * what was last stored in mProduct.
     */
    public abstract void setProduct(@Nullable ProductCardEntity productCardEntity);

    public abstract void setRecentlyViewed(boolean recentlyViewed);

    @NonNull
    public static ProductRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProductRecentlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recently, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root to a
        // container.
        return (ProductRecentlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recently, null, false, component);
    }
}
