/*
 * Declares the binding for item_pigment_category_filter: two TextViews for the count and the
 * filter label, plus a bindable PigmentCategory variable. Writing the variable is left to a
 * concrete subclass through setCategory, while getCategory returns mCategory. The static inflate
 * and bind overloads create or attach this layout, and supply the default binding component when
 * the caller gives none.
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
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory;

public abstract class PigmentCategoryFilterBinding extends ViewDataBinding {

    @Bindable
    public PigmentCategory mCategory;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView filterText;

    /**
     * tvCount is stored as countText and tvFilter as filterText. Both are TextViews, so swapping
     * the arguments would still pass type checks and silently mix up the two views.
     */
    public PigmentCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = tvCount;
        this.filterText = tvFilter;
    }

    public abstract void setCategory(@androidx.annotation.Nullable PigmentCategory category);

    @androidx.annotation.Nullable
    public PigmentCategory getCategory() {
        return mCategory;
    }

    @NonNull
    public static PigmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PigmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PigmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_category_filter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PigmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_category_filter, null, false, component);
    }

    public static PigmentCategoryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PigmentCategoryFilterBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // item_pigment_category_filter.
        return (PigmentCategoryFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_pigment_category_filter);
    }
}
