/*
 * Binds a layout whose root is itself a TextView, driving its text, click listener, color and
 * typeface from three variables. Setters store a field, set bit 0x1 (selected), 0x2 (name) or 0x4
 * (listener), and request a rebind; invalidateAll sets 0x8 for a full rebind. executeBindings
 * takes a snapshot of the flags, clears them, and touches only the view properties whose own bit
 * or the full bit is set. No observed fields are tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class SubProductNameBinding extends SubProductSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no lookups by id: the root TextView fills the only slot of a 1-slot
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView subProductNameView;

    public SubProductNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SubProductNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for change.
        super(bindingComponent, root, 0);
        this.subProductNameView = (android.widget.TextView) bindings[0];
        // Clears the tag left on the view from mapping; setRootTag then attaches this binding to
        // root.
        this.subProductNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares variableId with BR constants; an id not listed returns false, and a null for
        // isSelected throws NullPointerException on unboxing.
        if (BR.isSelected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.subProductName == variableId) {
            setProductName((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean IsSelected) {
        this.selected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String SubProductName) {
        this.productName = SubProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subProductName);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing, since the full bit alone makes every masked block
                // in executeBindings run.
                mDirtyFlags = 0x8L;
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        int subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryColorStateList = 0;
        java.lang.String subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryStr = null;
        android.view.View.OnClickListener clickListener = null;

        // 0x9 is the selected bit 0x1 plus the full bit 0x8; below, 0xc pairs the listener bit
        // with 0x8 and 0xa pairs the name bit with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // read selected
            selected = this.selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read clickListener
            clickListener = this.clickListener;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ORs branch bits into the local copy only; mDirtyFlags stays cleared.
            dirtyFlags |= selected ? 0xa0L : 0x50L;
            // Example: selected true gives the color from R.color.primary2 and the style string
            // "bold"; false gives R.color.gray1 and "normal".
            if (selected) {
                subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryColorStateList = getColorFromResource(subProductNameView, R.color.primary2);
                subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryStr = "bold";
            }
            else{
                subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryColorStateList = getColorFromResource(subProductNameView, R.color.gray1);
                subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryStr = "normal";
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subProductNameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // productName is read straight from the field rather than from a local copy.
            TextViewBindingAdapter.setText(this.subProductNameView, productName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Color and typeface change together, and only on a selection or full change, so
            // setting the name alone leaves the styling as it was.
            this.subProductNameView.setTextColor(subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryColorStateList);
            BindingAdapterTextUtilKt.setTypeface(this.subProductNameView, subProductNameViewAndroidColorPrimary2SubProductNameViewAndroidColorPrimaryStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
