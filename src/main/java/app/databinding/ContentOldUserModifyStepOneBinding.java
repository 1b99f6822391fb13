/*
 * Binds the content_old_user_modify_step_one layout. It exposes a CheckBox, a LinearLayout, a
 * Dropdown and a nested ComponentFormTextFieldBinding for the included nickname field. It also
 * holds four bindable variables: babyChecked, nicknameEnabled, a View.OnClickListener and an
 * OldUserModifyViewModel. The views are set once in the constructor. The variables are read
 * through getters that return the stored field and changed through abstract setters a subclass
 * implements. All bind and inflate overloads reach the library call with
 * R.layout.content_old_user_modify_step_one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.Dropdown;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel;

import androidx.annotation.Nullable;

public abstract class ContentOldUserModifyStepOneBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This field is protected while the other three variables are public. Outside this package and
     * its subclasses, babyChecked can change only through setBabyChecked, whereas the public ones
     * can also be assigned directly, which skips their setters.
     */
    @androidx.databinding.Bindable
    protected boolean babyChecked;
    /**
     * This is a primitive boolean that is false until set, so getNicknameEnabled cannot return
     * null.
     */
    @androidx.databinding.Bindable
    public boolean nicknameEnabled;
    @NonNull
    public final CheckBox babyCheckBox;
    @NonNull
    public final LinearLayout babyContainer;
    @NonNull
    public final Dropdown birthDropdown;
    /**
     * Holds the nested binding of an included layout; the nickname field's own views are reached
     * through it.
     */
    @NonNull
    public final ComponentFormTextFieldBinding nicknameInput;
    @androidx.databinding.Bindable
    public View.OnClickListener clickListener;
    /**
     * Null until setViewModel runs. getViewModel returns it as is, so an early read yields null.
     */
    @androidx.databinding.Bindable
    public OldUserModifyViewModel viewModel;

    /**
     * Only the four views are constructor arguments; the four variables start at false or null.
     */
    public ContentOldUserModifyStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox babyCheckBox, LinearLayout babyContainer, Dropdown birthDropdown, ComponentFormTextFieldBinding nicknameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyCheckBox = babyCheckBox;
        this.babyContainer = babyContainer;
        this.birthDropdown = birthDropdown;
        this.nicknameInput = nicknameInput;
    }

    public static ContentOldUserModifyStepOneBinding bind(@NonNull View view) {
        return ContentOldUserModifyStepOneBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentOldUserModifyStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentOldUserModifyStepOneBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.content_old_user_modify_step_one);
    }

    @NonNull
    public static ContentOldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return ContentOldUserModifyStepOneBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentOldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends the layout parameters and, when attachToRoot is true, receives the inflated
        // view as a child.
        return ContentOldUserModifyStepOneBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentOldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentOldUserModifyStepOneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_old_user_modify_step_one, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentOldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContentOldUserModifyStepOneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_old_user_modify_step_one, null, false, component);
    }

    public boolean getBabyChecked() {
        return this.babyChecked;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public boolean getNicknameEnabled() {
        return this.nicknameEnabled;
    }

    @Nullable
    public OldUserModifyViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setBabyChecked(boolean babyChecked);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setNicknameEnabled(boolean nicknameEnabled);

    /**
     * Abstract like the other three setters, so the concrete subclass provides the body.
     */
    public abstract void setViewModel(@Nullable OldUserModifyViewModel viewModel);
}
