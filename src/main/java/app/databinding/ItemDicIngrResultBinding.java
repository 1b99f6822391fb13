/*
 * Gives typed access to the views of the item_dic_ingr_result layout: a check box, an end arrow,
 * English and Korean name texts, an allergy icon and an EwgHazardBinding. It is created by binding
 * an existing view or inflating a new one through androidx data binding. Each static method ends
 * in ViewDataBinding.bind or inflateInternal with the same layout id and casts the result. The
 * non-deprecated variants pass DataBindingUtil.getDefaultComponent(). There are no bindable
 * variables, so callers update the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class ItemDicIngrResultBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView endArrow;

    @NonNull
    public final TextView englishName;

    /**
     * Typed EwgHazardBinding rather than a widget class, and assigned from the fourth view
     * argument of the constructor.
     */
    @NonNull
    public final EwgHazardBinding ewgHazard;

    @NonNull
    public final TextView koreanName;

    @NonNull
    public final ImageView allergyIcon;

    /**
     * Arguments map by position. endArrowView and twentyAllergyImageView are both ImageView, and
     * englishNameTextView and koreanNameTextView are both TextView, so swapping either pair
     * compiles but crosses endArrow with allergyIcon or englishName with koreanName.
     */
    public ItemDicIngrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkIngredientItem, ImageView endArrowView, TextView englishNameTextView, EwgHazardBinding ewgHazard,
            TextView koreanNameTextView, ImageView twentyAllergyImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkIngredientItem;
        this.endArrow = endArrowView;
        this.englishName = englishNameTextView;
        this.ewgHazard = ewgHazard;
        this.koreanName = koreanNameTextView;
        this.allergyIcon = twentyAllergyImageView;
    }

    public static ItemDicIngrResultBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDicIngrResultBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the view yields a binding of another type, the cast throws ClassCastException.
        return (ItemDicIngrResultBinding)ViewDataBinding.bind(component, view, R.layout.item_dic_ingr_result);
    }

    @NonNull
    public static ItemDicIngrResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDicIngrResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDicIngrResultBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true joins the tree to root during inflation; false only applies root's
        // layout parameters.
        return (ItemDicIngrResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dic_ingr_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDicIngrResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must place the returned tree itself.
        return (ItemDicIngrResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dic_ingr_result, null, false, component);
    }
}
