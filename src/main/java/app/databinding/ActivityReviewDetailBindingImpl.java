/*
 * Binds the review detail screen's layout by locating the root plus six id-bearing views and
 * handing them to the superclass. It keeps only a dirty-flag word, because the layout declares no
 * variables or observed fields. Construction ends with invalidateAll, which schedules one
 * executeBindings pass that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class ActivityReviewDetailBindingImpl extends ActivityReviewDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so the slots here run 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending rebind work, guarded by synchronizing on this binding; any nonzero value
     * makes hasPendingBindings report true.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.compose_toolbar, 1);
        sparseIntArray.put(R.id.list_review_detail, 2);
        sparseIntArray.put(R.id.ll_reply, 3);
        sparseIntArray.put(R.id.text_nickname_reply_review_detail, 4);
        sparseIntArray.put(R.id.edit_comment_review_detail, 5);
        sparseIntArray.put(R.id.btn_comment_review_detail, 6);
    }

    public ActivityReviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast picks the slot that sViewsWithIds assigned, in
        // the superclass parameter order; for example slot 6, the comment button id, arrives first
        // as an ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ComposeView) bindings[1], (EditText) bindings[5], (ListView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding as the root's tag, so a later lookup of the binding from the root
        // view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
