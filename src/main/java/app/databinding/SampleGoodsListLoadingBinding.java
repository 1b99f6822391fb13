/*
 * Gives typed access to a loading placeholder layout built around a shimmer frame, with a bindable
 * Boolean loading flag that a concrete subclass sets. The inflate overloads create the view from
 * layout_sample_goods_list_loading through inflateInternal. The bind overloads attach to a view
 * that already exists. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleGoodsListLoadingBinding extends ViewDataBinding {


    @Bindable()
    public Boolean mLoading;

    @NonNull
    public final ShimmerFrameLayout shimmer;


    public abstract void setLoading(@Nullable Boolean rhs);

    @Nullable()
    public Boolean getLoading() {
        return this.mLoading;
    }


    public SampleGoodsListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The shimmer view is stored as passed and must be non-null for callers that rely on its
        // NonNull marking.
        this.shimmer = shimmer;
    }

    @NonNull
    public static SampleGoodsListLoadingBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static SampleGoodsListLoadingBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With _attachToRoot true, the new view is added to _root, and the returned binding still
        // refers to the inflated layout.
        return (SampleGoodsListLoadingBinding) inflateInternal(_inflater, R.layout.layout_sample_goods_list_loading, _root, _attachToRoot, _bindingComponent);
    }


    @NonNull
    public static SampleGoodsListLoadingBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static SampleGoodsListLoadingBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // A null parent means the root element's layout params are dropped and the view stays
        // unattached.
        return (SampleGoodsListLoadingBinding) inflateInternal(_inflater, R.layout.layout_sample_goods_list_loading, null, false, _bindingComponent);
    }

    public static SampleGoodsListLoadingBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static SampleGoodsListLoadingBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Reuses an inflated view by this layout id; a view from another layout would not yield
        // this type.
        return (SampleGoodsListLoadingBinding) bind(_bindingComponent, _root, R.layout.layout_sample_goods_list_loading);
    }


}
