/*
 * Provides typed access to the views of the ingredient filter screen, including a select-all check
 * box and a ListView of ingredients. Instances come only from the static factories: inflate paths
 * end in ViewDataBinding.inflateInternal with R.layout.activity_ingredient_filter, and bind paths
 * hand an existing root to ViewDataBinding.bind with the same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The one-argument inflate also supplies a null parent with
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityIngredientFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView completeButton;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final android.widget.ListView ingredientList;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;

    /**
     * Receives views that a subclass has already found and only records them; each field is final,
     * so the references stay fixed for the life of the binding.
     */
    public ActivityIngredientFilterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView completeButton
        , android.widget.CheckBox selectAllCheckBox
        , android.widget.ListView ingredientList
        , kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper
        ) {
        super(bindingComponent, root, localFieldCount);
        this.completeButton = completeButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.ingredientList = ingredientList;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static ActivityIngredientFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which turns into a detached inflate with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIngredientFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIngredientFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(
            inflater,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ActivityIngredientFilterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The returned object is cast to this abstract type, so the layout id here must be the one
        // paired with this binding.
        return ((ActivityIngredientFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ingredient_filter, root, attachToRoot, bindingComponent));
    }

    public static ActivityIngredientFilterBinding bind(@NonNull View root) {
        return bind(
            root,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ActivityIngredientFilterBinding bind(@NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // Works on a root view that is already inflated, for example one set as content, instead
        // of inflating a new tree.
        return ((ActivityIngredientFilterBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_ingredient_filter));
    }
}
