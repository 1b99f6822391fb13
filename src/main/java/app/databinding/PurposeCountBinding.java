/*
 * Fills a purpose group header with the group's name and an ingredient count passed to an
 * HTML-text adapter. setVariable routes the purpose count id to setPurposeGroup, which stores the
 * value, raises dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock and pulls the count and purpose out of the stored value with null checks. It then
 * formats the count into a string resource and writes both texts. The constructors map three
 * slots, clear the tags of the root and both text views, and call invalidateAll so the first pass
 * always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.ingredient.model2.IngredientsSummary;
import app.ingredient.model2.Purpose;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class PurposeCountBinding extends PurposeGroupIngredientHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // No views are looked up by id; the root and the two bound text views fill the three
        // slots.
        viewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Bits: 0x1 purpose group changed, 0x2 everything; all bits start set until the first pass.
     */
    public long dirtyFlags = -1L;

    public PurposeCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds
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
        // Only the purpose count id is accepted and any other returns false; the value is cast to
        // the summary's purpose count type.
        if (BR.purposeCount == variableId) {
            setPurposeGroup((IngredientsSummary.PurposeCount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        java.lang.String purposeGroupIngredientCountAndroidStringIngredientCountPurposeCountCount = null;
        java.lang.String purposeTitle = null;
        int count = 0;
        Purpose purpose = null;
        synchronized (this) {
            // The flags are read and reset in one locked step so a setPurposeGroup during the pass
            // raises a new bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IngredientsSummary.PurposeCount purposeGroup = this.purposeGroup;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null group the count stays 0 and the title null; a group without a purpose
            // still yields its count.
            if (purposeGroup != null) {
                count = purposeGroup.getCount();
                purpose = purposeGroup.getPurpose();
            }
            if (purpose != null) {
                purposeTitle = purpose.getGroupName();
            }
            // The count is formatted even when it defaulted to 0; with 12 ingredients the resource
            // is formatted with 12.
            purposeGroupIngredientCountAndroidStringIngredientCountPurposeCountCount = ingredientCount.getResources().getString(R.string.ingredient_count, count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, purposeTitle);
            // The count text goes through the HTML-text adapter rather than plain setText, unlike
            // the title.
            BindingAdapterTextUtilKt.setHtmlText(this.ingredientCount, purposeGroupIngredientCountAndroidStringIngredientCountPurposeCountCount);
        }
    }

    @Override
    public void setPurposeGroup(@Nullable IngredientsSummary.PurposeCount purposeCount) {
        // Storing first and then raising the bit under the lock means the next executeBindings
        // always sees this value.
        this.purposeGroup = purposeCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purposeCount);
        super.requestRebind();
    }

    public PurposeCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.headerTitle.setTag(null);
        this.ingredientCount.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
