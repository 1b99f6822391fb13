/*
 * Shows one EWG hazard grade: a colour swatch, a grade name and a score range, all derived through
 * IngredientHelper from a single EwgHazard. setIngredient, reached through setVariable with
 * BR.ewgHazard, sets 0x1 and requests a rebind. executeBindings takes the flags under the lock
 * and, on 0x1 or the full-refresh bit 0x2, recomputes every value and writes all three views
 * together.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

public class IngredientHazardBinding extends ItemEwgHazardGradeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // With no ids or includes, the four slots all come from view tags, and slot 0 is the root.
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public IngredientHazardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public IngredientHazardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field observers, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.gradeColorView.setTag(null);
        this.gradeNameText.setTag(null);
        this.gradeRangeText.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the constructor's call sets it so the first pass
                // binds the views even if no hazard was ever set.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ewgHazard is accepted; other ids return false and change nothing.
        if (BR.ewgHazard == variableId) {
            setIngredient((kr.co.dralero.valrazo.data.ingredient.model.EwgHazard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable kr.co.dralero.valrazo.data.ingredient.model.EwgHazard EwgHazard) {
        this.ingredient = EwgHazard;
        synchronized(this) {
            // Sets 0x1 after storing the value, so the next pass reads the new hazard.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ewgHazard);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a set arriving during the pass leads
            // to a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // ingredient
        kr.co.dralero.valrazo.data.ingredient.model.EwgHazard Ingredient = ingredient;
        // ingredient != EwgHazard.NONE
        boolean ingredientNotNone = false;
        // IngredientHelper.formatEwgRange(ingredient)
        java.lang.String rangeString = null;
        // IngredientHelper.getEwgHazardText(getRoot().getContext(), ingredient)
        java.lang.String text = null;
        // IngredientHelper.getEwgHazardColor(getRoot().getContext(), ingredient)
        int colorValue = 0;

        // Either bit in 0x3 recomputes all four values from the same hazard and the root's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {

                // IngredientHelper.formatEwgRange(ingredient)
                rangeString = kr.co.dralero.valrazo.presentation.util.IngredientHelper.formatEwgRange(Ingredient);
                // IngredientHelper.getEwgHazardText(getRoot().getContext(), ingredient)
                text = kr.co.dralero.valrazo.presentation.util.IngredientHelper.getEwgHazardText(getRoot().getContext(), Ingredient);
                // ingredient != EwgHazard.NONE
                ingredientNotNone = (Ingredient) != (kr.co.dralero.valrazo.data.ingredient.model.EwgHazard.NONE);
                // IngredientHelper.getEwgHazardColor(getRoot().getContext(), ingredient)
                colorValue = kr.co.dralero.valrazo.presentation.util.IngredientHelper.getEwgHazardColor(getRoot().getContext(), Ingredient);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists from API 21, so on older builds the swatch keeps its
            // untinted background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.gradeColorView.setBackgroundTintList(Converters.convertColorToColorStateList(colorValue));
            }
            TextViewBindingAdapter.setText(this.gradeNameText, text);
            TextViewBindingAdapter.setText(this.gradeRangeText, rangeString);
            // The same helper colour tints the swatch and colours the range text, which keeps the
            // two in step.
            this.gradeRangeText.setTextColor(colorValue);
            // Hidden only for EwgHazard.NONE; a null hazard compares unequal to NONE and so leaves
            // the range visible.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.gradeRangeText, ingredientNotNone);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): null
    flag mapping end*/
}
