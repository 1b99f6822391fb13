/*
 * Declares the typed binding for a push-setting popup layout, exposing its close ImageView and a
 * Switch; it holds no bindable variables. The static inflate and bind methods create or attach a
 * binding for that one layout resource and cast the result to this type. They use the default
 * binding component unless a deprecated overload receives one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPushSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Switch switchEventBenefitAgree;

    /**
     * The parameter order differs from the field order: the Switch comes first, then the close
     * image, so subclass constructors must pass the views in this order.
     */
    public PopupPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch btnEventBenefitAgreePolicy
        , ImageView ivClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchEventBenefitAgree = btnEventBenefitAgreePolicy;
        this.closeButton = ivClose;
    }

    @NonNull
    public static PopupPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so no parent layout params are applied and the caller must
        // add the root view itself.
        return (PopupPushSettingBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.popup_push_setting, null, false, bindingComponent);
    }

    @NonNull
    public static PopupPushSettingBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root before the binding is
        // returned.
        return (PopupPushSettingBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.popup_push_setting, root, attachToRoot, bindingComponent);
    }

    public static PopupPushSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPushSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return (PopupPushSettingBinding)ViewDataBinding.bind(bindingComponent, view, kr.co.dralero.valrazo.presentation.R.layout.popup_push_setting);
    }
}
