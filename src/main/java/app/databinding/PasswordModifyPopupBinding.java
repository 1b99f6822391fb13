package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding for popup_password_modify with no variables. It only exposes seven views.
 */
public abstract class PasswordModifyPopupBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final TextView confirmPasswordNotice;
    @NonNull
    public final TextView newPasswordNotice;

    /**
     * The seven views are taken by position. EditText extends TextView, so an EditText in a
     * TextView slot still compiles, and the argument order must match exactly.
     */
    public PasswordModifyPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnCancelPasswordPopup, TextView btnSavePasswordPopup,
        EditText editConfirmPasswordPopup, EditText editNewPasswordPasswordPopup, EditText editOldPasswordPasswordPopup,
        TextView textNoticeConfirmPasswordPasswordPopup, TextView textNoticeNewPasswordPasswordPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the field names, and these assignments are the only map
        // between them.
        this.cancelButton = btnCancelPasswordPopup;
        this.saveButton = btnSavePasswordPopup;
        this.confirmPasswordEdit = editConfirmPasswordPopup;
        this.newPasswordEdit = editNewPasswordPasswordPopup;
        this.oldPasswordEdit = editOldPasswordPasswordPopup;
        this.confirmPasswordNotice = textNoticeConfirmPasswordPasswordPopup;
        this.newPasswordNotice = textNoticeNewPasswordPasswordPopup;
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static PasswordModifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PasswordModifyPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a parent and is returned detached.
        return (PasswordModifyPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_password_modify, null, false, bindingComponent);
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
    public static PasswordModifyPopupBinding inflate(@NonNull LayoutInflater inflater,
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
    public static PasswordModifyPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the views are added to root, and the binding is still what is
        // returned.
        return (PasswordModifyPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_password_modify, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to the variables in the layout.
     *
     * @param view The view to bind to.
     * @return The ViewDataBinding corresponding to the bound views.
     */
    public static PasswordModifyPopupBinding bind(@NonNull View view) {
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
    public static PasswordModifyPopupBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root inflated from popup_password_modify.
        return (PasswordModifyPopupBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.popup_password_modify);
    }

}
