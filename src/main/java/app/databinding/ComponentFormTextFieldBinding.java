/*
 * Backs the component_form_text_field layout, a TextInputLayout wrapping a TextInputEditText, with
 * eight @Bindable variables: hint, error, helper and counter text, end icon drawable, visibility
 * and mode, and counter maximum length. The variables are written only through abstract setters,
 * so a concrete subclass decides how each value reaches the views. The getters here just read the
 * m-prefixed fields back. Instances come from the inflate and bind factories, which all route to
 * ViewDataBinding with this layout id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class ComponentFormTextFieldBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CharSequence mHint;
    @Bindable
    public String mError;
    @Bindable
    public CharSequence mHelperText;
    @Bindable
    public CharSequence mCounterText;
    @Bindable
    public Drawable mEndIconDrawable;
    /**
     * Primitive variables default to false and 0 until their setters run, so getEndIconVisible and
     * getCounterMaxLength return those values on a fresh binding.
     */
    @Bindable
    public boolean mEndIconVisible;
    @Bindable
    public int mCounterMaxLength;
    /**
     * Typed as TextViewBindingAdapter.AfterTextChanged, a callback interface, so the end icon mode
     * is held as a listener object rather than as a number.
     */
    @Bindable
    public TextViewBindingAdapter.AfterTextChanged mEndIconMode;

    // views
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    

    public ComponentFormTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.editText = editText;

        this.inputLayout = inputLayout;

    }

    /**
     * The setters are abstract; for a getter to return a value set here, the implementing subclass
     * must store it in the matching m-field.
     */
    public abstract void setEndIconVisible(boolean value);

    public abstract void setCounterMaxLength(int value);

    public abstract void setEndIconDrawable(@Nullable Drawable value);

    public abstract void setHint(@Nullable CharSequence value);

    public abstract void setHelperText(@Nullable CharSequence value);

    public abstract void setError(@Nullable String value);

    public abstract void setCounterText(@Nullable CharSequence value);

    public abstract void setEndIconMode(@Nullable TextViewBindingAdapter.AfterTextChanged value);

    // getter methods
    @Nullable
    public TextViewBindingAdapter.AfterTextChanged getEndIconMode() {
        // The getters return each field as stored, which is null for any reference variable that
        // was never set.
        return mEndIconMode;
    }
    public boolean getEndIconVisible() {
        return mEndIconVisible;
    }
    public int getCounterMaxLength() {
        return mCounterMaxLength;
    }
    @Nullable
    public Drawable getEndIconDrawable() {
        return mEndIconDrawable;
    }
    @Nullable
    public CharSequence getCounterText() {
        return mCounterText;
    }
    @Nullable
    public CharSequence getHelperText() {
        return mHelperText;
    }
    @Nullable
    public String getError() {
        return mError;
    }
    @Nullable
    public CharSequence getHint() {
        return mHint;
    }

    // binding methods
    @NonNull
    public static ComponentFormTextFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentFormTextFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentFormTextFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the inflated binding to this type; a binding of another class for this layout id
        // raises ClassCastException.
        return (ComponentFormTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_form_text_field, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentFormTextFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentFormTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_form_text_field, null, false, bindingComponent);
    }

    public static ComponentFormTextFieldBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null when no default component has
        // been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentFormTextFieldBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentFormTextFieldBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.component_form_text_field);
    }


}
