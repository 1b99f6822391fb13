/*
 * Binds the empty state of a pigment gallery, made of a text view, an upload button and an image,
 * to a PigmentGalleryViewModel. setItem and changes of the view model's promotion-text LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the flags once, picks
 * the text source from isUploadMorePigment, and updates the button's visibility and the HTML text.
 * Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a full invalidation.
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

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.pigment.PigmentPromotionTextEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import pigment.viewmodel.PigmentGalleryViewModel;

public class EmptyPigmentBinding extends PigmentEmptyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set and is replaced by 4 in the constructor's invalidateAll. It is
     * always accessed under the lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 3. The root, text and button fill slots 0 to 2
        // from their binding tags.
        sViewsWithIds.put(R.id.iv_empty, 3);
    }

    public EmptyPigmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmptyPigmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used by the promotion-text LiveData at index 0.
        super(bindingComponent,
                root,
                1,
                (MaterialButton) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        goUploadButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);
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
        // Only the viewModel id is applied. Any other id returns false so the caller knows it was
        // ignored.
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
        // Slot 0 is the promotion-text LiveData registered in executeBindings, and no other slot
        // is registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionText((LiveData<PigmentPromotionTextEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPromotionText(LiveData<PigmentPromotionTextEntity> ViewModelPromotionText, int fieldId) {
        // Only a whole-object change marks bit 1. Returning true lets the base class schedule a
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PigmentGalleryViewModel item = this.mItem;

        boolean viewModelIsUploadMorePigment = false;
        boolean viewModelEmptyTextString = false;
        String viewModelPromotionTextPigmentGalleryEmptyTextValue = null;
        LiveData<PigmentPromotionTextEntity> viewModelPromotionText = null;
        PigmentPromotionTextEntity viewModelPromotionTextValue = null;

        // Any of the three bits re-reads isUploadMorePigment, and a null view model counts as
        // false. The result is recorded as bit 16 (true) or bit 8 (false) in the local copy only.
        // For example, setItem gives 2, and with upload-more true the copy becomes 18, so the
        // LiveData branch below runs.
        if ((dirtyFlags & 7) != 0) {
            if (item != null) {
                viewModelIsUploadMorePigment = item.isUploadMorePigment();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsUploadMorePigment) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        // Only in the upload-more case is the LiveData observed and its empty-text value used. A
        // null LiveData or null value leaves the text null.
        if ((dirtyFlags & 16) != 0) {
            if (item != null) {
                viewModelPromotionText = item.getPigmentPromotionText();
            }
            updateLiveDataRegistration(0, viewModelPromotionText);
            if (viewModelPromotionText != null) {
                viewModelPromotionTextValue = viewModelPromotionText.getValue();
            }

            if (viewModelPromotionTextValue != null) {
                viewModelPromotionTextPigmentGalleryEmptyTextValue = viewModelPromotionTextValue.getPigmentGalleryEmptyTextValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            viewModelEmptyTextString = (!viewModelIsUploadMorePigment);

            // When upload-more is false, the text comes from the empty_pigment string resource
            // instead.
            if (viewModelEmptyTextString) {
                viewModelPromotionTextPigmentGalleryEmptyTextValue = emptyText.getResources().getString(R.string.empty_pigment);
            }
        }
        // Visibility follows only a new view model or a full invalidation. A LiveData change alone
        // (flags 1) leaves the button untouched, because 1 & 6 is 0.
        if ((dirtyFlags & 6) != 0) {
            CustomBindingAdaptersKt.setVisible(this.goUploadButton, viewModelIsUploadMorePigment);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.emptyText, viewModelPromotionTextPigmentGalleryEmptyTextValue);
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
