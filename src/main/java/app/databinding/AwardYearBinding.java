/*
 * Binds an award screen's three image views to the annual award entity currently selected in an
 * AwardListViewModel. The images reload when the view model is replaced, when the selected
 * LiveData reports a whole-object change, or when everything is invalidated. Each of these
 * triggers ORs a bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits, re-registers the LiveData observer and passes
 * the entity's three image strings to SizedImageLoader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import award4.AnnualAwardEntity;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.NestedTabLayout;
import award3.AwardListViewModel;

public class AwardYearBinding extends FragmentAwardBefore2023Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.award_nested_scroll, 4);
        sViewsWithIds.put(R.id.award_year_tab, 5);
        sViewsWithIds.put(R.id.award_year_pager, 6);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView awardImage;

    // dirty flag
    public long mDirtyFlags = -1L;

    public AwardYearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a seven-slot array, one slot per
        // view, indexed either by tag or by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AwardYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class reserve one observed-field slot, which executeBindings uses
        // at index 0 for the selected-award LiveData.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[4]
                , (ViewPager2) bindings[6]
                , (NestedTabLayout) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                );
        this.bottomImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.awardImage = (ImageView) bindings[1];
        this.awardImage.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-refresh bit, so the first pass loads
        // all three images even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh, 0x2 means a new view model, and 0x1 means the
                // LiveData changed.
                mDirtyFlags = 4L;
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
        if (BR.viewModel == variableId) {
            setAward((AwardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAward(@Nullable AwardListViewModel ViewModel) {
        this.award = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is not
                // observed and yields false.
                return onChangeViewModelCurrentAnnualAwardEntity((LiveData<AnnualAwardEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentAnnualAwardEntity(LiveData<AnnualAwardEntity> ViewModelCurrentAnnualAwardEntity, int fieldId) {
        // Only a whole-object change marks the binding dirty; a change reported for a specific
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AwardListViewModel award = this.award;
        String bottomBannerImage = null;
        String backgroundImage = null;
        String topBannerImage = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<AnnualAwardEntity> getSelected = (award != null) ? award.getSelected() : null;
            // Re-registering on every pass moves the observer to the new model's LiveData after
            // setAward, or drops it when the model is null.
            updateLiveDataRegistration(0, getSelected);
            AnnualAwardEntity currentAnnualAwardEntity = (getSelected != null) ? getSelected.getValue() : null;
            // With no model, no LiveData or no value yet, all three strings stay null and are
            // still passed to the loader.
            if (currentAnnualAwardEntity != null) {
                bottomBannerImage = currentAnnualAwardEntity.getBottomImage();
                backgroundImage = currentAnnualAwardEntity.getBgImage();
                topBannerImage = currentAnnualAwardEntity.getTopImage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            SizedImageLoader.loadImage(this.bottomImage, bottomBannerImage, ImageSize.ORIGINAL);
            SizedImageLoader.loadFittedImage(this.awardImage, backgroundImage, ImageSize.ORIGINAL, 0, 0);
            SizedImageLoader.loadImage(this.topImage, topBannerImage, ImageSize.ORIGINAL);
        }
    }
}
