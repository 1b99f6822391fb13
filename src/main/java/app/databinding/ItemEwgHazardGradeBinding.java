/*
 * Binds one row of the item_ewg_hazard_grade layout: a plain View and two TextViews, plus a
 * bindable EwgHazard held in the ingredient field. The field is read through getIngredient and
 * written through the abstract setIngredient of the concrete subclass. Static inflateView and
 * bindView overloads create instances through ViewDataBinding.inflateInternal and bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemEwgHazardGradeBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View-level properties such as background or visibility are
     * available on it.
     */
    @NonNull
    public final View gradeColorView;
    @NonNull
    public final TextView gradeNameText;
    @NonNull
    public final TextView gradeRangeText;

    public ItemEwgHazardGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, View gradeColor, TextView gradeName, TextView gradeRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeColorView = gradeColor;
        this.gradeNameText = gradeName;
        this.gradeRangeText = gradeRange;
    }

    /**
     * Returns the field directly, so the result is null until something stores a value.
     */
    @Nullable
    public EwgHazard getIngredient() {
        return ingredient;
    }

    public abstract void setIngredient(@Nullable EwgHazard ingredient);

    /**
     * Public rather than protected, so any caller can assign it, and an assignment made that way
     * does not go through setIngredient.
     */
    @Bindable
    public EwgHazard ingredient;

    @NonNull
    public static ItemEwgHazardGradeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEwgHazardGradeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_ewg_hazard_grade, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemEwgHazardGradeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEwgHazardGradeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_ewg_hazard_grade, null, false, component);
    }

    public static ItemEwgHazardGradeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEwgHazardGradeBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the bind result and throws ClassCastException if the view's binding is another
        // class.
        return (ItemEwgHazardGradeBinding) bind(component, view, R.layout.item_ewg_hazard_grade);
    }
}
