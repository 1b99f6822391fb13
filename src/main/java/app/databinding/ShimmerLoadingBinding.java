package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R2;

/**
 * Loading placeholder with no variables. shimmerLayout is the root at slot 0, and the header and
 * layout views are found by id at slots 1 and 2.
 */
public class ShimmerLoadingBinding extends AwardDetailHeaderLoadingBinding {

    @i.p0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.p0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R2.ViewIds.header1, 1);
        sViewsWithIds.put(R2.ViewIds.layout1, 2);
    }
    // views
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding(@i.p0_2 DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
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
