/*
 * Binds a title string and a description string onto two text views. The description is rendered
 * through setHtmlText, while the title is set as plain text. Setters OR a bit into mDirtyFlags
 * (0x1 title, 0x2 description) and request a rebind. executeBindings then applies only the changed
 * view, and a full invalidation uses bit 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class TitleDescriptionBinding extends AdeventInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the description at 2, all located by
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the description (slot 2) before the title (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfoDescription.setTag(null);
        this.tvInfoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks (0x6 and 0x5), so a full invalidation rewrites
                // both views.
                mDirtyFlags = 0x4L;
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
        // Only title and description are accepted. A non-String value fails the cast with
        // ClassCastException, and unknown ids return false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            // For example, a description-only change gives flags 0x2: 0x2 & 0x6 is non-zero, so
            // the HTML text is set, while 0x2 & 0x5 is zero, so the title is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter racing this pass
            // sets a bit that is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = title;
        java.lang.String descriptionGet = description;
        if ((dirtyFlags & 0x6L) != 0) {
            // The description goes through the HTML helper rather than plain setText, so markup in
            // the string is interpreted.
            BindingAdapterTextUtilKt.setHtmlText(this.tvInfoDescription, descriptionGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title is set as plain text, even when it contains markup.
            TextViewBindingAdapter.setText(this.tvInfoTitle, titleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
