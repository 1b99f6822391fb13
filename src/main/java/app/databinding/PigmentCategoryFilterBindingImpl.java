/*
 * Shows a PigmentCategory in a row of two text views. filterText gets the description, and
 * countText gets the number from getSelectedPosition, shown only when it is above zero.
 * setCategory stores the category, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings rewrites both views whenever either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory;

public class PigmentCategoryFilterBindingImpl extends PigmentCategoryFilterBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    
    /**
     * Starts with all bits set, which also meets mask 3 should a pass run before invalidateAll
     * replaces the value.
     */
    public long dirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout rootLayout;
    public PigmentCategoryFilterBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are three slots: the root LinearLayout at 0, filterText at 1 and countText at 2.
        // viewIds is null, so no id lookup takes place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    
    
    public PigmentCategoryFilterBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // The superclass takes countText (slot 2) before filterText (slot 1).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.category is accepted. A value of another type fails the cast and throws a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((PigmentCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is used by no setter, so mask 3 catches both a full invalidation and a
            // category change.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a category set during the pass
        // schedules a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the category is null: a count of 0 gives the text "0", which
        // is then hidden, and the description stays null.
        int categoryCount = 0;
        PigmentCategory category = this.mCategory;
        String categoryCountCount = null;
        boolean countTextVisibleCategoryCountGt0 = false;
        String filterTextDescriptionValue = null;
        
        if ((dirtyFlags & 3) != 0) {
            
            if (category != null) {
                // read category.selectedPosition
                categoryCount = category.getSelectedPosition();
                // read category.descriptionValue
                filterTextDescriptionValue = category.getDescription();
            }
            
            
            // For example, a selected position of 3 gives the text "3" and a visible countText,
            // while 0 or any negative value leaves the text set but hidden.
            categoryCountCount = String.valueOf(categoryCount);
            // the count text is shown only for a positive value
            countTextVisibleCategoryCountGt0 = categoryCount > 0;
        }
        if ((dirtyFlags & 3) != 0) {
            
            // The text is set before visibility is applied, and both count updates and the
            // description always move together.
            TextViewBindingAdapter.setText(this.countText, categoryCountCount);
            CustomBindingAdaptersKt.setVisible(this.countText, countTextVisibleCategoryCountGt0);
            TextViewBindingAdapter.setText(this.filterText, filterTextDescriptionValue);
        }
    }
    @Override
    public void setCategory(@androidx.annotation.Nullable PigmentCategory Category) {
        this.mCategory = Category;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
}
