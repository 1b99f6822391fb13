/*
 * Binds a folder leaf list fragment layout that includes a delete-button layout as a nested
 * binding. The outer binding forwards the lifecycle owner, pending checks, invalidation and
 * execution to that nested binding, so the two rebind together. A property change reported on
 * local field 0 sets bit 0x1 and triggers a rebind, and executeBindings then runs the nested
 * binding's pending work. Its own views are only mapped, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

public class FragmentFolderLeafListBindingImpl extends FragmentFolderLeafListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Seven slots; the included layout sits in slot 1 under the root (index 0), and its
        // binding object, not a view, lands in that slot.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0
            , new String[] {"layout_delete_button_container"}
            , new int[] { 1 }
            , new int[] { R.layout.layout_delete_button_container });
    }
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Id-mapped views start at slot 2 because slot 1 is taken by the include.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_header_favorite_product, 2);
        VIEWS_WITH_IDS.put(R.id.list_favorite_product, 3);
        VIEWS_WITH_IDS.put(R.id.linear_empty_list, 4);
        VIEWS_WITH_IDS.put(R.id.iv_empty, 5);
        VIEWS_WITH_IDS.put(R.id.tv_empty_description, 6);
    }
    @NonNull
    public final ConstraintLayout container;


    // dirty bits: 0x1 included delete button layout, 0x2 all
    public long dirtyFlags = -1;

    public FragmentFolderLeafListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentFolderLeafListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; index 0 is the included delete-button
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (DeleteButtonContainerBinding) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ListView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Marks the nested binding as contained so that its rebinds go through this binding.
        setContainedBinding(this.deleteButtonContainer);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData in the included layout would have no owner while the outer layout
        // did.
        this.deleteButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty.
        if (this.deleteButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches both layouts.
        this.deleteButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other field id returns false and
                // causes no rebind.
                return onChangeLayoutDeleteButtonContainer((DeleteButtonContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDeleteButtonContainer(DeleteButtonContainerBinding LayoutDeleteButtonContainer, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id sets bit 0x1. Returning true tells the caller to
            // schedule a rebind.
            case BR._all : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass; it has no views of
        // its own to update here.
        ViewDataBinding.executeBindingsOn(this.deleteButtonContainer);
    }
}
