/*
 * Holds the views of one material ingredient row from the item_material_ingredient layout,
 * including a nested MaterialContentGraphBinding, plus a bindable MaterialIngredient. The
 * ingredient is read with getIngredient and written through the abstract setIngredient of the
 * concrete subclass. Static inflateView overloads create instances through
 * ViewDataBinding.inflateInternal and bindView goes through ViewDataBinding.bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.google.android.flexbox.FlexboxLayout;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.MaterialIngredient;

public abstract class ItemMaterialIngredientBinding extends ViewDataBinding {

    /**
     * A FlexboxLayout wraps its children onto new lines when they do not fit, so content views
     * placed in it may span several rows.
     */
    @NonNull
    public final FlexboxLayout contentContainer;
    /**
     * This is a binding object, not a view, so the views of the included graph are reached through
     * it rather than through this class.
     */
    @NonNull
    public final MaterialContentGraphBinding contentGraph;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView displayNameText;
    @NonNull
    public final TextView percentDailyValueText;
    /**
     * Typed as a plain View, so only View-level properties such as position, size or visibility
     * apply to it.
     */
    @NonNull
    public final View pinPositionView;
    @NonNull
    public final TextView pinText;
    @NonNull
    public final TextView recommendedDailyIntakeText;
    @NonNull
    public final TextView subIngredientsText;

    /**
     * Nine arguments map by position and six of them are TextViews, so reordering them still
     * compiles but binds, for example, contentView into displayNameText.
     */
    public ItemMaterialIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout contentContainer, MaterialContentGraphBinding contentGraph, TextView contentView, TextView displayNameView, TextView percentDailyValueView, View pinPositionView, TextView pinTextView, TextView recommendedDailyIntakeView, TextView subIngredientsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.contentGraph = contentGraph;
        this.contentText = contentView;
        this.displayNameText = displayNameView;
        this.percentDailyValueText = percentDailyValueView;
        this.pinPositionView = pinPositionView;
        this.pinText = pinTextView;
        this.recommendedDailyIntakeText = recommendedDailyIntakeView;
        this.subIngredientsText = subIngredientsView;
    }

    /**
     * Null until a value is stored in the field, so callers must allow for null.
     */
    @Nullable
    public MaterialIngredient getIngredient() {
        return ingredient;
    }

    public abstract void setIngredient(@Nullable MaterialIngredient ingredient);

    @Bindable
    protected MaterialIngredient ingredient;

    @NonNull
    public static ItemMaterialIngredientBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialIngredientBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_material_ingredient, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemMaterialIngredientBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialIngredientBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_material_ingredient, null, false, component);
    }

    public static ItemMaterialIngredientBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialIngredientBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the bind result; a view whose binding is another class throws ClassCastException.
        return (ItemMaterialIngredientBinding) bind(component, view, R.layout.item_material_ingredient);
    }
}
