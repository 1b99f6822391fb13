/*
 * A concrete binding that pushes two CharSequence variables, title and description, into two
 * TextViews inside a LinearLayout. Setting a variable stores it in the superclass field, sets its
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes the flags and clears them
 * under the lock, then updates only the TextViews whose own bit, or the full-refresh bit from
 * invalidateAll, is set. No observable fields are tracked, so changes reach the views only through
 * the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class TitleDescriptionBindingImpl extends SearchProductEmptyViewBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings;
     * the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout containerLayout;

    public TitleDescriptionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by their binding tags into an array: index 0 is the
        // LinearLayout, 1 the title TextView and 2 the description TextView, as the other
        // constructor reads them. With viewsWithIds null, views are found only by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding and forces a full first bind.
        this.emptyDescriptionView.setTag(null);
        this.emptyTitleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable CharSequence Title) {
        this.titleText = Title;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled executeBindings sees it.
            // requestRebind only schedules work, so several setters called in a row share one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable CharSequence Description) {
        this.descriptionText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 is in both masks below, so both TextViews are
                // rewritten whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setter running while the
        // views update marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence descriptionDescriptionView = descriptionText;
        CharSequence descriptionEmptyTitleView = titleText;

        // 0x6 is description 0x2 plus full refresh 0x4. For example, after setDescription the
        // flags are 0x2, so only this branch runs and the title TextView is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emptyDescriptionView, descriptionDescriptionView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTitleView, descriptionEmptyTitleView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
