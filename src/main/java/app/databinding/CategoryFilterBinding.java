/*
 * Binds the item_category_filter layout, whose only exposed view is a single TextView, and defines
 * no observable properties of its own. Each of the three static entry points supplies the default
 * binding component and delegates to a deprecated overload. That overload either inflates the
 * layout resource or binds an existing view, then casts the result to this class.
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

public abstract class CategoryFilterBinding extends ViewDataBinding {

    /**
     * Hands the binding component, root and observable count to the base class before storing the
     * single TextView.
     */
    public CategoryFilterBinding(Object binding, View root, int localFieldCount,
            TextView tvItemCategoryFilter ) {
        super(binding, root, localFieldCount);
        this.tvItemCategoryFilter = tvItemCategoryFilter;
    }

/**
 * Final and set only in the constructor, so it always refers to the same TextView for this
 * binding.
 */
@NonNull
    public final TextView tvItemCategoryFilter;

    /**
     * Inflates without a parent, so the layout's root gets no parent-derived layout parameters
     * until something adds it to a container.
     */
    @NonNull
    public static CategoryFilterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, root must be non-null, since the view is added to it.
     */
    @NonNull
    public static CategoryFilterBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from item_category_filter.
     */
    public static CategoryFilterBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static CategoryFilterBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this resource is not a
        // CategoryFilterBinding.
        return (CategoryFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_filter,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static CategoryFilterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, which is the path inflateView uses.
        return (CategoryFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_filter,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static CategoryFilterBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        return (CategoryFilterBinding) bind(bindingComponent, root, R.layout.item_category_filter);
    }
}
