/*
 * Declares the typed binding for a shimmer loading placeholder layout. It holds the
 * ShimmerFrameLayout and a bindable loading flag whose setter a concrete subclass supplies. Static
 * bind and inflate overloads resolve the layout resource through ViewDataBinding; the short forms
 * pass the default DataBindingComponent to the deprecated forms that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutSampleGoodsListActivityLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Bindable value that getLoading reads back; it is null until something sets it.
     */
    @Bindable
    public Boolean loading;

    public LayoutSampleGoodsListActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmer;
    }

    public static LayoutSampleGoodsListActivityLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSampleGoodsListActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSampleGoodsListActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the loading layout for the cast to this type to hold.
        return (LayoutSampleGoodsListActivityLoadingBinding) ViewDataBinding.bind(component, view, R.layout.layout_sample_goods_list_activity_loading);
    }

    @Nullable
    public Boolean getLoading() {
        return this.loading;
    }

    @NonNull
    public static LayoutSampleGoodsListActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSampleGoodsListActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return (LayoutSampleGoodsListActivityLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_list_activity_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSampleGoodsListActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no parent layout
        // parameters.
        return (LayoutSampleGoodsListActivityLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_list_activity_loading, null, false, component);
    }

    /**
     * Implemented by a concrete subclass of this binding.
     */
    public abstract void setLoading(@Nullable Boolean loading);
}
