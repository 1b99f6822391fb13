/*
 * Binds one ingredient row. setIngredient and setClickListener store their values and set bits 0x2
 * and 0x1. executeBindings copies the ingredient's representative name, EWG label and hazard
 * colour into two text views, and puts the click listener on the row root. Bit 0x4 is the full
 * refresh set by invalidateAll. Mask 0x6 rewrites the ingredient views and mask 0x5 the listener,
 * so swapping the listener alone does not reload the text or tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.ingredient.model2.Ingredient;
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.IngredientHelper;

public class IngredientItemBinding extends PurposeGroupIngredientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow icon is found by id and goes to slot 3 of the 4-slot array from mapBindings;
        // slots 1 and 2 are tagged text views and slot 0 is the root.
        sViewsWithIds.put(R.id.arrow_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IngredientItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IngredientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; this binding is then
        // stored on the root.
        this.ewgHazardScore.setTag(null);
        this.ingredientName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both the 0x6 and 0x5 masks, so this one bit rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id besides clickListener and ingredient returns false, and a value of the wrong type
        // fails its cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            if (BR.ingredient != variableId) {
                return false;
            }
            setIngredient((Ingredient) variable);
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIngredient(@Nullable Ingredient Ingredient) {
        this.ingredient = Ingredient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ingredient);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending bits are read and cleared together under the lock, so a setter running
            // after this point schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Ingredient ingredient = this.ingredient;
        java.lang.String ingredientName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEwgHazardScoreValue = null;
        int ewgHazardColor = 0;
        EwgHazard ewgHazard = EwgHazard.NONE;

        // Runs for an ingredient change or a full refresh; flags of 0x1 alone, from a new click
        // listener, skip it and leave text and tint unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ingredient, the name and score stay null, and the colour is the
                // NONE hazard's.
                if (ingredient != null) {
                    // read ingredient.name
                    ingredientName = ingredient.getRepresentativeName();
                    // read ingredient.ewgHazard
                    ewgHazard = ingredient.getEwgLevel();
                    // read ingredient.ewgHazardScore
                    androidxDatabindingViewDataBindingSafeUnboxEwgHazardScoreValue = ingredient.getEwgLabel();
                }
            // the score badge is tinted with the colour of the hazard level
            ewgHazardColor = IngredientHelper.getEwgHazardColor(getRoot().getContext(), ewgHazard);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so on older devices the score
            // background stays untinted while the texts below are still set.
            if (getBuildSdkInt() >= 21) {
                this.ewgHazardScore.setBackgroundTintList(Converters.convertColorToColorStateList(ewgHazardColor));
            }
            // The EWG label is passed through as a string; a null ingredient passes null here,
            // which empties the score text.
            TextViewBindingAdapter.setText(this.ewgHazardScore, androidxDatabindingViewDataBindingSafeUnboxEwgHazardScoreValue);
            TextViewBindingAdapter.setText(this.ingredientName, ingredientName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the whole row root, not on a child view; a null listener
            // removes the click handler.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
