/*
 * Binds or inflates the fragment_product_empty_tab layout through androidx data binding. It
 * exposes no view fields and no variables, so callers get only the root view and the base
 * ViewDataBinding behavior. The three non-deprecated entry points pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones. Those end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class FragmentProductEmptyTabBinding extends ViewDataBinding {
    /**
     * Only the root and the field count reach the superclass, since this binding stores no child
     * views.
     */
    public FragmentProductEmptyTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentProductEmptyTabBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductEmptyTabBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the library returns a binding of another type, the cast throws ClassCastException.
        return (FragmentProductEmptyTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_empty_tab);
    }

    @NonNull
    public static FragmentProductEmptyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductEmptyTabBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProductEmptyTabBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root during inflation; false only borrows
        // root's layout parameters for the top view.
        return (FragmentProductEmptyTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_empty_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProductEmptyTabBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must place
        // itself.
        return (FragmentProductEmptyTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_empty_tab, null, false, component);
    }
}
