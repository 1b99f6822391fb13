/*
 * Abstract binding for one row of a select popup. It exposes a check image, an item image and a
 * text view, and no bindable variables, so callers set the views directly. Instances come from the
 * bind and inflate factories, which pass item_select_popup to ViewDataBinding and fill in the
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SelectPopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView selectText;

    /**
     * Views are assigned in parameter order: the check image to checkImage, the item image to
     * selectImage and the text to selectText.
     */
    public SelectPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCheckSelectPopupItem, ImageView imageSelectPopupItem, TextView textSelectPopupItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = imageCheckSelectPopupItem;
        this.selectImage = imageSelectPopupItem;
        this.selectText = textSelectPopupItem;
    }

    public static SelectPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one; the cast expects the root of
        // item_select_popup.
        return (SelectPopupBinding) ViewDataBinding.bind(component, view, R.layout.item_select_popup);
    }

    @NonNull
    public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate lands here; with attachToRoot true, the inflated root is
        // added to the given parent.
        return (SelectPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_popup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SelectPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_popup, null, false, component);
    }
}
