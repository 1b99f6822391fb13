/*
 * Binds one pouch category row to a single nullable name string and exposes its TextView. The
 * factories differ only in which of parent, attach flag and binding component they take. Omitted
 * ones become no parent, no attachment and DataBindingUtil's default component. getName returns
 * the stored field, and the abstract setName leaves it to a concrete subclass how the string
 * reaches tvName.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class PouchCategoryBinding extends ViewDataBinding {

    /**
     * Null until assigned. Null and an empty string are both returned exactly as stored, since the
     * getter does no checks.
     */
    @Bindable
    public String mName;

    @NonNull
    public final TextView tvName;

    public PouchCategoryBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, TextView tvName) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.tvName = tvName;
    }

    public static PouchCategoryBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PouchCategoryBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        // The cast assumes ViewDataBinding.bind returns this class for item_in_my_pouch_category.
        return (PouchCategoryBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_in_my_pouch_category);
    }

    @NonNull
    public static PouchCategoryBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PouchCategoryBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PouchCategoryBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (PouchCategoryBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_in_my_pouch_category, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static PouchCategoryBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // Passes a null parent with attachToRoot false, so the caller must add the row to a
        // container itself.
        return (PouchCategoryBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_in_my_pouch_category, null, false, p_component);
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    public abstract void setName(@Nullable String name);
}
