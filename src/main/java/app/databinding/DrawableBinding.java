/*
 * Binds two Drawables onto a layout: one becomes the root FrameLayout's background and the other
 * the ImageView's image. setIcon and setSelectedIcon each store their drawable, set a dirty bit
 * (0x1 for the icon, 0x2 for the background) and request a rebind. executeBindings snapshots the
 * bits and applies only the matching drawables, while bit 0x4 from invalidateAll forces both.
 * setVariable maps BR.icon and BR.background onto those setters.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class DrawableBinding extends IconButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    
    /**
     * Starts at -1 (all bits), and the constructor's invalidateAll replaces it with 0x4. Access is
     * guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public DrawableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.background == variableId) {
            // BR.background is routed to setSelectedIcon, whose value becomes the FrameLayout
            // background.
            setSelectedIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps a setter that runs during this
            // pass from being lost, because it sets new bits and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.mIcon;
        Drawable background = this.mSelectedIcon;
        // 0x6 is the background bit 0x2 or the all bit 0x4, and 0x5 is the icon bit 0x1 or 0x4.
        // Example: after only setIcon the flags are 0x1, so the background is left as it was and
        // only the image is replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.frameLayout, background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
    }

    @Override
    public void setSelectedIcon(@Nullable Drawable Background) {
        this.mSelectedIcon = Background;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public DrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views. Both views are unpacked and held here, with their
        // binding tags cleared.
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both drawables, whatever they hold at that time.
        invalidateAll();
    }
}
