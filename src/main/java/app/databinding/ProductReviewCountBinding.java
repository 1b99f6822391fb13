/*
 * Concrete binding that fills a ReviewRuleBannerBinding-typed layout with a FrameLayout root, a
 * count TextView and a banner text view. Setting enableTotalCount or totalCount, through
 * setVariable or the setters directly, stores the value in the inherited mExpanded or mRuleCount
 * field, sets a dirty bit, notifies observers and requests a rebind. executeBindings then copies
 * and clears the flags. Depending on which bits were set, it formats R.string.product_review_count
 * into the count text and shows or hides that text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

import kr.co.dralero.valrazo.presentation.R;

public class ProductReviewCountBinding extends ReviewRuleBannerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner text has an entry; slot 2 goes to the superclass, while the constructor
        // reads slot 0 as the root and slot 1 as the count text.
        sViewsWithIds.put(R.id.rule_banner_text_view, 2);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView countText;
    // 0x1: enableTotalCount, 0x2: totalCount, 0x4: full rebind
    public long dirtyFlags = -1L;

    /**
     * Three slots are collected: the root, the count text and the banner text.
     */
    public ProductReviewCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductReviewCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both values are unboxed, so passing null for either variable throws a
        // NullPointerException.
        if (BR.enableTotalCount == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.totalCount == variableId) {
            setRuleCount((Integer) variable);
        } else {
            // Unknown ids return false, so the caller knows nothing was stored.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces a full rebind, and both masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean enableTotalCount) {
        this.mExpanded = enableTotalCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enableTotalCount);
        super.requestRebind();
    }

    @Override
    public void setRuleCount(int totalCount) {
        this.mRuleCount = totalCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs meanwhile marks a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean mExpanded = this.mExpanded;
        final int mRuleCount = this.mRuleCount;

        int expandedCount = 0;
        String ruleCountString = null;
        // Visibility depends on mExpanded, so it is recomputed when bit 0x1 or the full-rebind bit
        // 0x4 is set.
        long dirtyFlagsLocal = dirtyFlags & 0x5L;
        if (dirtyFlagsLocal != 0) {
            if (dirtyFlagsLocal != 0) {
                dirtyFlags |= mExpanded ? 0x10L : 0x8L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: when expanded the count shows, otherwise it
            // takes no space.
            expandedCount = mExpanded ? 0 : 8;
        }

        // The text depends on mRuleCount, so bit 0x2 or 0x4 triggers it. For example, after
        // setRuleCount(12) alone the flags are 0x2, so the text is rebuilt with 12 and visibility
        // is left as it was.
        dirtyFlagsLocal = dirtyFlags & 0x6L;
        if (dirtyFlagsLocal != 0) {
            ruleCountString = this.countText.getResources().getString(R.string.product_review_count, mRuleCount);
        }

        // Reuses the 0x6 mask result from above, so the text is set exactly when it was just
        // formatted.
        if (dirtyFlagsLocal != 0) {
            TextViewBindingAdapter.setText(this.countText, ruleCountString);
        }

        // Repeats the 0x5 test because expandedCount holds a real value only when that branch
        // computed it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.countText.setVisibility(expandedCount);
        }
    }
}
