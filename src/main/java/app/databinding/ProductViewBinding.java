/*
 * Binds a product card layout to three values: a product entity, a click listener and a nullable
 * compare flag. It exposes the card's barrier, image and compare container as final fields. All
 * factories reach ViewDataBinding with item_product_view, defaulting the binding component when
 * none is passed. The three getters return the bindable fields as stored, and the setters are
 * abstract, so how the listener and flag affect the card is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import app.product.ProductCardEntity;

public abstract class ProductViewBinding extends ViewDataBinding {

    /**
     * A boxed Boolean has three states: true, false, and null before any value is set. Callers
     * that unbox getCompareEnabled must handle null.
     */
    @Bindable
    public Boolean mCompareEnabled;

    /**
     * Stored as given; nothing in this class attaches it to a view.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public ProductCardEntity mProduct;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout compareLayout;

    /**
     * The compare container arrives as layoutCompare but is stored as compareLayout. Callers must
     * pass that LinearLayout as the last argument.
     */
    public ProductViewBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, Barrier barrier, ImageView imageView, LinearLayout layoutCompare) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.barrier = barrier;
        this.imageView = imageView;
        this.compareLayout = layoutCompare;
    }

    public static ProductViewBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductViewBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (ProductViewBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_product_view);
    }

    @NonNull
    public static ProductViewBinding inflate(@NonNull LayoutInflater p_inflater) {
        // Goes through the component overload, so this also inflates without a parent.
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductViewBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductViewBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (ProductViewBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_product_view, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static ProductViewBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // The result is detached, because the parent is null and attachToRoot is false.
        return (ProductViewBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_product_view, null, false, p_component);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public ProductCardEntity getProduct() {
        return this.mProduct;
    }

    @Nullable
    public Boolean getCompareEnabled() {
        return this.mCompareEnabled;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setProduct(@Nullable ProductCardEntity productCardEntity);

    public abstract void setCompareEnabled(@Nullable Boolean compareEnabled);
}
