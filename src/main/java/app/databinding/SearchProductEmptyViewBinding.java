/*
 * Declares the view references and the bindable title and description for the empty search result
 * layout, leaving the setters to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_search_product_empty_view, and every bind overload
 * ends in ViewDataBinding.bind with the same layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class SearchProductEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyDescriptionView;
    @NonNull
    public final TextView emptyTitleView;
    /**
     * The getters return these fields as they are stored, so they are null until a value is
     * assigned.
     */
    @Bindable
    public CharSequence descriptionText;
    @Bindable
    public CharSequence titleText;

    /**
     * The two TextViews arrive already found by the caller, description first and then title.
     */
    public SearchProductEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyViewDescription
        , TextView emptyViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescriptionView = emptyViewDescription;
        this.emptyTitleView = emptyViewTitle;
    }

    /**
     * Abstract, so each concrete binding decides how a new description reaches
     * emptyDescriptionView.
     */
    public abstract void setDescription(@Nullable CharSequence description);

    @Nullable
    public CharSequence getDescription() {
        return descriptionText;
    }

    public abstract void setTitle(@Nullable CharSequence title);

    @Nullable
    public CharSequence getTitle() {
        return titleText;
    }

    @NonNull
    public static SearchProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument supplies layout params for the inflated view, and attachToRoot decides
        // whether the view is also added to it.
        return (SearchProductEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchProductEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchProductEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_empty_view, null, false, component);
    }

    public static SearchProductEmptyViewBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchProductEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchProductEmptyViewBinding)ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_empty_view);
    }
}
