/*
 * Gives typed access to the views of the activity_food_compare layout: a ComposeView, a TabLayout
 * and a CustomToolbarWrapper, each held in a final field set once by the constructor. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_food_compare. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the longer ones. The class declares
 * no bindable variables, so all it offers is the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityFoodCompareBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    /**
     * Receives views already found in the inflated tree. The three trailing arguments must be the
     * matching views in this order, because the fields are final and cannot be reassigned
     * afterwards.
     */
    public ActivityFoodCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, TabLayout tabLayout, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.tabLayout = tabLayout;
        this.toolbarWrapper = toolbarWrapper;
    }

    public static ActivityFoodCompareBinding bind(@NonNull View view) {
        return ActivityFoodCompareBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodCompareBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this class's layout ID so the library can build the binding for
        // activity_food_compare, and casts the result down to this type.
        return (ActivityFoodCompareBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_food_compare);
    }

    @NonNull
    public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityFoodCompareBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityFoodCompareBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFoodCompareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_compare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned root view has no
        // parent and gets no parent layout parameters; the caller places it in a hierarchy.
        return (ActivityFoodCompareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_compare, null, false, component);
    }
}
