/*
 * Binds the sample goods loading placeholder to one nullable loading flag and exposes three line
 * images and a product image as final fields. Factories reach ViewDataBinding with
 * item_sample_goods_list_loading, defaulting the binding component when none is given. getLoading
 * returns the flag as stored, and the abstract setLoading leaves it to a concrete subclass how the
 * flag changes the images.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleGoodsLoadingBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null as well as true or false. The constructor does not set it, so
     * unboxing getLoading before the first assignment throws NullPointerException.
     */
    @Bindable
    public Boolean mLoading;

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine2;

    @NonNull
    public final ImageView ivLine3;

    @NonNull
    public final ImageView ivProduct;

    /**
     * Takes the line images in order 1, 2, 3, then the product image. All four share one type, so
     * swapped arguments would silently cross fields.
     */
    public SampleGoodsLoadingBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, ImageView ivLine1, ImageView ivLine2, ImageView ivLine3, ImageView ivProduct) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivProduct = ivProduct;
    }

    public static SampleGoodsLoadingBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleGoodsLoadingBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (SampleGoodsLoadingBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_sample_goods_list_loading);
    }

    @NonNull
    public static SampleGoodsLoadingBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SampleGoodsLoadingBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        // Keeps the default component while letting the caller pick the parent and the attach
        // flag.
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SampleGoodsLoadingBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (SampleGoodsLoadingBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_sample_goods_list_loading, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static SampleGoodsLoadingBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        return (SampleGoodsLoadingBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_sample_goods_list_loading, null, false, p_component);
    }

    @Nullable
    public Boolean getLoading() {
        return this.mLoading;
    }

    public abstract void setLoading(@Nullable Boolean loading);
}
