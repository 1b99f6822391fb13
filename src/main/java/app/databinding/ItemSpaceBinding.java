/*
 * Binds the item_space layout, which has no stored child views and no bindable data, so the
 * binding is useful only for its root from getRoot(). Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_space. They differ
 * only in parent, attachment and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemSpaceBinding extends ViewDataBinding {

    /**
     * Only the component, root and tracked-field count go to the superclass, because there are no
     * child views to store.
     */
    public ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the root is added to root at once. Adding it to another parent later
     * throws IllegalStateException, because a view can have only one parent.
     */
    @NonNull
    public static ItemSpaceBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpaceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_space, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSpaceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent and false for attachToRoot, so the root comes back unattached for the
        // caller to place.
        return (ItemSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_space, null, false, _bindingComponent);
    }

    /**
     * Inflates nothing. It binds a view that already exists, using the default component.
     */
    public static ItemSpaceBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpaceBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemSpaceBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_space);
    }
}
