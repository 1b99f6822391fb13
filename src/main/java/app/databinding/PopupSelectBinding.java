/*
 * Declares the typed binding for a selection popup layout with a title area, a list and a
 * confirm-button frame. It only holds the four views. The static bind and inflate overloads locate
 * the popup layout resource and cast the result, and the short forms use the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class PopupSelectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout confirmButtonFrame;

    @NonNull
    public final ListView selectList;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Each view parameter is stored once in its final field; there is no variable state to set up.
     */
    public PopupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameConfirmBtnSelectPopup, LinearLayout linearTitleSelectPopup, ListView listSelectPopup, TextView textTitleSelectPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButtonFrame = frameConfirmBtnSelectPopup;
        this.titleLayout = linearTitleSelectPopup;
        this.selectList = listSelectPopup;
        this.titleText = textTitleSelectPopup;
    }

    public static PopupSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the popup layout for the cast to this type to hold.
        return (PopupSelectBinding) ViewDataBinding.bind(component, view, R.layout.popup_select);
    }

    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return (PopupSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (PopupSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_select, null, false, component);
    }
}
