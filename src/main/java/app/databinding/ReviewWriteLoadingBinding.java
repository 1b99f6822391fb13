/*
 * Declares the binding for a review writing loading layout, exposing its ShimmerFrameLayout and a
 * nullable Boolean loading property. The static bind and inflate overloads all reach
 * ViewDataBinding with the same layout id, supplying DataBindingUtil's default component when none
 * is given. getLoading returns the stored field, while setLoading is abstract, so a subclass
 * decides how the flag is stored and applied to the shimmer view.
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

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewWriteLoadingBinding extends ViewDataBinding
{
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The flag is boxed, so it can be null as well as true or false, and it stays null until a
     * subclass setter writes it.
     */
    @Bindable
    public Boolean loading;
    
    /**
     * The shimmer view comes already located by the caller.
     */
    public ReviewWriteLoadingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmer;
    }
    
    public static ReviewWriteLoadingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ReviewWriteLoadingBinding bind(@NonNull final View view, @androidx.annotation.Nullable final Object component) {
        // Binds an existing view inflated from the loading layout and casts the result to this
        // type.
        return (ReviewWriteLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_sample_goods_review_write_loading);
    }
    
    @NonNull
    public static ReviewWriteLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ReviewWriteLoadingBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ReviewWriteLoadingBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        return (ReviewWriteLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_review_write_loading, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ReviewWriteLoadingBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final Object component) {
        // Inflates detached, with no parent and no layout parameters taken from one.
        return (ReviewWriteLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_review_write_loading, null, false, component);
    }
    
    @androidx.annotation.Nullable
    public Boolean getLoading() {
        return this.loading;
    }
    
    /**
     * Abstract, so the concrete binding decides how the loading value is stored and applied.
     */
    public abstract void setLoading(@androidx.annotation.Nullable final Boolean loading);
}
