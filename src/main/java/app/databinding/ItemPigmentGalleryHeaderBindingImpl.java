/*
 * Binds one header string into a title text view by formatting it into a string resource. A caller
 * sets the header through setVariable or setHeader, which stores it, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later copies and clears the flags under the lock and, when
 * the header bit or the all bit is set, formats and shows the text. The constructor takes the root
 * text view from slot 0 and calls invalidateAll so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ItemPigmentGalleryHeaderBindingImpl extends ItemPigmentGalleryHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @NonNull
    public final TextView titleView;
    /**
     * Bits: 0x1 header changed, 0x2 everything; all bits are set until the first pass.
     */
    public long dirtyFlags = -1L;

    public ItemPigmentGalleryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds
        ));
    }

    // Whether bindings are still to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title id is accepted and any other returns false; a value that isn't a String
        // fails with a ClassCastException at the cast.
        if (BR.title == variableId) {
            setHeader((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setHeader racing with this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        java.lang.String titleViewAndroidStringPigmentTypeTitleHeader = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String header = this.mHeader;
        // Example: after setHeader("Red") the copy is 0x1, 0x1 & 0x3 is non-zero, so the resource
        // is formatted with "Red" and shown.
        if ((dirtyFlags & 0x3L) != 0) {
            titleViewAndroidStringPigmentTypeTitleHeader = titleView.getResources().getString(R.string.pigment_type_title, header);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringPigmentTypeTitleHeader);
        }
    }

    @Override
    public void setHeader(@Nullable String title) {
        this.mHeader = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public ItemPigmentGalleryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
