/*
 * Gives typed access to the five views of the item_award_header layout: a description, an icon, a
 * main category, a selected category and a title. It is created by binding an existing view or
 * inflating a new one through androidx data binding. Each static method ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id and casts the result. The
 * non-deprecated variants pass DataBindingUtil.getDefaultComponent(). It holds no bindable
 * variables, so callers set text and images on the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class ItemAwardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView mainCategory;

    @NonNull
    public final TextView selectedCategory;

    @NonNull
    public final TextView title;

    /**
     * Four parameters share the TextView type, so swapping their order at a call site still
     * compiles but wires the wrong view to description, mainCategory, selectedCategory or title.
     * Only the ImageView is protected by its type.
     */
    public ItemAwardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descriptionTextView, ImageView iconImageView, TextView mainCategoryTextView,
            TextView selectedCategoryView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = descriptionTextView;
        this.icon = iconImageView;
        this.mainCategory = mainCategoryTextView;
        this.selectedCategory = selectedCategoryView;
        this.title = titleTextView;
    }

    public static ItemAwardHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAwardHeaderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // A binding of another type for this view makes the cast throw ClassCastException.
        return (ItemAwardHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_award_header);
    }

    @NonNull
    public static ItemAwardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAwardHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAwardHeaderBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root during inflation; false keeps it detached and
        // only borrows root's layout parameters.
        return (ItemAwardHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAwardHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment returns a tree the caller must add to a parent itself.
        return (ItemAwardHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_header, null, false, component);
    }
}
