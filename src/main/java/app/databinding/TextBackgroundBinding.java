/*
 * Binds a background drawable and a text to a label wrapped in a FrameLayout. setIcon and setText
 * each store their value, raise bit 0x1 or 0x2 in mDirtyFlags under the lock and request a rebind.
 * executeBindings copies and clears the bits and writes only the matching property, while 0x4 from
 * invalidateAll forces both. No views are looked up by id, so the bindings array holds just the
 * frame at slot 0 and the label at slot 1.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class TextBackgroundBinding extends ComponentTextButtonBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView textLabel;

    public TextBackgroundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[1];
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass sets both the background
                // and the text.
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
            // Both values are object types, so null is passed straight to the setter; a value of
            // the wrong type fails with ClassCastException, and an unknown id returns false.
            if (BR.background == variableId) {
                setIcon((Drawable) variable);
            }
            else if (BR.text == variableId) {
                setText((CharSequence) variable);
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
    public void setIcon(@Nullable Drawable Background) {
        this.icon = Background;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new drawable rewrites only the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new text rewrites only the label's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable background = this.icon;
        java.lang.CharSequence text = this.text;

        // The drawable goes to textLabel, not to the enclosing frameLayout, which no binding
        // expression touches after construction.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapter.setBackground(this.textLabel, background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.textLabel, text);
        }
    }
    }
