/*
 * Binds the item_search_query_autocomplete layout, which exposes a single TextView for a query
 * suggestion and has no observable properties. Each of the three static entry points supplies the
 * default binding component and delegates to a deprecated overload. That overload inflates the
 * layout resource or binds an existing view, then casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchQueryAutocompleteBinding extends ViewDataBinding {

    /**
     * Passes the binding component, root and observable count to the base class before storing the
     * TextView.
     */
    public SearchQueryAutocompleteBinding(Object binding, View root, int localFieldCount,
            TextView itemSearchQueryText ) {
        super(binding, root, localFieldCount);
        this.itemSearchQueryText = itemSearchQueryText;
    }

/**
 * Final and set only by the constructor, so it always refers to the same TextView.
 */
@NonNull
    public final TextView itemSearchQueryText;

    /**
     * Inflates without a parent or attach, so the view gets no container layout parameters until
     * it is added somewhere.
     */
    @NonNull
    public static SearchQueryAutocompleteBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the inflated view to root, which must then be non-null. A false one
     * uses root only for layout parameters.
     */
    @NonNull
    public static SearchQueryAutocompleteBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_search_query_autocomplete.
     */
    public static SearchQueryAutocompleteBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SearchQueryAutocompleteBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this resource is not a
        // SearchQueryAutocompleteBinding.
        return (SearchQueryAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_query_autocomplete,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SearchQueryAutocompleteBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and no attach, the same inflation inflateView requests.
        return (SearchQueryAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_query_autocomplete,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static SearchQueryAutocompleteBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Resolves the binding for an existing root against item_search_query_autocomplete.
        return (SearchQueryAutocompleteBinding) bind(bindingComponent, root, R.layout.item_search_query_autocomplete);
    }
}
