/*
 * Binds the pigment review write screen: a product image and texts, a loading animation, a
 * point-info text, and four included child bindings (rating selection, good and bad review edit
 * texts, and an upload state layout). Seven setters store values in superclass fields, OR a bit
 * into dirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, and updates only the views whose mask matches. Changes reported by the included bindings
 * arrive through onFieldChange as bits 0x1 to 0x8. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the four children, and each pass ends by running the children's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import syrorex.PigmentProductEntity;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.CustomBindingAdaptersKt;

public class SyroRexWriteBinding extends PigmentTextReviewBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are 21 slots. Slot 0, the root, includes the upload state layout at slot 10. Slot
        // 1, the content layout, includes the rating selection at 7 and the same edit text layout
        // twice, at 8 and 9.
        INCLUDES = new IncludedLayouts(21);
        INCLUDES.setIncludes(
            0
            , new String[] {"layout_pigment_review_write_state"}
            , new int[] {10}
            , new int[] {R.layout.layout_pigment_review_write_state});
        INCLUDES.setIncludes(
            1
            , new String[] {"layout_review_rating_selection", "layout_review_edit_text", "layout_review_edit_text"}
            , new int[] {7, 8, 9}
            , new int[] {R.layout.layout_review_rating_selection,
                R.layout.layout_review_edit_text, R.layout.layout_review_edit_text});
        // Views that have ids but no expressions take slots 11 to 20. Slots 2 to 6 are the tagged
        // views whose tags the constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_view, 11);
        VIEWS_WITH_IDS.put(R.id.layout_review_notice, 12);
        VIEWS_WITH_IDS.put(R.id.iv_review_notice, 13);
        VIEWS_WITH_IDS.put(R.id.layout_selected_product, 14);
        VIEWS_WITH_IDS.put(R.id.tv_select_product, 15);
        VIEWS_WITH_IDS.put(R.id.layout_pigment_image, 16);
        VIEWS_WITH_IDS.put(R.id.tv_change_image, 17);
        VIEWS_WITH_IDS.put(R.id.iv_camera, 18);
        VIEWS_WITH_IDS.put(R.id.tv_title, 19);
        VIEWS_WITH_IDS.put(R.id.layout_selected_pigment_image, 20);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public SyroRexWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }
    public SyroRexWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches the onFieldChange cases 0 to
        // 3 that track the included bindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ReviewEditTextBinding) bindings[9]
            , (ReviewEditTextBinding) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (ReviewRatingSelectionBinding) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[14]
            , (SyroRexWriteStateBinding) bindings[10]
            , (LottieAnimationView) bindings[6]
            , (ScrollView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            );
        this.productImage.setTag(null);
        // Links each included binding to this one as its container before any flags are set.
        setContainedBinding(this.badReviewEditText);
        setContainedBinding(this.goodReviewEditText);
        setContainedBinding(this.ratingSelection);
        setContainedBinding(this.uploadLayout);
        this.lottieLoading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.brandText.setTag(null);
        this.pointInfoText.setTag(null);
        this.productText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child's. Any child with pending
            // work makes the whole binding pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ratingSelection.hasPendingBindings()) {
            return true;
        }
        if (goodReviewEditText.hasPendingBindings()) {
            return true;
        }
        if (badReviewEditText.hasPendingBindings()) {
            return true;
        }
        if (uploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean returnValue = true;
        // Routes each BR id to one setter and casts the value without a check, so a value of the
        // wrong type throws ClassCastException. Passing null for minTextLength fails when it is
        // unboxed to int. Unknown ids return false.
        if (BR.pointGuideText == id) {
            setHint((String) variable);
        }
        else if (BR.product == id) {
            setProduct((PigmentProductEntity) variable);
        }
        else if (BR.isRegistrableSyroRex == id) {
            setIsValid((Boolean) variable);
        }
        else if (BR.isPointGuideVisible == id) {
            setIsBadReview((Boolean) variable);
        }
        else if (BR.isLoadingVisible == id) {
            setIsGoodReview((Boolean) variable);
        }
        else if (BR.minTextLength == id) {
            setSelectedIndex((Integer) variable);
        }
        else if (BR.uploadSyroRexClickListener == id) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            returnValue = false;
        }
        return returnValue;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 instead of OR-ing it, because every mask in executeBindings
                // includes 0x800. The next pass therefore recomputes every view, including the
                // icons and step text that are set only on this bit.
                dirtyFlags = 0x800L;
        }
        ratingSelection.invalidateAll();
        goodReviewEditText.invalidateAll();
        badReviewEditText.invalidateAll();
        uploadLayout.invalidateAll();
        // Each child gets its own full refresh. This binding's rebind then drives the children
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the upload layout, the bad review edit text, the good review edit
        // text and the rating selection. Their handlers set bits 0x1, 0x2, 0x4 and 0x8
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onUploadChanged((SyroRexWriteStateBinding) object, fieldId);
            case 1 :
                return onBadReviewEditTextChanged((ReviewEditTextBinding) object, fieldId);
            case 2 :
                return onGoodReviewEditTextChanged((ReviewEditTextBinding) object, fieldId);
            case 3 :
                return onRatingSelectionChanged((ReviewRatingSelectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Any specific property
     * id is ignored and returns false.
     */
    public final boolean onUploadChanged(SyroRexWriteStateBinding LayoutUpload, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onBadReviewEditTextChanged(ReviewEditTextBinding LayoutBadReviewEditText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onGoodReviewEditTextChanged(ReviewEditTextBinding LayoutGoodReviewEditText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onRatingSelectionChanged(ReviewRatingSelectionBinding LayoutRatingSelection, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter running during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass sees the same set of
        // values.
        java.lang.String hint = this.hint;
        PigmentProductEntity product = this.product;
        java.lang.Boolean isGoodReview = this.isGoodReview;
        java.lang.Boolean isBadReview = this.isBadReview;
        java.lang.Boolean isValid = this.isValid;
        int selectedIndex = this.selectedIndex;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String productproductImageUrl = null;
        java.lang.String productproductBrandText = null;
        java.lang.String productproductName = null;
        boolean PointInfoVisible = false;
        boolean LoadingVisible = false;
        java.lang.String goodReviewTitle = null;
        java.lang.String badReviewTitle = null;

        // Mask 0x820 is the product bit 0x20 plus the full-refresh bit 0x800. A null product
        // leaves the image URL, brand and name null, and those nulls are still pushed to the views
        // below.
        if ((dirtyFlags & 0x820L) != 0) {
            if(product != null) {
                productproductImageUrl = product.getProductImageUrl();
                productproductBrandText = product.getProductBrand();
                productproductName = product.getProductName();
            }
        }
        // Example: setIsBadReview(null) sets 0x80. Since 0x80 & 0x880 is nonzero and
        // safeUnbox(null) gives false, the point info text is hidden.
        if ((dirtyFlags & 0x880L) != 0) {
                PointInfoVisible = safeUnbox(isBadReview);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                // The value stored by setIsGoodReview (bit 0x100) becomes the loading animation's
                // visibility. Null counts as false.
                LoadingVisible = safeUnbox(isValid);
        }
        // Mask 0xa00 is 0x200 plus 0x800. Both titles are formatted from the same int: with
        // selectedIndex 10, each string resource receives 10 as its format argument.
        if ((dirtyFlags & 0xa00L) != 0) {
                goodReviewTitle = getRoot().getResources().getString(R.string.good_pigment_review_title, Integer.valueOf(selectedIndex));
                badReviewTitle = getRoot().getResources().getString(R.string.bad_pigment_review_title, Integer.valueOf(selectedIndex));
        }
        if ((dirtyFlags & 0x820L) != 0) {
            SizedImageLoader.loadImage(this.productImage, productproductImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.brandText, productproductBrandText);
            TextViewBindingAdapter.setText(this.productText, productproductName);
        }
        // The icons, the step text and the enabled step flag are constants, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            this.badReviewEditText.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_bad_32));
            this.goodReviewEditText.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_good_32));
            this.uploadLayout.setStepText(getRoot().getResources().getString(R.string.upload_pigment_review));
            this.uploadLayout.setStepEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.badReviewEditText.setText(badReviewTitle);
            this.goodReviewEditText.setText(goodReviewTitle);
        }
        // Mask 0xc00 covers the click-listener bit 0x400. A null listener is passed on unchanged.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.uploadLayout.setClickListener(clickListener);
        }
        // Both upload flags receive the value stored by setIsValid, which is tracked by bit 0x40.
        if ((dirtyFlags & 0x840L) != 0) {
            this.uploadLayout.setUploadEnabled(isGoodReview);
            this.uploadLayout.setUploadDisabled(isGoodReview);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.lottieLoading, LoadingVisible);
        }
        // The hint is rendered as HTML and updates on 0x10. Its visibility is driven separately by
        // 0x80 just below.
        if ((dirtyFlags & 0x810L) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.pointInfoText, hint);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.pointInfoText, PointInfoVisible);
        }
        // The children run after this binding has pushed its values into them, so they render the
        // new icons, titles and listener in the same pass.
        executeBindingsOn(ratingSelection);
        executeBindingsOn(goodReviewEditText);
        executeBindingsOn(badReviewEditText);
        executeBindingsOn(uploadLayout);
    }

    /**
     * Every setter follows one pattern: store the value, OR in its own bit, notify the BR id, and
     * request a rebind. Setting the same value again still schedules a pass.
     */
    @Override
    public void setHint(@Nullable String PointGuideText) {
        this.hint = PointGuideText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pointGuideText);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable PigmentProductEntity Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Stores the value into isGoodReview and marks 0x40, the bit tested by mask 0x840 for the two
     * upload flags.
     */
    @Override
    public void setIsValid(@Nullable Boolean IsRegistrableSyroRex) {
        this.isGoodReview = IsRegistrableSyroRex;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isRegistrableSyroRex);
        super.requestRebind();
    }

    /**
     * Stores the value into isBadReview and marks 0x80, which drives the point info text's
     * visibility.
     */
    @Override
    public void setIsBadReview(@Nullable Boolean IsPointGuideVisible) {
        this.isBadReview = IsPointGuideVisible;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isPointGuideVisible);
        super.requestRebind();
    }

    /**
     * Stores the value into isValid and marks 0x100, which drives the loading animation's
     * visibility.
     */
    @Override
    public void setIsGoodReview(@Nullable Boolean IsLoadingVisible) {
        this.isValid = IsLoadingVisible;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isLoadingVisible);
        super.requestRebind();
    }

    /**
     * Takes a primitive int, so it cannot be null here. Bit 0x200 causes both review titles to be
     * reformatted.
     */
    @Override
    public void setSelectedIndex(int MinTextLength) {
        this.selectedIndex = MinTextLength;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.minTextLength);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener UploadSyroRexClickListener) {
        this.clickListener = UploadSyroRexClickListener;
        synchronized(this) {
            // Bit 0x400 only re-sends the listener to the upload layout and leaves every other
            // view untouched.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.uploadSyroRexClickListener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all four included bindings so that they observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        ratingSelection.setLifecycleOwner(lifecycleOwner);
        goodReviewEditText.setLifecycleOwner(lifecycleOwner);
        badReviewEditText.setLifecycleOwner(lifecycleOwner);
        uploadLayout.setLifecycleOwner(lifecycleOwner);
    }
}
