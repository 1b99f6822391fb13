package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. The single text view at slot 0 is found by its tag, so no id table is
 * needed.
 */
public class SingleTextBinding extends SearchQueryAutocompleteBinding {

    @i.p0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.p0_2
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SingleTextBinding(@i.p0_2 DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        J0(root);
        d0();
    }

    @Override
    public boolean b0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public boolean c1(int variableId, @i.p0_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void s() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
