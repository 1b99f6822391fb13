/*
 * Exposes the activity_login_email layout to code through a ComposeView, a sign-in Button, a
 * TextView, a toolbar wrapper and two nested ComponentFormTextFieldBinding objects for the
 * included text fields. It also holds one bindable boolean, emailValid. The views are fixed at
 * construction. emailValid is read through getEmailValid and changed through the abstract
 * setEmailValid, whose body a concrete subclass supplies. Every bind and inflate overload ends in
 * the library call with R.layout.activity_login_email, and the short forms add the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

import androidx.annotation.Nullable;

public abstract class ActivityLoginEmailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This field is public and mutable, so assigning it directly skips setEmailValid and whatever
     * that setter does. Like any boolean field, it starts as false.
     */
    @androidx.databinding.Bindable
    public boolean emailValid;
    @NonNull
    public final ComposeView composeView;
    /**
     * Holds the binding of an included layout rather than a plain view, so the text field's own
     * views are reached through this object; the same holds for passwordInput.
     */
    @NonNull
    public final ComponentFormTextFieldBinding emailInput;
    @NonNull
    public final Button emailSignIn;
    @NonNull
    public final ComponentFormTextFieldBinding passwordInput;
    @NonNull
    public final TextView passwordReset;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    public ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, ComponentFormTextFieldBinding emailInput, Button emailSignIn, ComponentFormTextFieldBinding passwordInput, TextView passwordReset, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.emailInput = emailInput;
        this.emailSignIn = emailSignIn;
        this.passwordInput = passwordInput;
        this.passwordReset = passwordReset;
        this.toolbarWrapper = toolbarWrapper;
    }

    public static ActivityLoginEmailBinding bind(@NonNull View view) {
        return ActivityLoginEmailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginEmailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_login_email);
    }

    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityLoginEmailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; when attachToRoot is true, the inflated view is
        // also added to root as a child.
        return ActivityLoginEmailBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginEmailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_email, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginEmailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_email, null, false, component);
    }

    public boolean getEmailValid() {
        return this.emailValid;
    }

    /**
     * The method is abstract, so the body comes from a concrete subclass. Update emailValid
     * through this setter rather than by writing the field.
     */
    public abstract void setEmailValid(boolean emailValid);
}
