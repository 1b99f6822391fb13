/*
 * Shows one ingredient row with its name, a skin-type remark, and a thumbs icon whose colour and
 * image depend on whether the usability is GOOD. Three setters store the usability, click listener
 * and ingredient, each raising its own dirty bit and requesting a rebind, and setVariable routes
 * the three ids to them. executeBindings copies and clears the flags under the lock. It recomputes
 * only the outputs whose inputs changed, using masks that combine each input bit with the all bit
 * 0x8. The constructors map nine slots, clear the bound views' tags and call invalidateAll so the
 * first pass sets everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import app.ingredient.model2.Ingredient;
import app.ingredient.model2.SkinType;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.IngredientHelper;
import androidx.appcompat.content.res.AppCompatResources;

public class SkinTypeIngredientBindingImpl extends SkinTypeIngredientBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Guidelines, barriers and the arrow icon are found by id into slots 4 to 8;
        // executeBindings writes none of them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_top_guideline, 4);
        viewsWithIds.put(R.id.text_view_bottom_guideline, 5);
        viewsWithIds.put(R.id.text_view_start_barrier, 6);
        viewsWithIds.put(R.id.text_view_end_barrier, 7);
        viewsWithIds.put(R.id.arrow_icon, 8);
    }

    @NonNull
    public final ConstraintLayout root;
    // Dirty bits: 0x1 skin type, 0x2 click listener, 0x4 ingredient, 0x8 everything.
    public long dirtyFlags = -1L;

    public SkinTypeIngredientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds
        ));
    }

    // Whether bindings are still to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; each known id is cast to its setter's parameter type.
        if (BR.usability == variableId) {
            setSkinType((SkinType.Usability) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.ingredient == variableId) {
            setIngredient((Ingredient) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD = 0;
        java.lang.String ingredientItemName = null;
        java.lang.String ingredientRemark = null;
        boolean skinTypeUsageINGREDIENTGOOD = false;
        java.lang.String ingredientRepresentativeName = null;
        int skinTypeItemGoodViewColorSkinTypeGoodViewColorSkinTypeBad = 0;
        Drawable skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD2Drawable = null;
        // Reading and zeroing the flags in one locked step keeps a setter call made during this
        // pass from being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinType.Usability skinType = this.skinType;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Ingredient ingredientItem = this.ingredient;
        // 0xd covers the skin type, ingredient and all bits, the inputs of the remark text; the
        // colour and icon work nested inside needs only skin type or all, 0x9.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null usability compares unequal to GOOD, so it takes the bad colour and the
                // thumbs-down icon.
                skinTypeUsageINGREDIENTGOOD = skinType == SkinType.Usability.GOOD;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (skinTypeUsageINGREDIENTGOOD) {
                    // These marker bits go only into the local copy of the flags, never back into
                    // the field.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Each colour is resolved through the view it will be applied to, the icon for the
                // tint and the remark for the text colour.
                skinTypeItemGoodViewColorSkinTypeGoodViewColorSkinTypeBad = skinTypeUsageINGREDIENTGOOD ? ViewDataBinding.getColorFromResource(skinTypeIcon, R.color.skin_type_good) : ViewDataBinding.getColorFromResource(skinTypeIcon, R.color.skin_type_bad);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD = skinTypeUsageINGREDIENTGOOD ? ViewDataBinding.getColorFromResource(skinRemark, R.color.skin_type_good) : ViewDataBinding.getColorFromResource(skinRemark, R.color.skin_type_bad);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD2Drawable = skinTypeUsageINGREDIENTGOOD ? AppCompatResources.getDrawable(skinTypeIcon.getContext(), R.drawable.ic_thumbsup) : AppCompatResources.getDrawable(skinTypeIcon.getContext(), R.drawable.ic_thumbsdown);
            }
            // The remark depends on both ingredient and skin type. Example: setSkinType(GOOD)
            // leaves the copy at 0x1. Because 0x1 & 0xd is non-zero, colours, icon and remark are
            // redone. Because 0x1 & 0xc and 0x1 & 0xa are zero, the name and click listener stay
            // as they were.
            ingredientRemark = IngredientHelper.getUsabilityText(ingredientItem, skinType);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null ingredient leaves the name null, and that null is written to the name view.
            if (ingredientItem != null) {
                ingredientItemName = ingredientItem.getRepresentativeName();
            }
            ingredientRepresentativeName = ingredientItemName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.ingredientName, ingredientRepresentativeName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the root, so a tap anywhere on the row reaches it; a null
            // listener is passed through and clears it.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.skinRemark, ingredientRemark);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text colour, drawable and tint share one condition and one GOOD test, so the icon
            // and remark show the same verdict.
            this.skinRemark.setTextColor(skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD);
            ImageViewBindingAdapter.setImageDrawable(this.skinTypeIcon, skinTypeItemGoodSkinTypeUsageINGREDIENTGOOD2Drawable);
            app.binding.adapters.ImageViewBindingAdapter.setTint(this.skinTypeIcon, skinTypeItemGoodViewColorSkinTypeGoodViewColorSkinTypeBad);
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Each setter raises only its own bit, so executeBindings can skip outputs that don't
            // depend on that input.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIngredient(@Nullable Ingredient ingredient) {
        this.ingredient = ingredient;
        synchronized (this) {
            // Bit 0x4 reaches both the name (mask 0xc) and the remark (mask 0xd), since the remark
            // also reads the ingredient.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ingredient);
        super.requestRebind();
    }

    @Override
    public void setSkinType(@Nullable SkinType.Usability usability) {
        this.skinType = usability;
        synchronized (this) {
            // Bit 0x1 reaches the remark, colours and icon, but not the name or listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usability);
        super.requestRebind();
    }

    /**
     * Slot 0 is the root, slot 1 the skin-type icon, and slots 2 and 3 the name and remark texts;
     * the rest go to the parent type's fields in the order it takes them.
     */
    public SkinTypeIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (Guideline) bindings[5]
                , (Barrier) bindings[7]
                , (Barrier) bindings[6]
                , (Guideline) bindings[4]
        );
        this.ingredientName.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.skinRemark.setTag(null);
        this.skinTypeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
