/*
 * Wraps the layout_custom_toolbar_wrapper layout and exposes four LinearLayout containers, named
 * for buttons, filter buttons, a logo and a title. There is no bindable data, so nothing in this
 * class puts content into those containers. All factories use the same layout id and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutCustomToolbarWrapperBinding extends ViewDataBinding {

    /**
     * All four arguments are LinearLayout, so only their order decides which one becomes
     * buttonContainer, filterButtonContainer, logoContainer and titleContainer.
     */
    public LayoutCustomToolbarWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonContainer, LinearLayout filterButtonContainer, LinearLayout logoContainer, LinearLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.filterButtonContainer = filterButtonContainer;
        this.logoContainer = logoContainer;
        this.titleContainer = titleContainer;
    }

    /**
     * The fields are final and set only in the constructor, so each one refers to the same
     * container for the whole life of the binding.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout filterButtonContainer;

    @NonNull
    public final LinearLayout logoContainer;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public static LayoutCustomToolbarWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * To have the container's layout params resolved against a parent, pass that parent as root.
     * Pass true for attachToRoot only if the parent should get the view immediately.
     */
    @NonNull
    public static LayoutCustomToolbarWrapperBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCustomToolbarWrapperBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The cast assumes the binding for layout_custom_toolbar_wrapper is this class. Otherwise
        // it throws ClassCastException.
        return (LayoutCustomToolbarWrapperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toolbar_wrapper,
            root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutCustomToolbarWrapperBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (LayoutCustomToolbarWrapperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toolbar_wrapper,
            null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from layout_custom_toolbar_wrapper, using the default
     * component. Nothing new is inflated.
     */
    public static LayoutCustomToolbarWrapperBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomToolbarWrapperBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (LayoutCustomToolbarWrapperBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_custom_toolbar_wrapper);
    }
}
