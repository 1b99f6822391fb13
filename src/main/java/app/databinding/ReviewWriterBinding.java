/*
 * Binds a nickname string and a badge flag to a review writer row. setImageUrl (BR.writerNickname)
 * fills the nickname text, and setSelected (BR.isVisibleBadge) controls whether the badge is
 * visible. Each setter sets its own dirty bit and requests a rebind, and executeBindings applies
 * only the parts whose bits, or the full-rebind bit 0x4, are set. The image view at slot 3 is
 * passed to the superclass and is not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewWriterBinding extends PigmentImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 3; the nickname and badge texts are tagged views
        // in slots 1 and 2.
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView writerNicknameText;
    @NonNull
    public final TextView badgeText;

    public ReviewWriterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReviewWriterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.writerNicknameText = (TextView) bindings[1];
        this.writerNicknameText.setTag(null);
        this.badgeText = (TextView) bindings[2];
        this.badgeText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value of the flags with 0x4, so the first pass fills
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.writerNickname == variableId) {
            // BR.writerNickname is routed to setImageUrl, and the stored value ends up as the
            // nickname text.
            setImageUrl((String) variable);
        }
        else if (BR.isVisibleBadge == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String WriterNickname) {
        this.imageUrl = WriterNickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.writerNickname);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean IsVisibleBadge) {
        this.selected = IsVisibleBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleBadge);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        Boolean selected = this.selected;
        boolean selectedBoolean = false;

        // The 0x6 mask is the badge bit or full rebind; safeUnbox turns a null flag into false,
        // which hides the badge.
        if ((dirtyFlags & 0x6L) != 0) {
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        // The 0x5 mask is the nickname bit or full rebind. Example: setSelected(true) alone gives
        // flags 0x2, so only the badge branch runs and the nickname text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.writerNicknameText, imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.badgeText, selectedBoolean);
        }
    }
    // dirty flags: 0x1 imageUrl, 0x2 selected, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
