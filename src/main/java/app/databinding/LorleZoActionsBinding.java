/*
 * Exposes two FrameLayouts, each paired with a TextView, from layout_valrazo_plus_actions so that
 * calling code can read or wire them directly. Every static inflate and bind overload ends in
 * ViewDataBinding with that one layout id and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). With no bindable state, a
 * subclass only has to supply the binding lifecycle methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding for layout_valrazo_plus_actions. It has four views and no variables, so a subclass has no
 * setters to implement.
 */
public abstract class LorleZoActionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout likeLorleZo;
    @NonNull
    public final TextView likeLorleZoText;
    @NonNull
    public final FrameLayout scrapLorleZo;
    @NonNull
    public final TextView scrapLorleZoText;

    /**
     * Only stores the views the caller already found; bindingComponent, root and localFieldCount
     * pass unchanged to ViewDataBinding.
     */
    public LorleZoActionsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout likeLorleZo,
            TextView likeLorleZoText, FrameLayout scrapLorleZo, TextView scrapLorleZoText) {
        super(bindingComponent, root, localFieldCount);
        this.likeLorleZo = likeLorleZo;
        this.likeLorleZoText = likeLorleZoText;
        this.scrapLorleZo = scrapLorleZo;
        this.scrapLorleZoText = scrapLorleZoText;
    }

    @NonNull
    public static LorleZoActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component, so every inflate without a
        // component follows one path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorleZoActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the new view detached, with no layout
        // params taken from a parent.
        return (LorleZoActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_valrazo_plus_actions, null, false, component);
    }

    @NonNull
    public static LorleZoActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorleZoActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are also added to root.
        return (LorleZoActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_valrazo_plus_actions, root, attachToRoot,
                component);
    }

    public static LorleZoActionsBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorleZoActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_valrazo_plus_actions. The layout id picks the binding
        // class to build.
        return (LorleZoActionsBinding)ViewDataBinding.bind(component, view, R.layout.layout_valrazo_plus_actions);
    }

}
