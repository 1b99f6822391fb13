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

import kr.co.dralero.valrazo.presentation.R;

/**
 * Abstract base for the shimmer loading layout. A subclass supplies setLoading and the binding
 * work, and the static methods create or attach an instance.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The field is nullable, so null is a state of its own. getLoading returns it unchanged.
     */
    @Bindable
    public Boolean loading;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. shimmer must be the
     * ShimmerFrameLayout from this layout.
     */
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmer;
    }
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return loading;
    }


    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is returned detached.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_group_list_activity_loading, null, false, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The view group that is the parent of the inflated views.
     * @param attachToRoot True if the inflated views should be attached to root.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The view group that is the parent of the inflated views.
     * @param attachToRoot True if the inflated views should be attached to root.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the views are added to root, and the binding is still what is
        // returned.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_goods_group_list_activity_loading, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to the variables in the layout.
     *
     * @param view The view to bind to.
     * @return The ViewDataBinding corresponding to the bound views.
     */
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to the variables in the layout.
     *
     * @param view The view to bind to.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ViewDataBinding corresponding to the bound views.
     */
    @Deprecated
    public static LoadingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root inflated from layout_sample_goods_group_list_activity_loading.
        return (LoadingBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_sample_goods_group_list_activity_loading);
    }

}
