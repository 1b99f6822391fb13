/*
 * Binds a brand search screen that has no data variables. It only finds its views and hands them
 * to BrandSearchBinding, so its bind cycle is just setting and clearing one dirty flag. The
 * constructor maps the view tree, and invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.BrandSearchEditTextView;

public class BrandSearchFragmentBinding extends BrandSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts brandSearchIncludes = null;
    @Nullable
    public static final SparseIntArray brandSearchViewsWithIds;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so these ids take slots 1 to 6, and the casts in the constructor must use the same
        // slots.
        brandSearchViewsWithIds = new SparseIntArray();
        brandSearchViewsWithIds.put(R.id.search_edit_container, 1);
        brandSearchViewsWithIds.put(R.id.v_edit_bottom_line, 2);
        brandSearchViewsWithIds.put(R.id.lv_search_brand, 3);
        brandSearchViewsWithIds.put(R.id.ll_empty, 4);
        brandSearchViewsWithIds.put(R.id.tv_empty_desc, 5);
        brandSearchViewsWithIds.put(R.id.tv_empty_sub_desc, 6);
    }

    public BrandSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, brandSearchIncludes, brandSearchViewsWithIds));
    }

    public BrandSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. There are none, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ListView) bindings[3]
                , (BrandSearchEditTextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so the pass only clears dirtyFlags.
        // hasPendingBindings then reports false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
