/*
 * Binds a layout that declares no variables, so its only work is mapping views once. The first
 * constructor walks the root tree into a four-slot array, and the second passes the back button
 * and both recycler views to the parent and keeps slot 0 as the container. dirtyFlags is shared
 * state guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public class ActivityCategoryEventListBindingImpl extends ActivityCategoryEventListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the three
        // ids take slots 1 to 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btn_back, 1);
        VIEWS_WITH_IDS.put(R.id.filter_tab, 2);
        VIEWS_WITH_IDS.put(R.id.event_list, 3);
    }
    @NonNull
    public final LinearLayout container;


    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityCategoryEventListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the root plus the three id-mapped views; a larger id slot would not
        // fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ActivityCategoryEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields, zero here. The views are
        // passed in the parent's parameter order, not slot order: the filter tab is slot 2 and the
        // event list slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; the rebind only clears the flag.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
