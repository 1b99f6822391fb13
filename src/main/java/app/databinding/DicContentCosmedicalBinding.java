/*
 * Declares typed view references for the activity_dic_content_cosmedical layout, plus static
 * factories that inflate or bind that layout through ViewDataBinding. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin hands this layout's id to ViewDataBinding and casts the result back to this abstract
 * type; the object returned is whatever subclass data binding creates for the layout. The
 * constructor only stores the views that subclass passes in, and the final fields keep them for
 * the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * The base "activity_dic_content_cosmedical" layout declaration.
 */
public abstract class DicContentCosmedicalBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    @NonNull
    public final TextView antiWrinklesButton;

    @NonNull
    public final TextView brighteningButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView sunProtectionButton;

    @NonNull
    public final TextView titleTextView;


    /**
     * Views arrive in alphabetical order of their names with the toolbar last. Five of the
     * arguments share the TextView type, so a subclass that swaps two of them still compiles but
     * leaves a field pointing at the wrong widget.
     */
    public DicContentCosmedicalBinding(Object bindingComponent, View root, int localFieldCount
        , TextView antiWrinklesButton
        , TextView brighteningButton
        , TextView descriptionTextView
        , TextView sunProtectionButton
        , TextView titleTextView
        , CustomToolbarWrapper toolbarWrapper
) {
        super(bindingComponent, root, localFieldCount);
        this.antiWrinklesButton = antiWrinklesButton;
        this.brighteningButton = brighteningButton;
        this.descriptionTextView = descriptionTextView;
        this.sunProtectionButton = sunProtectionButton;
        this.titleTextView = titleTextView;
        this.toolbarWrapper = toolbarWrapper;
    }


    @NonNull
    public static DicContentCosmedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DicContentCosmedicalBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view to a hierarchy itself.
        return (DicContentCosmedicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_cosmedical, null, false, component);
    }
    @NonNull
    public static DicContentCosmedicalBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DicContentCosmedicalBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DicContentCosmedicalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_cosmedical, root, attachToRoot, component);
    }
    public static DicContentCosmedicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DicContentCosmedicalBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Builds the binding over a view tree that is already inflated, such as one set by an
        // activity's setContentView, instead of inflating a new one.
        return (DicContentCosmedicalBinding)ViewDataBinding.bind(component, view, R.layout.activity_dic_content_cosmedical);
    }
}
