/*
 * Binds one notice string into the text view of an ingredient notice row. setNotice stores the
 * string, raises dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock. If the notice bit or the all bit 0x2 is set, it writes the stored string
 * straight into the notice text. The constructors map three slots, with the bullet found by id,
 * and then call invalidateAll so the first pass writes the text even if no notice was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class NoticeBinding extends ItemIngredientNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the bullet is looked up by id, into slot 2 of the three.
        viewsWithIds.put(R.id.bullet, 2);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with all bits set so the row reads as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public NoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds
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
        // Any other id returns false; a value that isn't a String fails at the cast.
        if (BR.notice == variableId) {
            setNotice((String) variable);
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
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock so a concurrent setNotice is not wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String notice = this.mNotice;
        // Example: setNotice("Avoid") sets 0x1, so 0x1 & 0x3 is non-zero and the text becomes
        // "Avoid"; a null notice is written through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, notice);
        }
    }

    @Override
    public void setNotice(@Nullable String notice) {
        this.mNotice = notice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    public NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root; its tag is cleared like the notice text's so neither keeps the
        // mapping marker.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
