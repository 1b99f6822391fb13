/*
 * Wraps a category row layout whose five child views are found by id and handed to the parent
 * binding in the order of its constructor. Nothing is bound to them: setVariable rejects every id
 * and no field is observed. A binding pass only clears the 0x1 flag that invalidateAll sets in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds item_category_primary, whose views are found by id and take no variables.
 */
public class ItemCategoryPrimaryBindingImpl extends CategoryPrimaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.all_button, 1);
        sViewsWithIds.put(R.id.bottom_barrier, 2);
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.name_text_view, 4);
        sViewsWithIds.put(R.id.sub_list_layout, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemCategoryPrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCategoryPrimaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException. The argument order must follow the parent's constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Barrier) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
