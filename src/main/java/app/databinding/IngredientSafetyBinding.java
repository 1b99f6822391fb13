/*
 * Exposes the views of the ingredient safety summary layout and two bindable inputs: an
 * IngredientsSummary view model and a warningShown flag. Callers obtain it through the inflate
 * methods, which create a new tree from layout_ingredientdetail_safety_abstract, or through the
 * bind methods, which wrap an existing view of that layout. Each shorter form fills in the default
 * component and forwards to the longer one. Inputs change only through the abstract setters, so a
 * concrete subclass decides how the views respond, while the getters here just read the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ingredient.model2.IngredientsSummary;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class IngredientSafetyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allergyLayout;
    @NonNull
    public final LinearLayout avoidLayout;
    @NonNull
    public final LinearLayout cautionLayout;
    @NonNull
    public final ComposeView composeSearchProduct;
    /**
     * The EWG score section is a nested binding of its own, so its views are reached through
     * ewgSection rather than as direct fields.
     */
    @NonNull
    public final EwgScoreBinding ewgSection;
    @NonNull
    public final LinearLayout ewgHazardGrade;
    @NonNull
    public final ImageView allergyIcon;
    @NonNull
    public final ImageView twentyIcon;
    @NonNull
    public final TextView allergyLabel;
    @NonNull
    public final TextView twentyLabel;
    @NonNull
    public final LinearLayout interestLayout;
    @NonNull
    public final ConstraintLayout summarySafe;
    @NonNull
    public final TextView allergyCountText;
    @NonNull
    public final TextView ingredientCountText;
    @NonNull
    public final TextView twentyCountText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView userFavoriteGuideView;
    /**
     * Protected so a subclass can store it; other code reads it through getViewModel and changes
     * it through setViewModel.
     */
    @Bindable
    protected IngredientsSummary viewModel;
    /**
     * A primitive boolean, so it has no null state and reads false until a setter runs.
     */
    @Bindable
    public boolean warningShown;

    /**
     * Several parameters are renamed on assignment, for example iconImgAllergy becomes allergyIcon
     * and title becomes titleView. Arguments must follow this exact order, because neighbouring
     * parameters share a type and a swap would still compile.
     */
    public IngredientSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allergyLayout, LinearLayout avoidLayout, LinearLayout cautionLayout, ComposeView composeSearchProduct, EwgScoreBinding ewg, LinearLayout ewgHazardGrade, ImageView iconImgAllergy, ImageView iconImgTwenty, TextView iconTextAllergy, TextView iconTextTwenty, LinearLayout interestLayout, ConstraintLayout summarySafe, TextView textAllergyCount, TextView textIngredientCount, TextView textTwentyCount, TextView title, TextView tvUserFavoriteGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allergyLayout = allergyLayout;
        this.avoidLayout = avoidLayout;
        this.cautionLayout = cautionLayout;
        this.composeSearchProduct = composeSearchProduct;
        this.ewgSection = ewg;
        this.ewgHazardGrade = ewgHazardGrade;
        this.allergyIcon = iconImgAllergy;
        this.twentyIcon = iconImgTwenty;
        this.allergyLabel = iconTextAllergy;
        this.twentyLabel = iconTextTwenty;
        this.interestLayout = interestLayout;
        this.summarySafe = summarySafe;
        this.allergyCountText = textAllergyCount;
        this.ingredientCountText = textIngredientCount;
        this.twentyCountText = textTwentyCount;
        this.titleView = title;
        this.userFavoriteGuideView = tvUserFavoriteGuide;
    }

    @NonNull
    public static IngredientSafetyBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientSafetyBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IngredientSafetyBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the inflated root take the parent's layout parameters;
        // attachToRoot decides whether the root is also added to it.
        return (IngredientSafetyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_safety_abstract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IngredientSafetyBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IngredientSafetyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_safety_abstract, null, false, component);
    }

    public static IngredientSafetyBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IngredientSafetyBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        return (IngredientSafetyBinding) ViewDataBinding.bind(component, view, R.layout.layout_ingredientdetail_safety_abstract);
    }

    @Nullable
    public IngredientsSummary getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable IngredientsSummary viewModel);

    public abstract void setWarningShown(boolean warningShown);

    public boolean getWarningShown() {
        return this.warningShown;
    }
}
