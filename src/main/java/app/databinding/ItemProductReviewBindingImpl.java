/*
 * Binds one product review row: a linear root layout holding four included layouts (writer,
 * content, lock cover and blocked-user cover), fed by seventeen variables given through the
 * setters or setVariable. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, works out the
 * background color and the visibilities, and pushes each value only to the child whose mask
 * matches. invalidateAll sets a single full-refresh bit that every mask includes, so the
 * constructor's call makes the first pass push everything. The four child bindings are also
 * watched as local fields, and their pending work runs at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.db.entity.UserEntity;
import app.review2.ReviewImageUrl2;
import kr.co.dralero.valrazo.presentation.R;
import review.Review;

public class ItemProductReviewBindingImpl extends ItemSampleGoodsReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at index 0 and the four includes at 1 to 4, in the order
        // writer, content, lock cover, blocked-user cover, which matches the casts in the
        // three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_review_writer", "layout_review_content", "layout_review_lock_cover", "layout_review_block_user_cover"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.layout_review_writer, R.layout.layout_review_content, R.layout.layout_review_lock_cover, R.layout.layout_review_block_user_cover});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x200000.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array using sIncludes;
        // there are no extra id-only views because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: the four included bindings, watched under
        // ids 0 to 3 as dispatched in onFieldChange.
        super(bindingComponent, root,
            4, (ReviewBlockUserCoverBinding) bindings[4], (ReviewContentBinding) bindings[2], (ReviewLockCoverBinding) bindings[3], (ReviewWriterBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflater used to locate this view so it is not matched again.
        this.rootLayout.setTag(null);
        // Registers each include as contained in this binding so its rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.blockUserCover);
        setContainedBinding(this.content);
        setContainedBinding(this.lockCover);
        setContainedBinding(this.writer);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every variable, including the
        // fixed max-line values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock; the children are asked afterwards and each
        // guards its own state.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (writer.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (lockCover.hasPendingBindings()) {
            return true;
        }
        if (blockUserCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewWriter(ReviewWriterBinding parameter, int fieldId) {
        // Only a whole-binding change of the child (BR._all) marks it dirty; any other field id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockUserCover(ReviewBlockUserCoverBinding parameter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewContent(ReviewContentBinding parameter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewLockCover(ReviewLockCoverBinding parameter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to lockCover, 1 to content, 2 to blockUserCover and 3 to writer;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewLockCover((ReviewLockCoverBinding) object, fieldId);
            case 1 :
                return onChangeReviewContent((ReviewContentBinding) object, fieldId);
            case 2 :
                return onChangeBlockUserCover((ReviewBlockUserCoverBinding) object, fieldId);
            case 3 :
                return onChangeReviewWriter((ReviewWriterBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so observers inside the children follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        writer.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        lockCover.setLifecycleOwner(lifecycleOwner);
        blockUserCover.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x200000, which every
            // mask in executeBindings contains, so nothing is lost.
            dirtyFlags = 0x200000L;
        }
        writer.invalidateAll();
        content.invalidateAll();
        lockCover.invalidateAll();
        blockUserCover.invalidateAll();
        // Children are invalidated first so the single rebind also refreshes them.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called while binding runs sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean liked = mLiked;
        String reviewLockTitleText = mReviewLockTitleText;
        String reviewLockBodyText = mReviewLockBodyText;
        Review review = mReview;
        boolean needsGgomLabel = mNeedsGgomLabel;
        CharSequence goodText = mGoodText;
        boolean isLock = mIsLock;
        String reviewLockButtonText = mReviewLockButtonText;
        boolean needsViewMore = mNeedsViewMore;
        boolean isScrapped = mIsScrapped;
        boolean isReviewVisible = mIsReviewVisible;
        UserEntity user = mUser;
        boolean expanded = mExpanded;
        CharSequence badText = mBadText;
        List<ReviewImageUrl2> reviewImages = mReviewImages;
        boolean isBlockedUser = mIsBlockedUser;
        int likeCount = mLikeCount;
        // Mask of review (0x80), user (0x8000) and full refresh (0x200000); for example setUser
        // alone gives 0x8000, so the background is recomputed but the review fields below are not
        // read.
        long reviewOrUserDirty = dirtyFlags & 0x208080L;
        int blockUserCoverVisibility = 0;
        int backgroundColor;
        int photoCount;
        String contentBody;
        boolean isReported;
        if (reviewOrUserDirty != 0L) {
            String reviewUserId;
            if (review != null) {
                reviewUserId = review.getUserId();
            } else {
                reviewUserId = null;
            }
            String userId;
            if (user != null) {
                userId = user.getUserIdValue();
            } else {
                userId = null;
            }
            boolean isMyReview;
            // A review counts as the viewer's own only when its user id is non-null and equal to
            // the user's id; a null user gives equals(null), which is false.
            if (reviewUserId != null) {
                isMyReview = reviewUserId.equals(userId);
            } else {
                isMyReview = false;
            }
            if (reviewOrUserDirty != 0L) {
                dirtyFlags |= isMyReview ? 0x800000L : 0x400000L;
            }
            // 나의 리뷰일 경우에 강조 배경색으로 표시
            LinearLayout layout;
            int colorResId;
            if (isMyReview) {
                layout = rootLayout;
                colorResId = R.color.my_review_highlight_bg;
            } else {
                layout = rootLayout;
                colorResId = R.color.white;
            }
            // Resolves the color resource against the root layout's context into an ARGB int.
            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorResId);
            // Review fields are read only when the review bit or the full bit is set; content is
            // pushed under the same mask, so the defaults here are never applied.
            if ((dirtyFlags & 0x200080L) != 0L && review != null) {
                photoCount = review.getPhotoCount();
                isReported = review.isReported();
                contentBody = review.getContentBody();
            } else {
                photoCount = 0;
                isReported = false;
                contentBody = null;
            }
        } else {
            // These defaults are not applied, since the background and the review fields are only
            // pushed under the same mask that skips this branch.
            backgroundColor = 0;
            photoCount = 0;
            isReported = false;
            contentBody = null;
        }
        long lockDirty = dirtyFlags & 0x200400L;
        int lockCoverVisibility;
        if (lockDirty != 0L) {
            if (lockDirty != 0L) {
                dirtyFlags |= isLock ? 0x20000000L : 0x10000000L;
            }
            // Mask 0x200400 covers isLock; a locked review shows the lock cover, otherwise it is
            // removed from layout with GONE.
            lockCoverVisibility = isLock ? View.VISIBLE : View.GONE;
        } else {
            lockCoverVisibility = 0;
        }
        long reviewVisibleDirty = dirtyFlags & 0x204000L;
        int contentVisibility;
        if (reviewVisibleDirty != 0L) {
            if (reviewVisibleDirty != 0L) {
                dirtyFlags |= isReviewVisible ? 0x8000000L : 0x4000000L;
            }
            // Mask 0x204000 covers isReviewVisible; hidden reviews have their content removed from
            // layout with GONE rather than INVISIBLE.
            if (isReviewVisible) {
                contentVisibility = View.VISIBLE;
            } else {
                contentVisibility = View.GONE;
            }
        } else {
            contentVisibility = 0;
        }
        long blockedUserDirty = dirtyFlags & 0x280000L;
        if (blockedUserDirty != 0L) {
            if (blockedUserDirty != 0L) {
                dirtyFlags |= isBlockedUser ? 0x2000000L : 0x1000000L;
            }
            // blockUserCoverVisibility starts at 0, which equals View.VISIBLE, so a blocked user
            // leaves the cover shown and only a non-blocked user sets GONE.
            if (!isBlockedUser) {
                blockUserCoverVisibility = View.GONE;
            }
        }
        long likeCountDirty = dirtyFlags & 0x300000L;
        if ((dirtyFlags & 0x208080L) != 0L) {
            // The computed color is wrapped as a ColorDrawable and set as the row background.
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x280000L) != 0L) {
            blockUserCover.getRoot().setVisibility(blockUserCoverVisibility);
        }
        if ((dirtyFlags & 0x204000L) != 0L) {
            content.getRoot().setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x200080L) != 0L) {
            // Body, photo count and reported flag come only from the review, and the writer gets
            // the same review object in the same step.
            content.setContentBody(contentBody);
            content.setPhotoCount(photoCount);
            content.setIsReported(isReported);
            writer.setReview(review);
        }
        if ((0x220000L & dirtyFlags) != 0L) {
            content.setBadText(badText);
        }
        if ((0x200000L & dirtyFlags) != 0L) {
            // Both max-line values are constants, so they are pushed only on a full refresh.
            content.setBadTextMaxLines(3);
            content.setGoodTextMaxLines(3);
        }
        if ((0x210000L & dirtyFlags) != 0L) {
            content.setExpanded(expanded);
        }
        if ((0x200200L & dirtyFlags) != 0L) {
            content.setGoodText(goodText);
        }
        if ((0x200010L & dirtyFlags) != 0L) {
            content.setLiked(liked);
        }
        // likeCountDirty is mask 0x300000: the likeCount bit or the full-refresh bit.
        if (likeCountDirty != 0L) {
            content.setLikeCount(likeCount);
        }
        if ((0x200100L & dirtyFlags) != 0L) {
            content.setNeedsGgomLabel(needsGgomLabel);
        }
        if ((0x201000L & dirtyFlags) != 0L) {
            content.setNeedsViewMore(needsViewMore);
        }
        if ((0x240000L & dirtyFlags) != 0L) {
            content.setReviewImages(reviewImages);
        }
        if ((dirtyFlags & 0x200400L) != 0L) {
            // The lock cover's visibility and the writer's lock flag always change together from
            // the one isLock value.
            lockCover.getRoot().setVisibility(lockCoverVisibility);
            writer.setIsLock(isLock);
        }
        if ((0x200040L & dirtyFlags) != 0L) {
            lockCover.setBodyText(reviewLockBodyText);
        }
        if ((0x200800L & dirtyFlags) != 0L) {
            lockCover.setButtonText(reviewLockButtonText);
        }
        if ((0x200020L & dirtyFlags) != 0L) {
            lockCover.setTitleText(reviewLockTitleText);
        }
        if ((0x202000L & dirtyFlags) != 0L) {
            writer.setIsScrapped(isScrapped);
        }
        if ((dirtyFlags & 0x208000L) != 0L) {
            writer.setUser(user);
        }
        // Runs the children's pending bindings right away, after all their values were set above,
        // so each child renders the values from this pass.
        ViewDataBinding.executeBindingsOn(writer);
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(lockCover);
        ViewDataBinding.executeBindingsOn(blockUserCover);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id; Boolean and Integer values are unboxed for the setters, so passing
        // null for them throws NullPointerException. Unknown ids return false, handled ones true.
        if (BR.liked == variableId) {
            setLiked((Boolean) variable);
        } else if (BR.reviewLockTitleText == variableId) {
            setReviewLockTitleText((String) variable);
        } else if (BR.reviewLockBodyText == variableId) {
            setReviewLockBodyText((String) variable);
        } else if (BR.review == variableId) {
            setReview((Review) variable);
        } else if (BR.needsGgomLabel == variableId) {
            setNeedsGgomLabel((Boolean) variable);
        } else if (BR.goodText == variableId) {
            setGoodText((CharSequence) variable);
        } else if (BR.isLock == variableId) {
            setIsLock((Boolean) variable);
        } else if (BR.reviewLockButtonText == variableId) {
            setReviewLockButtonText((String) variable);
        } else if (BR.needsViewMore == variableId) {
            setNeedsViewMore((Boolean) variable);
        } else if (BR.isScrapped == variableId) {
            setIsScrapped((Boolean) variable);
        } else if (BR.isReviewVisible == variableId) {
            setIsReviewVisible((Boolean) variable);
        } else if (BR.user == variableId) {
            setUser((UserEntity) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.badText == variableId) {
            setBadText((CharSequence) variable);
        } else if (BR.reviewImages == variableId) {
            setReviewImages((List) variable);
        } else if (BR.isBlockedUser == variableId) {
            setIsBlockedUser((Boolean) variable);
        } else {
            if (BR.likeCount != variableId) {
                return false;
            }
            setLikeCount((Integer) variable);
        }
        return true;
    }

    @Override
    public void setBadText(@Nullable CharSequence badText) {
        // Every setter follows this order: store the value, set its bit under the lock, notify
        // observers of the property, then schedule a rebind. The badText bit 0x20000 feeds
        // content.setBadText.
        this.mBadText = badText;
        synchronized(this) {
            this.dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.badText);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        // Bit 0x10000 feeds content.setExpanded.
        this.mExpanded = expanded;
        synchronized(this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setGoodText(@Nullable CharSequence goodText) {
        // Bit 0x200 feeds content.setGoodText.
        this.mGoodText = goodText;
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.goodText);
        super.requestRebind();
    }

    @Override
    public void setReviewLockTitleText(@Nullable String reviewLockTitleText) {
        // Bit 0x20 feeds lockCover.setTitleText.
        this.mReviewLockTitleText = reviewLockTitleText;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reviewLockTitleText);
        super.requestRebind();
    }
    @Override
    public void setIsBlockedUser(boolean isBlockedUser) {
        // Bit 0x80000 drives the blocked-user cover visibility.
        this.mIsBlockedUser = isBlockedUser;
        synchronized(this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.isBlockedUser);
        super.requestRebind();
    }
    @Override
    public void setIsLock(boolean isLock) {
        // Bit 0x400 drives the lock cover visibility and writer.setIsLock.
        this.mIsLock = isLock;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isLock);
        super.requestRebind();
    }
    @Override
    public void setIsReviewVisible(boolean isReviewVisible) {
        // Bit 0x4000 drives the content visibility.
        this.mIsReviewVisible = isReviewVisible;
        synchronized(this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isReviewVisible);
        super.requestRebind();
    }
    @Override
    public void setIsScrapped(boolean isScrapped) {
        // Bit 0x2000 feeds writer.setIsScrapped.
        this.mIsScrapped = isScrapped;
        synchronized(this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isScrapped);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int likeCount) {
        // Bit 0x100000 feeds content.setLikeCount.
        this.mLikeCount = likeCount;
        synchronized(this) {
            this.dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean liked) {
        // Bit 0x10 feeds content.setLiked.
        this.mLiked = liked;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
    @Override
    public void setNeedsGgomLabel(boolean needsGgomLabel) {
        // Bit 0x100 feeds content.setNeedsGgomLabel.
        this.mNeedsGgomLabel = needsGgomLabel;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.needsGgomLabel);
        super.requestRebind();
    }
    @Override
    public void setNeedsViewMore(boolean needsViewMore) {
        // Bit 0x1000 feeds content.setNeedsViewMore.
        this.mNeedsViewMore = needsViewMore;
        synchronized(this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.needsViewMore);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable Review review) {
        // Bit 0x80 recomputes the background and pushes the review's fields to content and writer.
        this.mReview = review;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }
    @Override
    public void setReviewImages(@Nullable List<ReviewImageUrl2> reviewImages) {
        // Bit 0x40000 feeds content.setReviewImages.
        this.mReviewImages = reviewImages;
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
    }
    @Override
    public void setReviewLockBodyText(@Nullable String reviewLockBodyText) {
        // Bit 0x40 feeds lockCover.setBodyText.
        this.mReviewLockBodyText = reviewLockBodyText;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reviewLockBodyText);
        super.requestRebind();
    }
    @Override
    public void setReviewLockButtonText(@Nullable String reviewLockButtonText) {
        // Bit 0x800 feeds lockCover.setButtonText.
        this.mReviewLockButtonText = reviewLockButtonText;
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.reviewLockButtonText);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserEntity user) {
        // Bit 0x8000 recomputes the background and feeds writer.setUser.
        this.mUser = user;
        synchronized(this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

}
