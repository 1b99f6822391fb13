/*
 * Declares the typed handle for the layout_search_product_selected_ingredient layout: four views
 * fixed at construction, plus static helpers that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. The result is cast to this abstract type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchProductSelectedIngredientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final FrameLayout searchProductIngredientCard;
    @NonNull
    public final TextView textExcludedIngredient;
    @NonNull
    public final TextView textIncludedIngredient;
    /**
     * The views arrive already located; this constructor only stores them and forwards the
     * component, root and local-field count.
     */
    public SearchProductSelectedIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImageView, FrameLayout searchProductIngredientCard, TextView textExcludedIngredient, TextView textIncludedIngredient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.searchProductIngredientCard = searchProductIngredientCard;
        this.textExcludedIngredient = textExcludedIngredient;
        this.textIncludedIngredient = textIncludedIngredient;
    }
    @NonNull
    public static SearchProductSelectedIngredientBinding inflateSelectedIngredient(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflateSelectedIngredient(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchProductSelectedIngredientBinding inflateSelectedIngredient(@NonNull LayoutInflater inflater,
                                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the default component is
        // filled in here.
        return inflateSelectedIngredient(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchProductSelectedIngredientBinding inflateSelectedIngredient(@NonNull LayoutInflater inflater,
                                                                                   @Nullable Object bindingComponent) {
        // With a null parent, no layout params are generated for the inflated root until a
        // container adds it.
        return (SearchProductSelectedIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_product_selected_ingredient, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchProductSelectedIngredientBinding inflateSelectedIngredient(@NonNull LayoutInflater inflater,
                                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same path as the detached overload, but with the caller's parent and attach choice.
        return (SearchProductSelectedIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_product_selected_ingredient, root, attachToRoot, bindingComponent);
    }

    public static SearchProductSelectedIngredientBinding bindSelectedIngredient(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bindSelectedIngredient(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchProductSelectedIngredientBinding bindSelectedIngredient(@NonNull View view,
                                                                                @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this view and layout id, and the cast
        // expects that lookup to yield this type.
        return (SearchProductSelectedIngredientBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_search_product_selected_ingredient);
    }
}
