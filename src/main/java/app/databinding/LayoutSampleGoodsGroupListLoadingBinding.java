/*
 * Declares the typed binding for a loading placeholder layout. It exposes the layout's
 * ShimmerFrameLayout and a bindable, nullable Boolean loading flag whose setter a concrete
 * subclass supplies. The static inflate and bind methods create or attach a binding for that one
 * layout resource and cast the result to this type. They use the default binding component unless
 * one is passed to a deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutSampleGoodsGroupListLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * A Boolean object rather than a primitive, so it reads null until setLoading is called, and
     * callers of getLoading must handle that.
     */
    @Bindable
    public Boolean loading;

    public LayoutSampleGoodsGroupListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmer;
    }

    //getters
    @Nullable
    public Boolean getLoading() {
        return this.loading;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    @NonNull
    public static LayoutSampleGoodsGroupListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSampleGoodsGroupListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root view itself.
        return (LayoutSampleGoodsGroupListLoadingBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_sample_goods_group_list_loading, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSampleGoodsGroupListLoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSampleGoodsGroupListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; the returned binding refers
        // to the layout's own views either way.
        return (LayoutSampleGoodsGroupListLoadingBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_sample_goods_group_list_loading, root, attachToRoot, bindingComponent);
    }

    public static LayoutSampleGoodsGroupListLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSampleGoodsGroupListLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return (LayoutSampleGoodsGroupListLoadingBinding)ViewDataBinding.bind(bindingComponent, view, kr.co.dralero.valrazo.presentation.R.layout.layout_sample_goods_group_list_loading);
    }
}
