/*
 * Pushes three values into a two-view review text layout: a drawable into the image view, text
 * into the text view, and a line limit into that same text view. Each setter stores its value, ORs
 * in its own dirty bit, announces the change and requests a rebind. executeBindings snapshots and
 * clears the bits, then applies each value whose own bit or the full rebind bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

/**
 * Binding for layout_review_content_text: the icon goes into the image, the text into the text view,
 * and the count caps the text view's lines. Bits: 0x1 icon, 0x2 reviewCount, 0x4 reviewText,
 * 0x8 full rebind.
 */
public class IconTextBinding extends ReviewContentTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1L;

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the two child views are located through the binding tags the layout
        // carries, giving three slots with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewTextIcon.setTag(null);
        this.reviewTextTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full rebind bit only. Every mask in executeBindings includes 0x8, so all
            // three views are refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else if (BR.maxLines == variableId) {
            // The maxLines variable is routed to the review count. A null value throws when the
            // Integer is unboxed to int.
            setReviewCount((Integer) variable);
        } else if (BR.text == variableId) {
            setReviewText((CharSequence) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }

    @Override
    public void setReviewText(@Nullable CharSequence reviewText) {
        this.reviewText = reviewText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and then zero under the lock, so bits set by a setter during the pass
            // survive for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Each mask is the property bit plus 0x8: 0x9 for the icon, 0xa for the count and 0xc for
        // the text. For example, a lone setReviewText call leaves 0x4, so only setText runs.
        if ((dirty & 0x9L) != 0) {
            reviewTextIcon.setImageDrawable(icon);
        }
        // A count of 0 (never set) leaves the text view's own line limit.
        if ((dirty & 0xaL) != 0 && reviewCount > 0) {
            reviewTextTextView.setMaxLines(reviewCount);
        }
        if ((dirty & 0xcL) != 0) {
            reviewTextTextView.setText(reviewText);
        }
    }
}
