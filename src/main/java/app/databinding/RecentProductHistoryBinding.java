/*
 * Binds a product history screen: a LinearLayout root that holds an included delete-button layout,
 * a ComposeView, a ListView and an empty-list frame. It binds no variables of its own. Its work is
 * to forward the lifecycle owner, invalidation, pending checks and execution to the included
 * delete-button binding, and to note the changes that binding reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class RecentProductHistoryBinding extends FragmentProductHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0 and its binding goes to slot 1. The other views are found
        // by id into slots 2 to 4.
        includedLayouts.setIncludes(0,
                new String[]{"layout_delete_button_container"},
                new int[]{1},
                new int[]{R.layout.layout_delete_button_container});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.compose_show_shopping_goods, 2);
        viewIndexes.put(R.id.list_product_history, 3);
        viewIndexes.put(R.id.frame_empty_list_product_history, 4);
    }


    @NonNull
    public final LinearLayout container;

    public long dirtyFlags = -1;

    public RecentProductHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public RecentProductHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is the delete-button binding that onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
                , (ComposeView) bindings[2]
                , (FrameLayout) bindings[4]
                , (DeleteButtonContainerBinding) bindings[1]
                , (ListView) bindings[3]
        );
        this.setContainedBinding(this.deleteButtonContainer);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeDeleteButtonContainer(DeleteButtonContainerBinding deleteButtonContainer, int id) {
        // Only a BR._all notice sets bit 0x1. Other property ids report no change.
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        this.deleteButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (this.deleteButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. The child is invalidated too, so both refresh on the
            // next pass.
            this.dirtyFlags = 0x2L;
        }
        this.deleteButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDeleteButtonContainer((DeleteButtonContainerBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The parent has no expressions, so the pass clears its bits and runs whatever the child
        // has pending.
        ViewDataBinding.executeBindingsOn(this.deleteButtonContainer);
    }
}
