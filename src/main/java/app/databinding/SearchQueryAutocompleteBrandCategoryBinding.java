/*
 * Binds the item_search_query_autocomplete_brand_category layout to a holder with two TextViews:
 * one for a category or brand name and one for a search title. It has no bindable variables, so
 * text is set on the exposed views directly. Every static bind and inflate overload resolves this
 * layout id through ViewDataBinding and casts the result. The overloads without a component use
 * DataBindingUtil's default one.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchQueryAutocompleteBrandCategoryBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @NonNull
    public final android.widget.TextView categoryBrandName;
    /**
     * Filled from the constructor's itemSearchTitleText argument, whose name differs from this
     * field.
     */
    @NonNull
    public final android.widget.TextView searchTitleText;

    // constructor
    public SearchQueryAutocompleteBrandCategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView categoryBrandName, android.widget.TextView itemSearchTitleText) {
        // Passes component, root and local field count to ViewDataBinding before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        // Both arguments are TextViews, so their order decides which field gets which view: the
        // first goes here and the second becomes searchTitleText.
        this.categoryBrandName = categoryBrandName;
        this.searchTitleText = itemSearchTitleText;
    }

    /**
     * Defers to bindView with the default component, so binding has a single cast path.
     */
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (app.databinding.SearchQueryAutocompleteBrandCategoryBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_search_query_autocomplete_brand_category);
    }

    @NonNull
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and forwards parent and attach flag unchanged.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The parent is forwarded even when attachToRoot is false, but the root is only added to
        // it when the flag is true.
        return (app.databinding.SearchQueryAutocompleteBrandCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_query_autocomplete_brand_category, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.SearchQueryAutocompleteBrandCategoryBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root itself.
        return (app.databinding.SearchQueryAutocompleteBrandCategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_query_autocomplete_brand_category, null, false, component);
    }
}
