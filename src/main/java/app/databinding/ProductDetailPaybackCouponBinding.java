/*
 * Abstract binding base for the product detail payback coupon layout. It declares no view fields
 * and no variables, so it only carries the inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_product_detail_payback_coupon and casts the result, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Base binding for the product detail payback coupon layout.
 */
public abstract class ProductDetailPaybackCouponBinding extends androidx.databinding.ViewDataBinding {
    public ProductDetailPaybackCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only forwards to ViewDataBinding, because there are no views or variables to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProductDetailPaybackCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailPaybackCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailPaybackCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout produces another binding class.
        return (ProductDetailPaybackCouponBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_payback_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductDetailPaybackCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with a null parent, so the caller must attach the returned root view.
        return (ProductDetailPaybackCouponBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_payback_coupon, null, false, component);
    }

    public static ProductDetailPaybackCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailPaybackCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of creating a new one.
        return (ProductDetailPaybackCouponBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_product_detail_payback_coupon);
    }
}
