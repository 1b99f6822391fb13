/*
 * Declares the binding contract for an award row's price layout: two text views captured at
 * construction and one bindable AwardsProducts variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for layout_item_award_product_price,
 * using the default binding component when none is given, and the result is cast to this type.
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
import award.AwardsProducts;

/**
 * Binding for layout_item_award_product_price: the product's own price, shown beside the goods
 * price include of an award row. The concrete subclass implements the setter.
 */
public abstract class LayoutItemAwardProductPriceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView fixedPriceTextView;
    @NonNull
    public final TextView won;
    // variables
    @Bindable public AwardsProducts price;

    /**
     * Both text views come from the subclass's mapped bindings array and, being final fields, stay
     * fixed for the binding's lifetime.
     */
    public LayoutItemAwardProductPriceBinding(Object bindingComponent, View root, int localFieldCount, TextView fixedPriceTextView,
            TextView won) {
        super(bindingComponent, root, localFieldCount);
        this.fixedPriceTextView = fixedPriceTextView;
        this.won = won;
    }

    @NonNull
    public static LayoutItemAwardProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemAwardProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached, so the
        // caller must add it to a container.
        return (LayoutItemAwardProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_award_product_price, null, false, component);
    }

    @NonNull
    public static LayoutItemAwardProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemAwardProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LayoutItemAwardProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_award_product_price, root, attachToRoot,
                component);
    }

    public static LayoutItemAwardProductPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemAwardProductPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_item_award_product_price.
        return (LayoutItemAwardProductPriceBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_award_product_price);
    }

    @Nullable
    public AwardsProducts getPrice() {
        // The variable holds a whole AwardsProducts, not a number, and the subclass derives the
        // displayed amount from it. It reads null until setPrice stores a value.
        return price;
    }

    /**
     * A null product is accepted.
     */
    public abstract void setPrice(@Nullable AwardsProducts price);

}
