/*
 * Fills one nutrient row from a MaterialIngredient: display name with an optional intake range,
 * amount text, percent of daily value, recommended intake, sub-ingredients, and a progress graph
 * held by an included MaterialContentGraphBinding. setIngredient and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads each getter once, picks string resources through branch bits added to its local
 * copy, and writes the views. The included graph binding shares this binding's lifecycle owner,
 * invalidation and pending-state checks, and its bindings are run at the end of each pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

public class IngredientDetailBinding extends ItemMaterialIngredientBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Eleven slots: the tagged views, the included graph binding at 8, and the two id-only pin
        // views at 9 and 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the container at slot 6, the include of layout_material_content_graph is bound
        // into slot 8, which the constructor casts to MaterialContentGraphBinding.
        includes.setIncludes(6,
            new String[] {"layout_material_content_graph"}
            , new int[] {  8 }
            , new int[] {  kr.co.dralero.valrazo.presentation.R.layout.layout_material_content_graph});
        // These two views are found by id rather than by tag; they are handed to the parent, and
        // executeBindings never touches them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.pin_text_view, 9);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.pin_position_view, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public IngredientDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public IngredientDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field observer, slot 0, which onFieldChange maps to the
        // included graph binding.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (MaterialContentGraphBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.contentContainer.setTag(null);
        // Makes this binding the container of the graph binding, so rebind requests from the graph
        // are routed through this one.
        setContainedBinding(this.contentGraph);
        this.contentText.setTag(null);
        this.displayNameText.setTag(null);
        // The root and content layouts have no field in the parent, so they are kept here;
        // clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.percentDailyValueText.setTag(null);
        this.recommendedDailyIntakeText.setTag(null);
        this.subIngredientsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included graph binding so both bindings use the same
        // lifecycle.
        contentGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x6 mask that executeBindings
                // tests, so every ingredient-driven view is rewritten even without a new
                // ingredient.
                this.dirtyFlags = 0x4L;
        }
        // Also invalidates the included graph, so a full refresh reaches the progress graph's own
        // bindings.
        contentGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included graph counts as pending here, since this binding runs it at
        // the end of executeBindings.
        if (contentGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ingredient is accepted; any other id leaves state unchanged and returns false.
        if (BR.ingredient == variableId) {
            setIngredient((productdetail.model.MaterialIngredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable productdetail.model.MaterialIngredient Ingredient) {
        this.ingredient = Ingredient;
        synchronized(this) {
            // 0x2 marks the ingredient as changed; the value is stored before the bit is set, so a
            // pass that sees the bit reads the new object.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ingredient);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onContentGraphChanged((MaterialContentGraphBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onContentGraphChanged(MaterialContentGraphBinding ContentGraph, int fieldId) {
        // Only a whole-object change of the graph sets 0x1. That bit lies outside the 0x6 mask, so
        // it changes no view here and only lets the pass run the graph's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // ingredient
        productdetail.model.MaterialIngredient Ingredient = ingredient;
        // ingredient.getDailyValueRatioValue()
        java.lang.Float ingredientDailyValueRatioValue = null;
        // ingredient.getPercentDailyValueValue()
        java.lang.Integer ingredientPercentDailyValueValue = null;
        // ingredient.getDisplayNameValue()
        java.lang.String ingredientDisplayNameValue = null;
        // ingredient.getHasZeroDailyValueWithRatio()
        boolean ingredientHasZeroDailyValueWithRatio = false;
        // ingredient.getSubIngredientsValue()
        java.lang.String ingredientSubIngredientsValue = null;
        // ingredient.getRecommendedDailyIntakeValue()
        java.lang.String ingredientRecommendedDailyIntakeValue = null;
        // ingredient.getDailyIntakeRangeValue()
        java.lang.String ingredientDailyIntakeRangeValue = null;
        // ingredient.getAmountTextValue()
        java.lang.String ingredientAmountTextValue = null;
        // ingredient.getDailyValueRatioValue() != null
        boolean ingredientDailyValueRatioValueJavaLangObjectNull = false;
        // safeUnbox(ingredient.getDailyValueRatioValue())
        float value_0f = 0.0f;
        // ingredient.getPercentDailyValueValue() != null
        boolean ingredientPercentDailyValueValueJavaLangObjectNull = false;
        // ingredient.getSubIngredientsValue() != null
        boolean ingredientSubIngredientsValueJavaLangObjectNull = false;
        // ingredient.getDailyIntakeRangeValue() != null
        boolean ingredientDailyIntakeRangeValueJavaLangObjectNull = false;
        // ingredient.getAmountTextValue() != null
        boolean ingredientAmountTextValueJavaLangObjectNull = false;
        // R.string.materialingredient_intakerange
        java.lang.String stringMaterialingredientIntakerange = null;
        // R.string.materialingredient_percentdailyvalue
        java.lang.String stringMaterialingredientPercentdailyvalue = null;
        // amount text or percent daily value present
        boolean contentContainerVisible = false;
        // ingredient.getHasZeroDailyValueWithRatio() ? R.string.materialingredient_percentdailyvaluesmall : R.string.materialingredient_percentdailyvalue
        java.lang.String percentDailyValueString = null;
        // ingredient.getDisplayNameValue() + intake range text
        java.lang.String displayNameWithIntakeRange = null;

        // 0x6 covers a new ingredient (0x2) or a full refresh (0x4); 0x1 on its own skips every
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null ingredient every value stays null or false, so the branches below take
            // the no-range, no-amount and ordinary-percent cases.
            if (Ingredient != null) {
                // read ingredient.getDailyValueRatioValue()
                ingredientDailyValueRatioValue = Ingredient.getDailyValueRatio();
                // read ingredient.getPercentDailyValueValue()
                ingredientPercentDailyValueValue = Ingredient.getPercentDailyValue();
                // read ingredient.getDisplayNameValue()
                ingredientDisplayNameValue = Ingredient.getDisplayName();
                // read ingredient.getHasZeroDailyValueWithRatio()
                ingredientHasZeroDailyValueWithRatio = Ingredient.hasZeroDailyValueWithRatio();
                // read ingredient.getSubIngredientsValue()
                ingredientSubIngredientsValue = Ingredient.getSubIngredients();
                // read ingredient.getRecommendedDailyIntakeValue()
                ingredientRecommendedDailyIntakeValue = Ingredient.getRecommendedDailyIntake();
                // read ingredient.getDailyIntakeRangeValue()
                ingredientDailyIntakeRangeValue = Ingredient.getDailyIntakeRange();
                // read ingredient.getAmountTextValue()
                ingredientAmountTextValue = Ingredient.getAmountText();
            }
            // Branch bits go only into the local copy, 0x40 for the short zero-ratio text and 0x20
            // for the formatted percent, so only the string for the branch taken is built.
            if((dirtyFlags & 0x6L) != 0) {
                if(ingredientHasZeroDailyValueWithRatio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ingredient.getDailyValueRatioValue() != null
                ingredientDailyValueRatioValueJavaLangObjectNull = (ingredientDailyValueRatioValue) != (null);
                // read safeUnbox(ingredientDailyValueRatioValue)
                value_0f = ViewDataBinding.safeUnbox(ingredientDailyValueRatioValue);
                // read ingredientPercentDailyValueValue != null
                ingredientPercentDailyValueValueJavaLangObjectNull = (ingredientPercentDailyValueValue) != (null);
                // read ingredientSubIngredientsValue != null
                ingredientSubIngredientsValueJavaLangObjectNull = (ingredientSubIngredientsValue) != (null);
                // read ingredientDailyIntakeRangeValue != null
                ingredientDailyIntakeRangeValueJavaLangObjectNull = (ingredientDailyIntakeRangeValue) != (null);
                // read ingredientAmountTextValue != null
                ingredientAmountTextValueJavaLangObjectNull = (ingredientAmountTextValue) != (null);
            // 0x10 when an intake range exists, else 0x8; only 0x10 leads to formatting the range
            // string.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ingredientDailyIntakeRangeValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (ingredientAmountTextValueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Uses the display name view's resources to format the range; with no range this step is
        // skipped and the name is shown alone.
        if ((dirtyFlags & 0x10L) != 0) {
                // read R.string.materialingredient_intakerange
                stringMaterialingredientIntakerange = this.displayNameText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.materialingredient_intakerange, ingredientDailyIntakeRangeValue);
        }
        // Formats the percent only when the zero-ratio case is not taken; for example, a percent
        // of 30 is put into materialingredient_percentdailyvalue.
        if ((dirtyFlags & 0x20L) != 0) {
                // read R.string.materialingredient_percentdailyvalue
                stringMaterialingredientPercentdailyvalue = this.percentDailyValueText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.materialingredient_percentdailyvalue, ingredientPercentDailyValueValue);
        }

        // The container shows when either amount or percent exists: amount null with percent 30
        // gives true, and both null gives false. Zero-ratio ingredients show the fixed short
        // string instead of a number, and the name gets the range text appended, or nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ingredientAmountTextValue != null || ingredientPercentDailyValueValue != null
                contentContainerVisible = ((ingredientAmountTextValueJavaLangObjectNull) ? (true) : (ingredientPercentDailyValueValueJavaLangObjectNull));
                // read ingredientHasZeroDailyValueWithRatio ? R.string.materialingredient_percentdailyvaluesmall : R.string.materialingredient_percentdailyvalue
                percentDailyValueString = ((ingredientHasZeroDailyValueWithRatio) ? (this.percentDailyValueText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.materialingredient_percentdailyvaluesmall)) : (stringMaterialingredientPercentdailyvalue));
                // read ingredientDisplayNameValue + intake range text
                displayNameWithIntakeRange = ((ingredientDisplayNameValue) + ((ingredientDailyIntakeRangeValueJavaLangObjectNull) ? (stringMaterialingredientIntakerange) : ("")));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.contentContainer, contentContainerVisible);
            // safeUnbox turns a missing ratio into 0f, so the graph receives 0 while
            // contentLayout, which holds the graph, is hidden.
            this.contentGraph.setProgress(value_0f);
            TextViewBindingAdapter.setText(this.contentText, ingredientAmountTextValue);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.contentText, ingredientAmountTextValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.displayNameText, displayNameWithIntakeRange);
            // The graph area shows only when a ratio exists, including a ratio of 0.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.contentLayout, ingredientDailyValueRatioValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.percentDailyValueText, percentDailyValueString);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.percentDailyValueText, ingredientPercentDailyValueValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.recommendedDailyIntakeText, ingredientRecommendedDailyIntakeValue);
            TextViewBindingAdapter.setText(this.subIngredientsText, ingredientSubIngredientsValue);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.subIngredientsText, ingredientSubIngredientsValueJavaLangObjectNull);
        }
        // Lets the included graph run its pending bindings on every pass, after setProgress,
        // whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.contentGraph);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentGraph
        flag 1 (0x2L): ingredient
        flag 2 (0x4L): null
        flag 3 (0x8L): ingredient.getDailyIntakeRangeValue() == null
        flag 4 (0x10L): ingredient.getDailyIntakeRangeValue() != null
        flag 5 (0x20L): !ingredient.getHasZeroDailyValueWithRatio()
        flag 6 (0x40L): ingredient.getHasZeroDailyValueWithRatio()
        flag 7 (0x80L): ingredient.getAmountTextValue() == null
        flag 8 (0x100L): ingredient.getAmountTextValue() != null
    flag mapping end*/
}
