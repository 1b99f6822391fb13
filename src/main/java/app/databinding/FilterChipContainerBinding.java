/*
 * Declares the abstract binding type for the filter chip container layout: four views and two
 * bindable variables, an Order filter and a fitting flag. Concrete subclasses supply the setters.
 * The static inflate and bind helpers create or attach the binding for
 * layout_filter_chip_container, and their short forms pass the default DataBindingComponent on to
 * the deprecated overloads that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keystore.Order;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FilterChipContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat fittingSwitch;
    @NonNull
    public final android.widget.LinearLayout fittingContainer;
    @NonNull
    public final android.widget.TextView orderLabel;
    @NonNull
    public final android.widget.FrameLayout settingContainer;
    // variables
    @Bindable
    public Order mFilter;
    @Bindable
    public boolean mFitting;

    /**
     * The parameter names differ from the fields: each filterChip view is stored in its matching
     * field, for example filterChipOrder into orderLabel and filterChipSetting into
     * settingContainer.
     */
    public FilterChipContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat filterChipFitting
        , android.widget.LinearLayout filterChipFittingContainer
        , android.widget.TextView filterChipOrder
        , android.widget.FrameLayout filterChipSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fittingSwitch = filterChipFitting;
        this.fittingContainer = filterChipFittingContainer;
        this.orderLabel = filterChipOrder;
        this.settingContainer = filterChipSetting;
    }
    public abstract void setFitting(boolean Fitting);
    public abstract void setFilter(@Nullable Order Filter);
    public boolean getFitting() {
        return mFitting;
    }
    @Nullable
    public Order getFilter() {
        return mFilter;
    }
    @NonNull
    public static FilterChipContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached, and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterChipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterChipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_filter_chip_container with the given parent and attach
        // flag and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_chip_container, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FilterChipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_chip_container, null, false, component);
    }
    public static FilterChipContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterChipContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view tree already inflated from layout_filter_chip_container
        // rather than inflating a new one.
        return (FilterChipContainerBinding)ViewDataBinding.bind(component, view, R.layout.layout_filter_chip_container);
    }
}
