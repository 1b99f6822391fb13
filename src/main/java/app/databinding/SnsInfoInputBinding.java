package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Abstract binding for the SNS id input row. It holds three views plus enabled and snsId, and a
 * subclass applies these two to the views.
 */
public abstract class SnsInfoInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText idEditText;
    @NonNull
    public final ConstraintLayout snsContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Primitive, so it reads false until setEnabled runs. isEnabled returns the stored field.
     */
    @Bindable
    public boolean enabled;
    /**
     * May be null. getSnsId returns the field as stored.
     */
    @Bindable
    public String snsId;

    /**
     * Views are taken by position: etId becomes idEditText, snsContainer becomes snsContainer and
     * tvTitle becomes titleText. EditText is a TextView, so an EditText passed as tvTitle still
     * compiles.
     */
    public SnsInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etId, ConstraintLayout snsContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEditText = etId;
        this.snsContainer = snsContainer;
        this.titleText = tvTitle;
    }
    public abstract void setEnabled(boolean enabled);

    public abstract void setSnsId(@Nullable String snsId);

    @Nullable
    public String getSnsId() {
        return snsId;
    }
    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static SnsInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SnsInfoInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a parent and is returned detached.
        return (SnsInfoInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sns_info_input, null, false, bindingComponent);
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
    public static SnsInfoInputBinding inflate(@NonNull LayoutInflater inflater,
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
    public static SnsInfoInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.layout_sns_info_input is the only layout this binding inflates.
        return (SnsInfoInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sns_info_input, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to the variables in the layout.
     *
     * @param view The view to bind to.
     * @return The ViewDataBinding corresponding to the bound views.
     */
    public static SnsInfoInputBinding bind(@NonNull View view) {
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
    public static SnsInfoInputBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root inflated from layout_sns_info_input.
        return (SnsInfoInputBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_sns_info_input);
    }

}
