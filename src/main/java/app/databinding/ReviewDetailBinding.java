/*
 * Fills a review detail screen from a Review and several scalar variables, writing every value
 * into five included layout bindings rather than into its own views. setVariable sends each BR id
 * to a setter that stores the value, sets one bit in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x8000 and invalidates every include. executeBindings derives the review
 * fields only when the review, the userId value or a full refresh is pending, and writes each
 * value whose own bit or 0x8000 is set. It then runs each include's pending bindings in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.R;
import review.Review;
import app.review2.ReviewImageUrl2;

import java.util.List;

public class ReviewDetailBinding extends ReviewDetailHeaderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the LinearLayout root is slot 0, and the five includes under it take slots 1
        // to 5 in the order of the names array. The constructor casts each slot to its binding
        // type.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new java.lang.String[] {"layout_review_checking_guide_banner", "layout_review_writer_follow", "layout_review_product_a", "layout_review_product_b", "layout_review_content"}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.layout_review_checking_guide_banner, R.layout.layout_review_writer_follow, R.layout.layout_review_product_a, R.layout.layout_review_product_b, R.layout.layout_review_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    @androidx.annotation.Nullable
    public final ReviewCheckingGuideBannerBinding mCheckingGuideBanner;

    /**
     * Bits 0x1 to 0x8 mark changed includes. The setters each set the bit shown in their bodies,
     * from 0x10 to 0x4000, and 0x8000 is a full refresh. The all-ones start is replaced with
     * 0x8000 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ReviewDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ReviewContentBinding) bindings[5]
            , (ReviewProductBinding) bindings[3]
            , (ReviewDetailWriterFollowBinding) bindings[2]
            , (LayoutReviewProductBBinding) bindings[4]
            );
        this.mCheckingGuideBanner = (ReviewCheckingGuideBannerBinding) bindings[1];
        // Each include is linked to this binding as its container.
        setContainedBinding(this.mCheckingGuideBanner);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setContainedBinding(this.reviewContent);
        setContainedBinding(this.reviewDetailProduct);
        setContainedBinding(this.reviewDetailWriterFollow);
        setContainedBinding(this.reviewProductSection);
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
        // The screen stays pending while any include still has pending work, so a caller waiting
        // on hasPendingBindings also waits for the includes.
        if (mCheckingGuideBanner.hasPendingBindings()) {
            return true;
        }
        if (reviewDetailWriterFollow.hasPendingBindings()) {
            return true;
        }
        if (reviewDetailProduct.hasPendingBindings()) {
            return true;
        }
        if (reviewProductSection.hasPendingBindings()) {
            return true;
        }
        if (reviewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated as well, so a full refresh redraws them even though this
        // binding only writes values into them.
        mCheckingGuideBanner.invalidateAll();
        reviewDetailWriterFollow.invalidateAll();
        reviewDetailProduct.invalidateAll();
        reviewProductSection.invalidateAll();
        reviewContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four observed includes, and each handler sets one bit
        // from 0x1 to 0x8. Any other id returns false.
        switch (localFieldId) {
            case 0 : {
                return onChangeReviewDetailWriterFollow((ReviewDetailWriterFollowBinding) object, fieldId);
            }
            case 1 : {
                return onChangeReviewContent((ReviewContentBinding) object, fieldId);
            }
            case 2 : {
                return onChangeReviewProductB((LayoutReviewProductBBinding) object, fieldId);
            }
            case 3 : {
                return onChangeReviewDetailProduct((ReviewProductBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only the whole-object notification, BR._all, is taken. Any other field id returns false and
     * leaves the flags as they are.
     */
    public final boolean onChangeReviewDetailWriterFollow(ReviewDetailWriterFollowBinding ReviewDetailWriterFollow, int fieldId) {
        switch (fieldId) {
            case kr.co.dralero.valrazo.presentation.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public final boolean onChangeReviewContent(ReviewContentBinding ReviewContent, int fieldId) {
        switch (fieldId) {
            case kr.co.dralero.valrazo.presentation.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public final boolean onChangeReviewProductB(LayoutReviewProductBBinding ReviewProductB, int fieldId) {
        switch (fieldId) {
            case kr.co.dralero.valrazo.presentation.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public final boolean onChangeReviewDetailProduct(ReviewProductBinding ReviewDetailProduct, int fieldId) {
        switch (fieldId) {
            case kr.co.dralero.valrazo.presentation.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Each id goes to the setter written against it, whatever the names suggest. An
            // unknown id returns false and changes no state.
            if (kr.co.dralero.valrazo.presentation.BR.liked == variableId) {
                setExpanded((Boolean) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.review == variableId) {
                setWriter((Review) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.followed == variableId) {
                setVerified((Boolean) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.needsFollowButton == variableId) {
                setHighlighted((Boolean) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.userId == variableId) {
                setHeaderTitle((java.lang.String) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.isScrapped == variableId) {
                setHasPhotos((Boolean) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.keywordIndex == variableId) {
                setRatingCount((java.lang.Integer) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.reviewCountText == variableId) {
                setSummary((java.lang.CharSequence) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.reviewImages == variableId) {
                setTagList((List<ReviewImageUrl2>) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.commentCount == variableId) {
                setPoints((java.lang.Integer) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.likeCount == variableId) {
                setRank((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Liked) {
        // Each setter here follows one order: it stores the value, sets its bit under the lock,
        // notifies listeners of its BR id and requests a rebind. The value is stored before the
        // bit, so a pass that sees the bit reads the new value.
        this.expanded = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.liked);
        super.requestRebind();
    }
    @Override
    public void setWriter(@androidx.annotation.Nullable Review Review) {
        this.writer = Review;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.review);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean Followed) {
        this.verified = Followed;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.followed);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean NeedsFollowButton) {
        this.highlighted = NeedsFollowButton;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.needsFollowButton);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(@androidx.annotation.Nullable java.lang.String UserId) {
        this.headerTitle = UserId;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.userId);
        super.requestRebind();
    }
    @Override
    public void setHasPhotos(boolean IsScrapped) {
        this.hasPhotos = IsScrapped;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isScrapped);
        super.requestRebind();
    }
    @Override
    public void setRatingCount(int KeywordIndex) {
        this.ratingCount = KeywordIndex;
    }
    @Override
    public void setSummary(@androidx.annotation.Nullable java.lang.CharSequence ReviewCountText) {
        this.summary = ReviewCountText;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.reviewCountText);
        super.requestRebind();
    }
    @Override
    public void setTagList(@androidx.annotation.Nullable List<ReviewImageUrl2> ReviewImages) {
        this.tagList = ReviewImages;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.reviewImages);
        super.requestRebind();
    }
    @Override
    public void setPoints(int CommentCount) {
        this.points = CommentCount;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.commentCount);
        super.requestRebind();
    }
    @Override
    public void setRank(int LikeCount) {
        this.rank = LikeCount;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.likeCount);
        super.requestRebind();
    }

    /**
     * Each include gets the same lifecycle owner as this binding, so values inside them are
     * observed under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mCheckingGuideBanner.setLifecycleOwner(lifecycleOwner);
        this.reviewDetailWriterFollow.setLifecycleOwner(lifecycleOwner);
        this.reviewDetailProduct.setLifecycleOwner(lifecycleOwner);
        this.reviewProductSection.setLifecycleOwner(lifecycleOwner);
        this.reviewContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A value set during a pass is then
        // either read here or flagged again for the next pass.
        boolean liked = this.expanded;
        Review review = this.writer;
        boolean followed = this.verified;
        boolean needsFollowButton = this.highlighted;
        java.lang.String userId = this.headerTitle;
        boolean isScrapped = this.hasPhotos;
        java.lang.CharSequence reviewCountText = this.summary;
        List<ReviewImageUrl2> reviewImages = this.tagList;
        int commentCount = this.points;
        int likeCount = this.rank;
        int score;
        int checkingGuideBannerVisibility;
        boolean isMine;
        java.lang.String productName;
        java.lang.String dateTimeLabel;
        java.lang.String brandName;
        java.lang.String productImageUrl;
        java.lang.String additionText;
        boolean verified;
        boolean reported;
        java.lang.String userImageUrl;
        java.lang.CharSequence userDescription;
        java.lang.String userName;
        // 0x8120 covers the review (0x20), the userId value (0x100) and a full refresh, which are
        // the inputs isMine needs. The review fields themselves need only 0x8020.
        if ((dirtyFlags & 0x8120L) != 0) {
            long reviewDirtyFlags = dirtyFlags & 0x8020L;
            if (reviewDirtyFlags != 0) {
                boolean checking;
                int rating;
                // A null review yields null texts, rating 0 and false flags, and the guide banner
                // hides.
                if (review != null) {
                    productName = review.getProductName();
                    dateTimeLabel = review.getUpdateTimeText();
                    brandName = review.getBrand();
                    rating = review.getRating();
                    // verified is true whenever getAboutGgomText returns a non-null value, even an
                    // empty one.
                    verified = review.getAboutGgomText() != null;
                    productImageUrl = review.getProductImageUrl();
                    checking = review.isCheckingReview();
                    userImageUrl = review.getUserImageUrl();
                    additionText = review.getAdditionText();
                    reported = review.isAdvertising();
                    userDescription = review.getUserPropertiesText();
                    userName = review.getUserName();
                }
                else {
                    productName = null;
                    dateTimeLabel = null;
                    brandName = null;
                    productImageUrl = null;
                    userImageUrl = null;
                    additionText = null;
                    userDescription = null;
                    userName = null;
                    rating = 0;
                    verified = false;
                    checking = false;
                    reported = false;
                }
                if (reviewDirtyFlags != 0) {
                    dirtyFlags |= checking ? 0x20000L : 0x10000L;
                }
                score = Review.toScore(rating);
                // The guide banner include is visible only while the review is in checking.
                checkingGuideBannerVisibility = checking ? View.VISIBLE : View.GONE;
            }
            else {
                // This branch runs when only userId changed. The placeholders are never written,
                // because the write block below tests the same 0x8020 bits.
                productName = null;
                dateTimeLabel = null;
                brandName = null;
                productImageUrl = null;
                userImageUrl = null;
                additionText = null;
                userDescription = null;
                userName = null;
                score = 0;
                checkingGuideBannerVisibility = 0;
                verified = false;
                reported = false;
            }
            // isMine compares the review's user id with the userId variable. Example: writer "a"
            // with userId "a" gives true. A null review, a null writer id or a null userId gives
            // false.
            java.lang.String writerUserId = review != null ? review.getUserId() : null;
            if (writerUserId != null) {
                isMine = writerUserId.equals(userId);
            }
            else {
                isMine = false;
            }
        }
        else {
            productName = null;
            userDescription = null;
            userImageUrl = null;
            additionText = null;
            userName = null;
            dateTimeLabel = null;
            brandName = null;
            verified = false;
            score = 0;
            checkingGuideBannerVisibility = 0;
            reported = false;
            isMine = false;
            productImageUrl = null;
        }

        // Review-derived values are written only when the review changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x8020L) != 0) {
            this.mCheckingGuideBanner.getRoot().setVisibility(checkingGuideBannerVisibility);
            // The good and bad texts are the activity's to set (it bolds the keyword highlights).
            this.reviewContent.setTitle(additionText);
            this.reviewContent.setVerified(verified);
            this.reviewContent.setReported(reported);
            this.reviewDetailProduct.setTitle(brandName);
            this.reviewDetailProduct.setReviewCount(productImageUrl);
            this.reviewDetailProduct.setSubtitle(productName);
            this.reviewDetailWriterFollow.setWriterName(userImageUrl);
            this.reviewDetailWriterFollow.setUnfollowLabel(userDescription);
            this.reviewDetailWriterFollow.setFollowLabel(userName);
            this.reviewProductSection.setRating(score);
            this.reviewProductSection.setProductName(dateTimeLabel);
        }
        // Each remaining block tests one variable's bit together with 0x8000. Example:
        // setPoints(3) leaves 0x2000 in the flags, so only this block runs. It calls
        // setPhotoCount(3), and the review work above is skipped because 0x8120 doesn't match.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.reviewContent.setPhotoCount(commentCount);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // These two fixed values come from no variable, so they are written only on a full
            // refresh.
            this.reviewContent.setSelected(true);
            this.reviewContent.setExpanded(false);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.reviewContent.setHelpful(liked);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.reviewContent.setRating(likeCount);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.reviewContent.setTags(reviewImages);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.reviewDetailWriterFollow.setFollowed(followed);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.reviewDetailWriterFollow.setHighlighted(needsFollowButton);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.reviewDetailWriterFollow.setFollowedLabel(reviewCountText);
        }
        // This block uses the same mask that guarded isMine's computation, so the default false
        // from the outer else is never written.
        if ((dirtyFlags & 0x8120L) != 0) {
            this.reviewProductSection.setMenuVisible(isMine);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.reviewProductSection.setScrapVisible(isScrapped);
        }
        // Runs each include's own pending bindings now, so the values written above reach their
        // views within this pass.
        ViewDataBinding.executeBindingsOn(this.mCheckingGuideBanner);
        ViewDataBinding.executeBindingsOn(this.reviewDetailWriterFollow);
        ViewDataBinding.executeBindingsOn(this.reviewDetailProduct);
        ViewDataBinding.executeBindingsOn(this.reviewProductSection);
        ViewDataBinding.executeBindingsOn(this.reviewContent);
    }
}
