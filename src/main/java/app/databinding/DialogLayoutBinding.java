package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.p0_2;
import kr.co.dralero.valrazo.presentation.R2;

public class DialogLayoutBinding extends FragmentAwardCategorySheetDialogBinding {

    @p0_2
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @p0_2
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 feeds the LinearLayout cast below and slot 2 the ComposeView, while slot 0 is the
        // root FrameLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R2.ViewIds.layout_dialog, 1);
        viewsWithIds.put(R2.ViewIds.compose, 2);
    }
    /**
     * All bits are set at the start, so b0() stays true until s() first runs.
     */
    public long dirtyFlags = -1L;

    public DialogLayoutBinding(@p0_2 DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 covers the root in slot 0 and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public DialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.impressionTrackingView.setTag(null);
        J0(root);
        d0();
    }

    @Override
    public boolean b0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @p0_2 Object variable)  {
        return true;
    }


    @Override
    public void d0() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so a pass only clears the pending flags.
     */
    @Override
    public void s() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
