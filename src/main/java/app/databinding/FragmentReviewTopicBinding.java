/*
 * Connects the review topic layout to its 29 mapped views and keeps the expand button listener and
 * two selection states in step with fields on the parent class. Each setter stores its value and
 * sets its bit through markDirty, which also asks for a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose own bit or the full-rebind bit is set. Because
 * the constructor calls invalidateAll, the first pass writes the listener and both selection
 * states.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds fragment_review_topic: the click listener goes to the expand button, and the good and bad
 * review selections mark their icon and label as selected (null counts as not selected).
 * The two selections have no BR ids, so only their setters take them.
 * Bits: 0x1 clickListener, 0x2 badReviewSelected, 0x4 goodReviewSelected, 0x8 full rebind.
 */
public class FragmentReviewTopicBinding extends RalreVelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 28. Slots 1 to 5 have no id here and are the views whose tags the
        // constructor clears. Slot 0 is the root.
        sViewsWithIds.put(R.id.barrier_bottom, 6);
        sViewsWithIds.put(R.id.container_product_topics, 7);
        sViewsWithIds.put(R.id.divider_header, 8);
        sViewsWithIds.put(R.id.divider_topic, 9);
        sViewsWithIds.put(R.id.divider_topic_filter, 10);
        sViewsWithIds.put(R.id.group_preview_topic, 11);
        sViewsWithIds.put(R.id.group_topic, 12);
        sViewsWithIds.put(R.id.group_topic_empty, 13);
        sViewsWithIds.put(R.id.guideline_end, 14);
        sViewsWithIds.put(R.id.guideline_start, 15);
        sViewsWithIds.put(R.id.iv_ai_mark, 16);
        sViewsWithIds.put(R.id.iv_btn, 17);
        sViewsWithIds.put(R.id.iv_empty, 18);
        sViewsWithIds.put(R.id.rv_bad_product_topic, 19);
        sViewsWithIds.put(R.id.rv_good_product_topic, 20);
        sViewsWithIds.put(R.id.switch_filter, 21);
        sViewsWithIds.put(R.id.tv_btn_title, 22);
        sViewsWithIds.put(R.id.tv_empty, 23);
        sViewsWithIds.put(R.id.tv_filter_title, 24);
        sViewsWithIds.put(R.id.tv_network_error, 25);
        sViewsWithIds.put(R.id.tv_sub_title, 26);
        sViewsWithIds.put(R.id.tv_topic_title, 27);
        sViewsWithIds.put(R.id.v_topic_bottom_margin, 28);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentReviewTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field ids means nothing observable is registered, so onFieldChange can return
        // false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (Group) bindings[11]
            , (Group) bindings[12]
            , (Group) bindings[13]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (SwitchCompat) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[28]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tags from the root and from the five views that executeBindings
        // writes to.
        this.mboundView0.setTag(null);
        this.expandButtonContainer.setTag(null);
        this.badReviewIcon.setTag(null);
        this.goodReviewIcon.setTag(null);
        this.badReviewText.setTag(null);
        this.goodReviewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only clickListener has a BR id here. Any other id returns false, and the two selections
        // can be set only through their setters.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        markDirty(0x1L);
        // The listener setter notifies property observers after marking its bit dirty. The
        // selection setters skip this step.
        notifyPropertyChanged(BR.clickListener);
    }

    @Override
    public void setBadReviewSelected(@Nullable Boolean badReviewSelected) {
        this.badReviewSelected = badReviewSelected;
        markDirty(0x2L);
    }

    @Override
    public void setGoodReviewSelected(@Nullable Boolean goodReviewSelected) {
        this.goodReviewSelected = goodReviewSelected;
        markDirty(0x4L);
    }

    /**
     * The bit selects which views the next pass updates, and requestRebind schedules that pass.
     * Both are needed.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the listener bit 0x1 plus the full-rebind bit 0x8. For example, flags of 0x2 skip
        // this branch and leave the listener as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.expandButtonContainer.setOnClickListener(clickListener);
        }
        // 0xa is 0x2 | 0x8. For example, setBadReviewSelected(null) leaves 0x2, safeUnbox(null)
        // gives false, and both bad-review views are deselected.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean selected = safeUnbox(badReviewSelected);
            this.badReviewIcon.setSelected(selected);
            this.badReviewText.setSelected(selected);
        }
        // 0xc is 0x4 | 0x8. The icon and the text receive the same value, so they stay in step.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean selected = safeUnbox(goodReviewSelected);
            this.goodReviewIcon.setSelected(selected);
            this.goodReviewText.setSelected(selected);
        }
    }
}
