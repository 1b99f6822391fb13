/*
 * Declares the view holder for the award goods price row: three TextViews taken from the inflated
 * layout and one AwardsProducts value. Every static inflate and bind overload ends in
 * ViewDataBinding with the layout_item_award_goods_price id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setPrice, and getPrice reads back the field.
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
 * Binding for layout_item_award_goods_price. It holds three TextViews and one bindable
 * AwardsProducts, whose setter the concrete subclass implements.
 */
public abstract class AwardGoodsPriceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView discountRate;
    @NonNull
    public final TextView fixedPriceTextView;
    @NonNull
    public final TextView won;
    // variables
    @Bindable public AwardsProducts price;

    /**
     * Stores the three views in final fields; bindingComponent, root and localFieldCount go
     * unchanged to ViewDataBinding.
     */
    public AwardGoodsPriceBinding(Object bindingComponent, View root, int localFieldCount, TextView discountRate,
            TextView fixedPriceTextView, TextView won) {
        super(bindingComponent, root, localFieldCount);
        this.discountRate = discountRate;
        this.fixedPriceTextView = fixedPriceTextView;
        this.won = won;
    }

    @NonNull
    public static AwardGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardGoodsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, with no layout
        // params taken from a parent.
        return (AwardGoodsPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_award_goods_price, null, false, component);
    }

    @NonNull
    public static AwardGoodsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardGoodsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are also added to root.
        return (AwardGoodsPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_award_goods_price, root, attachToRoot,
                component);
    }

    public static AwardGoodsPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AwardGoodsPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_item_award_goods_price, because this layout id is
        // passed and the result is cast to this type.
        return (AwardGoodsPriceBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_award_goods_price);
    }

    @Nullable
    public AwardsProducts getPrice() {
        return price;
    }

    /**
     * The subclass implements this; price is public, so writing the field directly skips whatever
     * the setter does.
     */
    public abstract void setPrice(@Nullable AwardsProducts price);

}
