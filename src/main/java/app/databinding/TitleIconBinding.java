/*
 * Binds a title text and an icon drawable into a frame that holds a text view and an image view.
 * Each setter stores its value, sets its own dirty bit under the lock and requests a rebind.
 * executeBindings snapshots the mask and updates only the views whose own bit, or the full-refresh
 * bit, is set. With no id map, all three views come from slots 0 to 2 of the mapped array.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;

public class TitleIconBinding extends ComponentSubtitleTitleBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map. The constructor reads the frame, the title view and the icon
        // view from slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    // runtime
    public long mDirtyFlags = -1;

    public TitleIconBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleIconBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: title as a CharSequence and drawable as a Drawable. Any other id
        // returns false without touching state.
        if (kr.co.dralero.valrazo.presentation.BR.title == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (kr.co.dralero.valrazo.presentation.BR.drawable == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 marks the title, 0x2 the icon and 0x4 a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Drawable) {
        this.icon = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.drawable);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending per-field bits. Bit 0x4 is in both masks below, so
                // both views are still written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = this.title;
        android.graphics.drawable.Drawable drawable = this.icon;
        // 0x5 means a title change or a full refresh. For example, after only setIcon the mask is
        // 0x2, so 0x2 & 0x5 is 0 and the title text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x6 means an icon change or a full refresh. After only setTitle the mask is 0x1, so the
        // image is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
    }
}
