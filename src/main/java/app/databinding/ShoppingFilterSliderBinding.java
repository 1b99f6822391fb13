/*
 * Binds the item_shopping_filter_slider layout, with direct access to a group TextView, a price
 * range TextView and a Material RangeSlider. Every inflate overload goes through inflateInternal
 * with this layout id, and the overloads without a component use DataBindingUtil's default. bind
 * attaches to an already inflated view and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ShoppingFilterSliderBinding extends ViewDataBinding {

    @NonNull
    public final TextView group;

    @NonNull
    public final TextView priceRange;

    /**
     * RangeSlider keeps a list of thumb values rather than a single value.
     */
    @NonNull
    public final RangeSlider slider;

    /**
     * Arguments map in order: groupTextView to group, priceRangeTextView to priceRange,
     * rangeSlider to slider. The two TextViews share a type, so swapping them would still pass
     * type checks.
     */
    public ShoppingFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupTextView, TextView priceRangeTextView, RangeSlider rangeSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = groupTextView;
        this.priceRange = priceRangeTextView;
        this.slider = rangeSlider;
    }

    @NonNull
    public static ShoppingFilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Root and component may both be null; when root is null, LayoutInflater ignores
        // attachToRoot.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_filter_slider, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShoppingFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_filter_slider, null, false, component);
    }

    public static ShoppingFilterSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingFilterSliderBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casting expects a view from item_shopping_filter_slider.
        return (ShoppingFilterSliderBinding)ViewDataBinding.bind(component, view, R.layout.item_shopping_filter_slider);
    }
}
