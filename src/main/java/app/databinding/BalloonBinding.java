/*
 * Binds a title, description, update time, image resource id and a folding flag onto a balloon
 * layout. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views whose inputs changed. The bits are: 0x1 folding, 0x2
 * title, 0x4 update time, 0x8 image, 0x10 description, and 0x20 full invalidation. The description
 * view's visibility follows the folding flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.ImageViewBindingAdapter;

public class BalloonBinding extends MyNewsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The balloon container is found by id and placed in slot 5 of the six-slot array; slots 0
        // to 4 are found by tag.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ll_balloon, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BalloonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BalloonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order handed to the superclass is image 1, container 5, description 4, title 2,
        // update time 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImageType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 is part of every mask in executeBindings, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (BR.isFolding == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.updateTime == variableId) {
            setUpdateTime((String) variable);
        }
        else if (BR.imageResId == variableId) {
            setImageType((Integer) variable);
        }
        else if (BR.description == variableId) {
            setSubtitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.CharSequence description) {
        this.subtitle = description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setImageType(int imageResId) {
        this.imageType = imageResId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageResId);
        super.requestRebind();
    }

    @Override
    public void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.updateTime);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean isFolding) {
        this.selected = isFolding;
        synchronized(this) {
            // Bit 0x1 only affects the description's visibility, not its text. For example,
            // setSelected(true) gives 0x1 & 0x21 non-zero, which hides the description, while 0x1
            // & 0x30 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFolding);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a change made
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFoldingGet = this.selected;
        java.lang.CharSequence titleGet = title;
        java.lang.String updateTimeGet = updateTime;
        int imageResIdGet = this.imageType;
        boolean notIsFolding = false;
        java.lang.CharSequence descriptionGet = this.subtitle;
        // The image is reloaded for an image change (0x8) or a full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageSrc(this.ivImageType, imageResIdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The text is set even while folded; visibility is decided separately below.
            TextViewBindingAdapter.setText(this.tvDescription, descriptionGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // the description is only shown while not folded
            notIsFolding = !isFoldingGet;
            CustomBindingAdaptersKt.setVisible(this.tvDescription, notIsFolding);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The update time is applied only on 0x4 or 0x20.
            TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
