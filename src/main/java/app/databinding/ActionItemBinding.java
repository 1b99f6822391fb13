/*
 * Binds three values, an icon drawable, a click listener and a title, to an image view, a root
 * ConstraintLayout and a text view. Each setter stores its value in an inherited field, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose bits are set. Clicks on the root go through a
 * ClickCallback built with this object and id 1, and _internalCallbackOnClick passes each click to
 * whatever listener is stored at that moment.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.BR;

public class ActionItemBinding extends ComponentTitleBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mRoot;
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    /**
     * Bits: 0x1 icon, 0x2 click listener, 0x4 title, 0x8 full invalidation. Starting at -1 makes
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three slots: 0 for the root, 1 for the title text and 2 for the
        // image, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Installed on the root only in the 0x8 pass. It reads mClickListener at click time, so a
        // later setClickListener needs no view update, and bit 0x2 is tested nowhere in
        // executeBindings.
        this.mClickCallback = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the icon, clickListener and title ids; a value of the wrong type
        // throws ClassCastException.
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mIcon = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Text) {
        this.mTitle = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.mIcon;
        java.lang.CharSequence title = this.mTitle;
        int TIconVisibility = 0;

        // 0x9 is the icon bit or full invalidation. A null icon gives INVISIBLE, which hides the
        // image but keeps its space, and any other icon gives VISIBLE; the 0x10/0x20 bits set
        // below only record that choice in the local copy.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Icon == null
            boolean IconNull = (icon) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(IconNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read Icon == null ? View.INVISIBLE : View.VISIBLE
            TIconVisibility = (IconNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.image, icon);
            this.image.setVisibility(TIconVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mRoot.setOnClickListener(mClickCallback);
        }
        // 0xc is the title bit or full invalidation; e.g. after only setTitle the flags are 0x4,
        // so this block runs while the icon and root blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // With no listener stored, a click does nothing.
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits, yet 0x8 alone passes every
            // test in executeBindings (0x9, 0x8, 0xc), so all three views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
