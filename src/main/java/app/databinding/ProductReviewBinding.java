/*
 * Forwards two plain values, a review count and an average rating, into an included review-content
 * binding. setReviewCount and setReviewScore store the value, set a dirty bit and ask for a
 * rebind; executeBindings passes only the changed value into the include and then runs the
 * include's own pending bindings. The include is the only observed child, in slot 0, and the
 * lifecycle owner and invalidateAll are forwarded to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;

public class ProductReviewBinding extends FragmentReviewListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        // One included layout under root slot 0 lands in binding slot 1; no views are located by
        // id.
        includeBindings =  new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includeBindings.setIncludes(0,
            new String[] {"layout_product_information_review_content"},
            new int[] {1},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_product_information_review_content});
        viewIdsMap = null;
    }

    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (reviewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ProductReviewBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIdsMap));
    }
    public ProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by the included binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (ProductInformationReviewContentBinding) bindings[1]
            );
        this.adProductInformation.setTag(null);
        setContainedBinding(this.reviewContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        this.reviewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both values are unboxed into primitive setters, so a null Integer or Double throws
        // NullPointerException; ratingAvg maps to setReviewScore.
        if (BR.reviewCount == variableId) {
            setReviewCount((java.lang.Integer) variable);
        }
        else if (BR.ratingAvg == variableId) {
            setReviewScore((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 included binding, 0x2 review count, 0x4 review score, 0x8 full
                // refresh; the include is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        this.reviewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewContainer((ProductInformationReviewContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReviewContainer(ProductInformationReviewContentBinding ReviewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears in neither mask in executeBindings, so an include change
                    // only leads to the final executeBindingsOn call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Primitive fields hold 0 and 0.0 until the setters run, so a full refresh before that
        // forwards zeros.
        int reviewCount = mReviewCount;
        double reviewScore = mReviewScore;

        // 0xc is score or full refresh; 0xa below is count or full refresh, so changing one value
        // leaves the other untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.reviewContainer.setAverageRating(reviewScore);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.reviewContainer.setReviewCount(reviewCount);
        }
        // Runs the include's pending bindings after its values were set in this pass.
        ViewDataBinding.executeBindingsOn(this.reviewContainer);
    }
    @Override
    public void setReviewScore(double Rating) {
        // Stores the score, sets 0x4 and reports the change under the ratingAvg id.
        this.mReviewScore = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratingAvg);
        super.requestRebind();
    }
    @Override
    public void setReviewCount(int ReviewCount) {
        this.mReviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewCount);
        super.requestRebind();
    }
}
