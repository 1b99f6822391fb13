/*
 * Shows an HTML-formatted upload prompt in a text view, taken from the promotion text that a
 * PigmentGalleryViewModel exposes as LiveData. setItem marks bit 2, invalidateAll sets bit 4 and a
 * change of the observed LiveData marks bit 1, and each of these raises a rebind. executeBindings
 * then re-reads the LiveData, moves the observer in slot 0 to it and writes the text, so all three
 * causes follow the same path.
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
import androidx.lifecycle.LiveData;

import androidx.annotation.Nullable;
import app.pigment.PigmentPromotionTextEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import pigment.viewmodel.PigmentGalleryViewModel;

public class PromotionTextBinding extends ItemGalleryPigmentUploadBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll stores 4. Reads and writes happen
     * under the lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plus image is looked up by id, in slot 2. The root and the text view fill slots
        // 0 and 1 from their binding tags.
        sViewsWithIds.put(R.id.iv_plus, 2);
    }

    public PromotionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PromotionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that holds the promotion-text LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isUpdated = true;
        // Only the viewModel id is applied, and any other id returns false.
        if (BR.viewModel == variableId) {
            setItem((PigmentGalleryViewModel) variable);
        } else {
            isUpdated = false;
        }
        return isUpdated;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the promotion-text LiveData.
            case 0 :
                return onChangeViewModelPromotionText((LiveData<PigmentPromotionTextEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPromotionText(LiveData<PigmentPromotionTextEntity> ViewModelPromotionText, int fieldId) {
        // Only a whole-object change marks bit 1. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically, so updates during the pass schedule
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PigmentGalleryViewModel item = this.mItem;

        String viewModelPromotionTextPigmentGalleryTextValue = null;
        LiveData<PigmentPromotionTextEntity> viewModelPromotionText = null;
        PigmentPromotionTextEntity viewModelPromotionTextValue = null;

        // The mask 7 covers all three bits, so any cause re-reads the LiveData. For example, a
        // LiveData change gives 1 and a new view model gives 2, and both enter here.
        if ((dirtyFlags & 7) != 0) {
            if (item != null) {
                viewModelPromotionText = item.getPigmentPromotionText();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when the view
            // model or LiveData is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelPromotionText);
            if (viewModelPromotionText != null) {
                viewModelPromotionTextValue = viewModelPromotionText.getValue();
            }

            // A missing view model, LiveData or value leaves the text null, and null is still
            // passed to setHtmlText.
            if (viewModelPromotionTextValue != null) {
                viewModelPromotionTextPigmentGalleryTextValue = viewModelPromotionTextValue.getPigmentGalleryTextValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.uploadText, viewModelPromotionTextPigmentGalleryTextValue);
        }
    }

    @Override
    public void setItem(@Nullable PigmentGalleryViewModel ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
