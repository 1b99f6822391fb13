/*
 * Switches two buttons in opposite directions from a nullable Boolean field named checked, set
 * through the isBtnEnable variable. setChecked stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings unboxes the value, passes it to goButton's visibility and passes its
 * negation to goEnableButton's. No LiveData is observed, so only setChecked and invalidateAll
 * trigger a pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import app.binding.adapters.CustomBindingAdaptersKt;

public class ProductDetailTabBinding extends FragmentTorroVexSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts tabIncludes;
    @Nullable
    public static final SparseIntArray tabViewsWithIds;

    static {
        tabIncludes = null;
        tabViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from these ids. Slots 1 and 2 hold the two MaterialButtons, and slot 0
        // is the root.
        tabViewsWithIds.put(R.id.tv_title, 3);
        tabViewsWithIds.put(R.id.tv_content, 4);
        tabViewsWithIds.put(R.id.tab_layout, 5);
        tabViewsWithIds.put(R.id.rv_product, 6);
        tabViewsWithIds.put(R.id.iv_btn_container, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * 0x1 marks a changed checked value; 0x2 marks full invalidation.
     */
    public long dirtyFlags = -1;

    public ProductDetailTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, tabIncludes, tabViewsWithIds));
    }

    public ProductDetailTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TabLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.goButton.setTag(null);
        this.goEnableButton.setTag(null);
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
        // The isBtnEnable variable id feeds setChecked; any other id is rejected with false.
        if (BR.isBtnEnable == variableId) {
            setChecked( (java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes both buttons even if
            // setChecked was never called.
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
        long dirtyFlags = 0;
        boolean bool_eventProductDetailUtilCheckedValue = false;
        boolean eventProductDetailUtilCheckedValue = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checkedValue = this.checked;

        if ((dirtyFlags & 0x3L) != 0) {

            // Null unboxes to false. For example, checked null or false gives goButton false and
            // goEnableButton true, and checked true gives the reverse.
            bool_eventProductDetailUtilCheckedValue = ViewDataBinding.safeUnbox(checkedValue);
            eventProductDetailUtilCheckedValue = !bool_eventProductDetailUtilCheckedValue;
            eventProductDetailUtilCheckedValue = ViewDataBinding.safeUnbox(eventProductDetailUtilCheckedValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two calls receive complementary values, so the buttons are never given the same
            // flag.
            CustomBindingAdaptersKt.setVisible(this.goButton, bool_eventProductDetailUtilCheckedValue);
            CustomBindingAdaptersKt.setVisible(this.goEnableButton, eventProductDetailUtilCheckedValue);
        }
    }

    @Override
    public void setChecked(@Nullable Boolean IsBtnEnable) {
        this.checked = IsBtnEnable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBtnEnable);
        super.requestRebind();
    }
}
