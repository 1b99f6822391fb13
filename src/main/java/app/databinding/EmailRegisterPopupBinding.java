/*
 * Holds the four views of the popup_email_register layout, namely a title, a description, an email
 * EditText and a register TextView, and offers static calls that inflate the layout or bind an
 * existing view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.popup_email_register. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class EmailRegisterPopupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView mDescriptionText;
    @NonNull
    public final EditText mEmailInput;
    @NonNull
    public final TextView mRegisterButton;
    @NonNull
    public final TextView mTitleText;

    /**
     * Arguments arrive as register button, description, email input, title, which is not the field
     * order; swapping two TextViews would compile but wire the wrong view.
     */
    public EmailRegisterPopupBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnRegisterEmailRegisterPopup
        , TextView descriptionTextView
        , EditText editEmailRegisterPopup
        , TextView titleTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mRegisterButton = btnRegisterEmailRegisterPopup;
        this.mDescriptionText = descriptionTextView;
        this.mEmailInput = editEmailRegisterPopup;
        this.mTitleText = titleTextView;
    }
    @NonNull
    public static EmailRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmailRegisterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the popup's root is inflated on its own
        // without parent layout params.
        return (EmailRegisterPopupBinding)inflateInternal(inflater, R.layout.popup_email_register, null, false, bindingComponent);
    }
    @NonNull
    public static EmailRegisterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmailRegisterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A true attachToRoot adds the popup to root; with false, root only supplies layout
        // params.
        return (EmailRegisterPopupBinding)inflateInternal(inflater, R.layout.popup_email_register, root, attachToRoot, bindingComponent);
    }
    public static EmailRegisterPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailRegisterPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps a view already inflated from this layout rather than inflating a new one.
        return (EmailRegisterPopupBinding)bind(bindingComponent, view, R.layout.popup_email_register);
    }
}
