package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * Binds activity_event_pigment_review_write: each step's fragment container is shown while its
 * show flag is true and gone otherwise (null counts as false). The screen sets showTextReview while
 * no product is chosen and showSelectProduct once the photos are done, so, as in
 * PigmentUploadBinding, those two flags show the product choice and the text step.
 * Bits: 0x1 showSelectProduct, 0x2 showImageReview, 0x4 showTextReview, 0x8 showEventComplete,
 * 0x10 full rebind.
 */
public class SyroRexUploadBinding extends EventSyroRexWriteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 5);
    }

    private long mDirtyFlags = -1L;

    public SyroRexUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SyroRexUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[4]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[1]
            , (CustomToolbarWrapper) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.eventCompleteFragment.setTag(null);
        this.pigmentImageReviewFragment.setTag(null);
        this.pigmentTextReviewFragment.setTag(null);
        this.selectProductFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The show flags have no BR ids (BR lists none of these names), so they are set through their
     * setters only.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setShowSelectProduct(@Nullable Boolean showSelectProduct) {
        this.showSelectProduct = showSelectProduct;
        markDirty(0x1L);
    }

    @Override
    public void setShowImageReview(@Nullable Boolean showImageReview) {
        this.showImageReview = showImageReview;
        markDirty(0x2L);
    }

    @Override
    public void setShowTextReview(@Nullable Boolean showTextReview) {
        this.showTextReview = showTextReview;
        markDirty(0x4L);
    }

    @Override
    public void setShowEventComplete(@Nullable Boolean showEventComplete) {
        this.showEventComplete = showEventComplete;
        markDirty(0x8L);
    }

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            pigmentTextReviewFragment.setVisibility(safeUnbox(showSelectProduct) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            pigmentImageReviewFragment.setVisibility(safeUnbox(showImageReview) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            selectProductFragment.setVisibility(safeUnbox(showTextReview) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            eventCompleteFragment.setVisibility(safeUnbox(showEventComplete) ? View.VISIBLE : View.GONE);
        }
    }
}
