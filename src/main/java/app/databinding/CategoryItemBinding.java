/*
 * Connects a category item layout to its views with no bound variables. The constructor pulls the
 * root ConstraintLayout and five child views out of the mapped array, hands the children to the
 * superclass and calls invalidateAll. executeBindings has nothing to apply and only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class CategoryItemBinding extends ItemAwardHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.description_text_view, 3);
        sViewsWithIds.put(R.id.main_category_text_view, 4);
        // Slots 1 to 5 are found by these ids, and slot 0 is the root, so mapBindings is given
        // size 6.
        sViewsWithIds.put(R.id.selected_category_view, 5);
    }

    public CategoryItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public CategoryItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The views reach the superclass in its parameter order, not slot order: slot 3
        // (description), 1 (icon), 4 (main category), 5 (selected category), then 2 (title).
        super(component, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
