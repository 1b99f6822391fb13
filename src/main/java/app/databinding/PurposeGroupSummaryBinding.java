/*
 * Binds a purpose group summary row: a summary text that is shown only when non-empty, and a right
 * arrow icon whose visibility follows a boolean. Each setter stores its value, sets a dirty bit
 * and requests a rebind, and executeBindings reads and clears the bits and updates only what
 * changed. Bit 1 is the summary, bit 2 the arrow flag and bit 4 the all bit from invalidateAll.
 * The title, list and info views are located by id and passed to the base class, but nothing here
 * writes to them.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.InterceptTouchConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class PurposeGroupSummaryBinding extends IngredientDetailPurposeGroupBinding {
    @androidx.annotation.Nullable
    public static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final InterceptTouchConstraintLayout rootLayout;
    @NonNull
    public final ImageView arrowRightIcon;

    static {
        includes = null;
        // Views with ids take slots 3 to 5. Slots 0 to 2 hold the root, the arrow and the summary,
        // which are found by layout tag.
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.title, 3);
        ids.put(R.id.graph_list_view, 4);
        ids.put(R.id.purpose_group_info, 5);
    }

    public PurposeGroupSummaryBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, PurposeGroupSummaryBinding.includes, PurposeGroupSummaryBinding.viewsWithIds));
    }

    public PurposeGroupSummaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class arguments are the list at slot 4, the info text at slot 5, the summary
        // text at slot 2 and the title at slot 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3]);
        (this.rootLayout = (InterceptTouchConstraintLayout) bindings[0]).setTag(null);
        (this.arrowRightIcon = (ImageView) bindings[1]).setTag(null);
        // Tags are cleared only on the three tag-located views.
        super.summaryTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // The summary must be a CharSequence or null. The arrow id needs a non-null Boolean,
        // because unboxing null throws NullPointerException.
        if (BR.summaryPurposeGroupText == variableId) {
            this.setSummary((CharSequence) variable);
            return true;
        }
        if (BR.visibleArrowRightIcon != variableId) {
            return false;
        }
        this.setExpanded(((Boolean) variable));
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CharSequence summaryText = super.mSummary;
        final boolean arrowVisible = super.mExpanded;
        // Mask 0x5 is summary bit 1 plus all bit 4, and mask 0x6 below is arrow bit 2 plus bit 4.
        final long summaryDirty = flags & 0x5L;
        boolean hasSummary = false;
        // TextUtils.isEmpty is true for null and for length 0, so either one hides the summary.
        // hasSummary is only worked out when the summary is dirty, which is the only case where it
        // is used.
        if (summaryDirty != 0L && !TextUtils.isEmpty(summaryText)) {
            hasSummary = true;
        }
        if ((flags & 0x6L) != 0x0L) {
            // Example: setExpanded(true) alone leaves flags at 2, so only this call runs and the
            // summary keeps its text and visibility.
            CustomBindingAdaptersKt.setVisible(this.arrowRightIcon, arrowVisible);
        }
        if (summaryDirty != 0x0L) {
            // The text is written even when it is empty, and visibility then follows hasSummary;
            // for example, an empty string sets empty text and passes false.
            TextViewBindingAdapter.setText(super.summaryTextView, summaryText);
            CustomBindingAdaptersKt.setVisible(super.summaryTextView, hasSummary);
        }
    }

    @Override
    public void setSummary(@androidx.annotation.Nullable final CharSequence summaryPurposeGroupText) {
        this.mSummary = summaryPurposeGroupText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.summaryPurposeGroupText);
        super.requestRebind();
    }

    @Override
    public void setExpanded(final boolean visibleArrowRightIcon) {
        this.mExpanded = visibleArrowRightIcon;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.visibleArrowRightIcon);
        super.requestRebind();
    }
}
