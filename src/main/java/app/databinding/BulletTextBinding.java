/*
 * Binds a single string to a bullet row. setMaterialText, or setVariable with BR.text, stores the
 * string, sets dirty bit 0x1 and requests a rebind; executeBindings then copies it into textView.
 * invalidateAll sets bit 0x2 as the full-rebind marker, and the setter and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BulletTextBinding extends MaterialBulletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bullet view is found by id and placed in slot 2; the text view is slot 1 and the
        // root is slot 0 of the 3-slot array.
        sViewsWithIds.put(R.id.bullet_view, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public BulletTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BulletTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of the flags with 0x2, so the first pass writes
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // A value that is not a String throws ClassCastException; null is accepted and is
            // written to the view as null.
            setMaterialText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialText(@Nullable String Text) {
        this.materialText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String materialText = this.materialText;

        // The 0x3 mask matches either the text bit or the full-rebind bit; with neither set, the
        // view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, materialText);
        }
    }
    // dirty flags: 0x1 materialText, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
