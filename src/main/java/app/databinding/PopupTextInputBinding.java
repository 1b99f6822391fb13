/*
 * Abstract binding for the popup_default_text_input layout that holds two TextViews, cancel and
 * confirm, and one EditText. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id and casts the result to this type. The bind methods do the same through
 * ViewDataBinding.bind for a view that is already inflated. The overloads without a component fill
 * it in from DataBindingUtil.getDefaultComponent before delegating to their deprecated
 * counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class PopupTextInputBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText detailRouteInput;

    public PopupTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelBtn
        , TextView confirmBtn
        , EditText detailRouteEdit
        ) {
        // The superclass must be set up first; the three view fields are final and are assigned
        // only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelBtn;
        this.confirmButton = confirmBtn;
        // The constructor parameter detailRouteEdit is stored under the name detailRouteInput.
        this.detailRouteInput = detailRouteEdit;
    }

    @NonNull
    public static PopupTextInputBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this call behaves like the deprecated four-argument
        // form with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTextInputBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PopupTextInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.popup_default_text_input, root, attachToRoot, component);
    }
    @NonNull
    public static PopupTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTextInputBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // There is no parent, so the layout is inflated detached, and the caller must add the
        // returned root view itself.
        return (PopupTextInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            kr.co.dralero.valrazo.presentation.R.layout.popup_default_text_input,
            null,
            false, component);
    }
    public static PopupTextInputBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTextInputBinding bindWithComponent(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds views that already exist under the same layout id instead of inflating new ones,
        // then casts the result to this type.
        return (PopupTextInputBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.popup_default_text_input);
    }
}
