/*
 * Concrete binding for the email register popup. Its constructor has ViewDataBinding.mapBindings
 * walk the root and collect five views into an array, indexed by the slots in sViewsWithIds, with
 * slot 0 read as the ScrollView root. It passes four of those views to the
 * EmailRegisterPopupBinding superclass and keeps the ScrollView itself. No variables are bound, so
 * the single dirty bit set by invalidateAll only makes hasPendingBindings report true until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public class EmailRegisterPopupBinding2 extends EmailRegisterPopupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers decide the array index each view lands in, and the constructor reads slots
        // 1 to 4 by these numbers; changing one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.description_text_view, 2);
        sViewsWithIds.put(R.id.edit_email_register_popup, 3);
        sViewsWithIds.put(R.id.btn_register_email_register_popup, 4);
    }

    @NonNull
    public final ScrollView scrollView;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    public EmailRegisterPopupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmailRegisterPopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 4 (the register button), slot 2 (the description), slot 3 (the
        // email EditText) and slot 1 (the title), in that order.
        super(bindingComponent, root, 0,
                (TextView) bindings[4], (TextView) bindings[2], (EditText) bindings[3], (TextView) bindings[1]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on the root.
        this.scrollView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // Nothing is bound, so a rebind only resets the flags, which makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
