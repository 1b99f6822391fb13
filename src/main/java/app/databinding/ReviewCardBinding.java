/*
 * Binds a review, the viewing user and a set of per-row flags onto a review card made of five
 * included child bindings: two product sections, the review content, a blind cover and a lock
 * cover. Setters store a value, set a dirty bit and request a rebind. executeBindings takes those
 * bits, decides which of the blind cover, lock cover and review body are visible, pushes review
 * fields and flags down into the children, and then runs each child's pending bindings in the same
 * pass. Child changes come back through onFieldChange, and lifecycle owner, invalidation and
 * pending checks are forwarded to all five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import app.review2.ReviewImageUrl2;
import review.Review;
import app.db.entity.UserEntity;

import java.util.List;

public class ReviewCardBinding extends ItemUserReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: root slot 0 includes product A at slot 2, the blind cover at 5 and
        // the lock cover at 6; slot 1 includes product B at 3 and the content at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_review_product_a", "layout_review_blind_cover", "layout_review_lock_cover"},
            new int[] {2, 5, 6},
            new int[] {R.layout.layout_review_product_a, R.layout.layout_review_blind_cover, R.layout.layout_review_lock_cover});
        sIncludes.setIncludes(1, 
            new String[] {"layout_review_product_b", "layout_review_content"},
            new int[] {3, 4},
            new int[] {R.layout.layout_review_product_b, R.layout.layout_review_content});
        // No view is found by id; every slot comes from tags or includes.
        sViewsWithIds = null;
    }

    /*
     * Dirty flags: 0x1 content, 0x2 product A, 0x4 blind cover, 0x8 lock cover, 0x10 product B,
     * 0x20 liked, 0x40 review, 0x80 needsGgomLabel, 0x100 isLock, 0x200 needsViewMore,
     * 0x400 isScrapped, 0x800 user, 0x1000 expanded, 0x2000 reviewImages, 0x4000 likeCount,
     * 0x8000 invalidate all; higher bits are derived during executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array, the outer container of the card.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Slot 1, the container holding product B and the content; hiding it hides the review body
     * when the review is locked or blinded.
     */
    @NonNull
    public final LinearLayout reviewCoverLayout;

    public ReviewCardBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Collects the seven slots, including the included child bindings, from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ReviewCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Declares five observable local fields, one per child, which onFieldChange later tells
        // apart by localFieldId 0 to 4.
        super(bindingComponent, root, 5,
                (ReviewBlindCoverBinding) bindings[5],
                (ReviewContentBinding) bindings[4],
                (ReviewLockCoverBinding) bindings[6],
                (ReviewProductBinding) bindings[2],
                (LayoutReviewProductBBinding) bindings[3]
        );
        // Registers each child as contained by this binding, so child changes are reported back
        // here.
        setContainedBinding(this.layoutReviewBlindCover);
        setContainedBinding(this.layoutReviewContent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewCoverLayout = (LinearLayout) bindings[1];
        this.reviewCoverLayout.setTag(null);
        setContainedBinding(this.userReviewLockCover);
        setContainedBinding(this.userReviewProductA);
        setContainedBinding(this.userReviewProductB);
        setRootTag(root);
        // Also invalidates all five children, so the first pass fills the whole card.
        invalidateAll();
    }

    /**
     * Reacts only to BR._all from the child: it marks the child's bit and returns true so the base
     * class schedules a rebind; any narrower property id is reported as not handled.
     */
    private boolean onChangeReviewContent(ReviewContentBinding LayoutReviewContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the content child, marking 0x4 for the blind cover.
     */
    public final boolean onChangeBlindCover(ReviewBlindCoverBinding LayoutReviewBlindCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLockCover(ReviewLockCoverBinding UserReviewLockCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductA(ReviewProductBinding UserReviewProductA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductB(LayoutReviewProductBBinding UserReviewProductB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setters store the field first, then set their bit under the lock, notify and request a
     * rebind, so the pass that follows reads the new value.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    /**
     * isLock feeds the lock cover and the body visibility, and is also read when deciding whether
     * the blind cover shows.
     */
    @Override
    public void setIsLock(boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isLock);
        super.requestRebind();
    }

    @Override
    public void setIsScrapped(boolean IsScrapped) {
        this.mIsScrapped = IsScrapped;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isScrapped);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }

    @Override
    public void setNeedsGgomLabel(boolean NeedsGgomLabel) {
        this.mNeedsGgomLabel = NeedsGgomLabel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.needsGgomLabel);
        super.requestRebind();
    }

    @Override
    public void setNeedsViewMore(boolean NeedsViewMore) {
        this.mNeedsViewMore = NeedsViewMore;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.needsViewMore);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userReviewProductA.setLifecycleOwner(lifecycleOwner);
        userReviewProductB.setLifecycleOwner(lifecycleOwner);
        layoutReviewContent.setLifecycleOwner(lifecycleOwner);
        layoutReviewBlindCover.setLifecycleOwner(lifecycleOwner);
        userReviewLockCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setReview(@Nullable Review Review) {
        this.mReview = Review;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    public void setReviewImages(@Nullable List<ReviewImageUrl2> ReviewImages) {
        this.mReviewImages = ReviewImages;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this card still has bits set or any child has pending work, checked in that
        // order.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (userReviewProductA.hasPendingBindings()) {
            return true;
        }
        if (userReviewProductB.hasPendingBindings()) {
            return true;
        }
        if (layoutReviewContent.hasPendingBindings()) {
            return true;
        }
        if (layoutReviewBlindCover.hasPendingBindings()) {
            return true;
        }
        if (userReviewLockCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

            if (BR.liked == variableId) {
                setLiked((Boolean) variable);
            }
            else if (BR.review == variableId) {
                setReview((Review) variable);
            }
            else if (BR.needsGgomLabel == variableId) {
                setNeedsGgomLabel((Boolean) variable);
            }
            else if (BR.isLock == variableId) {
                setIsLock((Boolean) variable);
            }
            else if (BR.needsViewMore == variableId) {
                setNeedsViewMore((Boolean) variable);
            }
            else if (BR.isScrapped == variableId) {
                setIsScrapped((Boolean) variable);
            }
            else if (BR.user == variableId) {
                setUser((UserEntity) variable);
            }
            else if (BR.expanded == variableId) {
                setExpanded((Boolean) variable);
            }
            else if (BR.reviewImages == variableId) {
                setReviewImages((List<ReviewImageUrl2>) variable);
            }
            else if (BR.likeCount == variableId) {
                setLikeCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the full-invalidate bit, which every input mask in
                // executeBindings contains, and invalidates each child as well.
                dirtyFlags = 0x8000L;
        }
        userReviewProductA.invalidateAll();
        userReviewProductB.invalidateAll();
        layoutReviewContent.invalidateAll();
        layoutReviewBlindCover.invalidateAll();
        userReviewLockCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child reported the change; an id outside 0 to 4 is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewContent((ReviewContentBinding) object, fieldId);
            case 1 :
                return onChangeProductA((ReviewProductBinding) object, fieldId);
            case 2 :
                return onChangeBlindCover((ReviewBlindCoverBinding) object, fieldId);
            case 3 :
                return onChangeLockCover((ReviewLockCoverBinding) object, fieldId);
            case 4 :
                return onChangeProductB((LayoutReviewProductBBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean liked = mLiked;
        Review review = mReview;
        boolean needsGgomLabel = mNeedsGgomLabel;
        boolean isLock = mIsLock;
        boolean needsViewMore = mNeedsViewMore;
        boolean isScrapped = mIsScrapped;
        UserEntity user = mUser;
        boolean expanded = mExpanded;
        List<ReviewImageUrl2> reviewImages = mReviewImages;
        int likeCount = mLikeCount;
        boolean edited;
        boolean blinded;
        CharSequence blindMessage;
        int ratingIconRes;
        String createdAt;
        String nickname;
        String brandName;
        int imageCount;
        String contents;
        boolean blindedByReport;
        String writtenDate;
        String productImageUrl;
        String productName;
        String authorId;
        // 0x8940 covers review, user, isLock and full invalidation, every input the review-derived
        // values need.
        if ((0x8940L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8040L) != 0L) {
                int rating;
                // A null review yields nulls, zero counts and false flags; its rating of 0 is
                // still passed to getRatingIconRes.
                if (review != null) {
                    productName = review.getProductName();
                    imageCount = review.getImageCount();
                    writtenDate = review.getWrittenDate();
                    brandName = review.getBrandName();
                    rating = review.getRating();
                    edited = review.isEdited();
                    nickname = review.getNickname();
                    productImageUrl = review.getProductImageUrl();
                    blindMessage = review.getBlindMessage();
                    contents = review.getContents();
                    blindedByReport = review.isBlindedByReport();
                    createdAt = review.getCreatedAt();
                } else {
                    productName = null;
                    writtenDate = null;
                    brandName = null;
                    nickname = null;
                    productImageUrl = null;
                    blindMessage = null;
                    contents = null;
                    createdAt = null;
                    rating = 0;
                    imageCount = 0;
                    blindedByReport = false;
                    edited = false;
                }
                ratingIconRes = Review.getRatingIconRes(rating);
            } else {
                productName = null;
                writtenDate = null;
                brandName = null;
                nickname = null;
                productImageUrl = null;
                blindMessage = null;
                contents = null;
                createdAt = null;
                ratingIconRes = 0;
                edited = false;
                imageCount = 0;
                blindedByReport = false;
            }
            // authorId is needed only for the isMine check, so it is read on user, review or full
            // changes.
            authorId = (dirtyFlags & 0x8840L) != 0L && review != null ? review.getAuthorId() : null;
            // Read on review or isLock changes, because the cover choice depends on both; blinded
            // sets bits 0x200000 and 0x20000, otherwise 0x100000 and 0x10000.
            long blindDirty = dirtyFlags & 0x8140L;
            if (blindDirty != 0L) {
                if (review != null) {
                    blinded = review.isBlinded();
                } else {
                    blinded = false;
                }
                if (blindDirty != 0L) {
                    dirtyFlags |= blinded ? 2228224L : 1114112L;
                }
            } else {
                blinded = false;
            }
        } else {
            blindMessage = null;
            createdAt = null;
            nickname = null;
            brandName = null;
            contents = null;
            productImageUrl = null;
            authorId = null;
            writtenDate = null;
            productName = null;
            edited = false;
            blinded = false;
            imageCount = 0;
            blindedByReport = false;
            ratingIconRes = 0;
        }
        // Computed from the isLock variable before the blinded override below, so the lock cover
        // reflects only the lock flag and a blinded review never brings it up.
        long lockDirty = dirtyFlags & 0x8100L;
        int lockCoverVisibility;
        if (lockDirty != 0L) {
            if (lockDirty != 0L) {
                if (isLock) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            lockCoverVisibility = isLock ? 0 : 8;
        } else {
            lockCoverVisibility = 0;
        }
        boolean isMine;
        // A null authorId gives false, and a null user leaves userId null, which equals() also
        // treats as not mine.
        if ((dirtyFlags & 0x8840L) != 0L) {
            String userId = user != null ? user.getUserId() : null;
            if (authorId != null) {
                isMine = authorId.equals(userId);
            } else {
                isMine = false;
            }
        } else {
            isMine = false;
        }
        boolean showBlindCover;
        // The 0x20000 bit is set only for a blinded review; the blind cover is then offered only
        // when the review is not also locked.
        if ((dirtyFlags & 0x120000L) != 0L) {
            if ((dirtyFlags & 0x8100L) != 0L) {
                if (isLock) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                showBlindCover = !isLock;
            } else {
                showBlindCover = false;
            }
        } else {
            showBlindCover = false;
        }
        // Outcomes: blinded and unlocked shows the blind cover and hides the body; blinded and
        // locked hides both, leaving the lock cover; locked alone hides the body; neither shows
        // the body.
        long coverDirty = dirtyFlags & 0x8140L;
        int blindCoverVisibility;
        int reviewBodyVisibility;
        if (coverDirty != 0L) {
            if (!blinded) {
                showBlindCover = false;
            }
            // a blinded review hides its body the same way a locked one does
            if (blinded) {
                isLock = true;
            }
            if (coverDirty != 0L) {
                dirtyFlags |= showBlindCover ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x8140L) != 0L) {
                dirtyFlags |= isLock ? 8388608L : 4194304L;
            }
            blindCoverVisibility = showBlindCover ? 0 : 8;
            reviewBodyVisibility = isLock ? 8 : 0;
        } else {
            blindCoverVisibility = 0;
            reviewBodyVisibility = 0;
        }
        if ((dirtyFlags & 0x8140L) != 0L) {
            // Both visibilities are written together because each one depends on both the blinded
            // and the lock state.
            this.layoutReviewBlindCover.getRoot().setVisibility(blindCoverVisibility);
            this.reviewCoverLayout.setVisibility(reviewBodyVisibility);
        }
        // Review fields are pushed into the children on review or full changes; the children apply
        // them when they run below.
        if ((dirtyFlags & 0x8040L) != 0L) {
            this.layoutReviewBlindCover.setBlindedByReport(blindedByReport);
            this.layoutReviewBlindCover.setBlindMessage(blindMessage);
            this.layoutReviewContent.setContents(contents);
            this.layoutReviewContent.setCreatedAt(createdAt);
            this.layoutReviewContent.setImageCount(imageCount);
            this.layoutReviewContent.setNickname(nickname);
            this.layoutReviewContent.setEdited(edited);
            this.userReviewProductA.setBrandName(brandName);
            this.userReviewProductA.setProductImageUrl(productImageUrl);
            this.userReviewProductA.setProductName(productName);
            this.userReviewProductB.setRatingIconRes(ratingIconRes);
            this.userReviewProductB.setWrittenDate(writtenDate);
        }
        // The three-line and three-row limits are constants, so they are set only on full
        // invalidation.
        if ((0x8000L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setContentMaxLines(3);
            this.layoutReviewContent.setMaxImageRows(3);
        }
        // Each remaining flag goes to its child when its own bit or the full-invalidate bit is
        // set.
        if ((0x9000L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setExpanded(expanded);
        }
        if ((0x8020L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setLiked(liked);
        }
        if ((0xc000L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setLikeCount(likeCount);
        }
        if ((0x8080L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setNeedsGgomLabel(needsGgomLabel);
        }
        if ((0x8200L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setNeedsViewMore(needsViewMore);
        }
        if ((0xa000L & dirtyFlags) != 0L) {
            this.layoutReviewContent.setReviewImages(reviewImages);
        }
        if ((dirtyFlags & 0x8100L) != 0L) {
            this.userReviewLockCover.getRoot().setVisibility(lockCoverVisibility);
        }
        // isMine is refreshed on user, review or full changes, the same inputs it was computed
        // from.
        if ((dirtyFlags & 0x8840L) != 0L) {
            this.userReviewProductB.setIsMine(isMine);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            this.userReviewProductB.setIsScrapped(isScrapped);
        }
        // Children run last so that every value pushed into them above is applied within this same
        // pass.
        ViewDataBinding.executeBindingsOn(userReviewProductA);
        ViewDataBinding.executeBindingsOn(userReviewProductB);
        ViewDataBinding.executeBindingsOn(layoutReviewContent);
        ViewDataBinding.executeBindingsOn(layoutReviewBlindCover);
        ViewDataBinding.executeBindingsOn(userReviewLockCover);
    }
}
