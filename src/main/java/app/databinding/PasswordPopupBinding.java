/*
 * Binds the password change popup by mapping eight views: the root scroll view plus seven looked
 * up by id. It declares no variables, so executeBindings only clears the dirty word, and the class
 * serves as typed view access.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.dralero.valrazo.presentation.R;

public class PasswordPopupBinding extends PasswordModifyPopupBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 match the slots the constructor reads. Index 0, the root scroll view, is
        // found through its binding tag.
        sViewsWithIds.put(R.id.edit_old_password_password_popup, 1);
        sViewsWithIds.put(R.id.edit_new_password_password_popup, 2);
        sViewsWithIds.put(R.id.text_notice_new_password_password_popup, 3);
        sViewsWithIds.put(R.id.edit_confirm_password_popup, 4);
        sViewsWithIds.put(R.id.text_notice_confirm_password_password_popup, 5);
        sViewsWithIds.put(R.id.btn_cancel_password_popup, 6);
        sViewsWithIds.put(R.id.btn_save_password_popup, 7);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;

    // bit 0x1: full rebind requested
    public long dirtyFlags = -1L;
    public PasswordPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PasswordPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameters: cancel (6), save (7),
        // confirm edit (4), new edit (2), old edit (1), confirm notice (5), new notice (3).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses is the full-rebind flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the word under the lock is the entire pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
