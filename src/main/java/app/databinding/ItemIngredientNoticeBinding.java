/*
 * Holds a notice row's bullet and text views and a bindable String notice, created by binding or
 * inflating item_ingredient_notice through androidx data binding. Each static method ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. The
 * non-deprecated ones use DataBindingUtil.getDefaultComponent(). Callers pass the text through
 * setNotice, and getNotice reads back the mNotice field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class ItemIngredientNoticeBinding extends ViewDataBinding {
    /**
     * Null until assigned and publicly writable, so a direct write skips setNotice.
     */
    @Bindable
    public String mNotice;

    @NonNull
    public final TextView bullet;

    @NonNull
    public final TextView noticeText;

    /**
     * bullet and noticeTextView are both TextView, so swapping them compiles but exchanges the
     * bullet and noticeText fields.
     */
    public ItemIngredientNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bullet, TextView noticeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullet = bullet;
        this.noticeText = noticeTextView;
    }

    public static ItemIngredientNoticeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIngredientNoticeBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // A binding of another type for this view makes the cast throw ClassCastException.
        return (ItemIngredientNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_ingredient_notice);
    }

    @NonNull
    public static ItemIngredientNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIngredientNoticeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIngredientNoticeBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root during inflation; false keeps it detached, with
        // root giving only layout parameters.
        return (ItemIngredientNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_notice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIngredientNoticeBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemIngredientNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_notice, null, false, component);
    }

    public abstract void setNotice(@Nullable String notice);

    @Nullable
    public String getNotice() {
        return mNotice;
    }
}
