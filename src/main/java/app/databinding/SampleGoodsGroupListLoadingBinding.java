/*
 * Holds typed references to the three ImageViews of the item_sample_goods_group_list_loading
 * layout: two line placeholders and a product placeholder. It declares no bindable variables, so
 * callers work with the views directly. Every static bind and inflate overload ends in
 * ViewDataBinding with this layout id and casts the result. The shorter overloads insert
 * DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleGoodsGroupListLoadingBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public final android.widget.ImageView lineImage1;
    /**
     * Final and, like the other two fields, assigned exactly once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView lineImage2;
    @NonNull
    public final android.widget.ImageView productImage;

    // constructor
    public SampleGoodsGroupListLoadingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivLine1, ImageView ivLine2, ImageView ivProduct) {
        // The arguments map in order: ivLine1 to lineImage1, ivLine2 to lineImage2, ivProduct to
        // productImage. All three are ImageViews, so a swap still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineImage1 = ivLine1;
        this.lineImage2 = ivLine2;
        this.productImage = ivProduct;
    }

    /**
     * Binds an existing root through bindView using the default component.
     */
    public static app.databinding.SampleGoodsGroupListLoadingBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.SampleGoodsGroupListLoadingBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // Casts because ViewDataBinding.bind returns the base type.
        return (app.databinding.SampleGoodsGroupListLoadingBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_sample_goods_group_list_loading);
    }

    @NonNull
    public static app.databinding.SampleGoodsGroupListLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.SampleGoodsGroupListLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.SampleGoodsGroupListLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to viewGroup; otherwise viewGroup is passed
        // along but nothing is attached.
        return (app.databinding.SampleGoodsGroupListLoadingBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sample_goods_group_list_loading, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.SampleGoodsGroupListLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false attach flag leave the inflated root detached.
        return (app.databinding.SampleGoodsGroupListLoadingBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sample_goods_group_list_loading, null, false, component);
    }
}
