/*
 * Holds a LinearLayout with a group label, a price range label and a RangeSlider, all found by id
 * and handed to the superclass. No value is written to the slider or the labels here. The only
 * state is dirtyFlags: the constructor sets it through invalidateAll, and the first
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import kr.co.dralero.valrazo.presentation.R;

public class PriceRangeFilterBinding extends ShoppingFilterSliderBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // Each id maps to a bindings slot starting at 1, because slot 0 is the root.
        viewIds.put(R.id.group_text_view, 1);
        viewIds.put(R.id.price_range_text_view, 2);
        viewIds.put(R.id.range_slider, 3);
    }
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout rootLayout;
    public PriceRangeFilterBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots are the root plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    
    
    public PriceRangeFilterBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // These arguments are in slot order 1 to 3: the group label, the price range label, then
        // the slider.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RangeSlider) bindings[3]
        );
        // The root is stored here because the superclass receives only the three children.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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
        synchronized (this) {
            // Only the flag is reset, so hasPendingBindings turns false after the first pass.
            dirtyFlags = 0;
        }
    }
}
