/*
 * Binds a review row whose LinearLayout root includes four child bindings (writer, product A,
 * product B, content) and forwards twelve variables into those children. Each setter stores its
 * value in a field, ORs in its own bit of mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags, clears them, and pushes only the values whose bit, or the
 * full-rebind bit 0x10000, is set. The four includes are observed as local fields 0 to 3, so a
 * change reported by any of them marks one of bits 0x1 to 0x8 and keeps hasPendingBindings true.
 * The lifecycle owner, invalidation and execution are all passed on to every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import app.db.entity.UserEntity;
import app.review2.ReviewImageUrl2;
import kr.co.dralero.valrazo.presentation.R;
import review.Review;

public class ReviewItemBinding extends ScrapReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds four includes; their names, array indices 1 to 4 and layout
        // constants line up position by position, in an array of 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_review_writer_follow", "layout_review_product_a", "layout_review_product_b", "layout_review_content"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_review_writer_follow, R.layout.layout_review_product_a, R.layout.layout_review_product_b, R.layout.layout_review_content});
        // No views are looked up by id; every non-root slot comes from an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The scrap state (isScrapped), which setShowWriter sets.
     */
    public boolean scrapVisible;

    public ReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields, which are the four includes handled in
        // onFieldChange. Array slots go in the superclass's parameter order, so index 4 comes
        // first.
        super(bindingComponent, root, 4
            , (app.databinding.ReviewContentBinding) bindings[4]
            , (ReviewProductBinding) bindings[2]
            , (LayoutReviewProductBBinding) bindings[3]
            , (app.databinding.ReviewDetailWriterFollowBinding) bindings[1]
            );
        // Marking each include as contained routes a rebind that the include requests through this
        // binding.
        setContainedBinding(this.contentLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.productAView);
        setContainedBinding(this.productBView);
        setContainedBinding(this.writerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each include is asked in turn; a pending child
        // alone makes this binding report pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (writerView.hasPendingBindings()) {
            return true;
        }
        if (productAView.hasPendingBindings()) {
            return true;
        }
        if (productBView.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares variableId with BR constants and casts the value to the setter's type; a null
        // for a boolean or int id throws NullPointerException on unboxing, and an id not listed
        // returns false. Each setter's body decides which field is written: BR.liked, for example,
        // reaches showReply through setShowLikes.
        if (BR.liked == variableId) {
            setShowLikes((boolean) variable);
        }
        else if (BR.review == variableId) {
            setReview((Review) variable);
        }
        else if (BR.followed == variableId) {
            setShowRating((boolean) variable);
        }
        else if (BR.needsGgomLabel == variableId) {
            setShowReply((boolean) variable);
        }
        else if (BR.needsFollowButton == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (BR.needsViewMore == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.isScrapped == variableId) {
            setShowWriter((boolean) variable);
        }
        else if (BR.user == variableId) {
            setBadge((UserEntity) variable);
        }
        else if (BR.reviewCountText == variableId) {
            setContentText((CharSequence) variable);
        }
        else if (BR.expanded == variableId) {
            setShowImages((boolean) variable);
        }
        else if (BR.reviewImages == variableId) {
            setItems((java.util.List<app.review2.ReviewImageUrl2>) variable);
        }
        else if (BR.likeCount == variableId) {
            setMaxLines((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLikes(boolean Liked) {
        // Stores the value in showReply and marks bit 0x10; executeBindings passes it to
        // contentLayout.setHelpful.
        this.showReply = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the variable's BR constant before asking for a
        // rebind; every setter below follows the same store, flag, notify, rebind order.
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable Review Review) {
        // Bit 0x20 drives every value read from the review in executeBindings, and together with
        // 0x800 the menu visibility.
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }
    @Override
    public void setShowRating(boolean Followed) {
        // Bit 0x40; the value reaches writerView.setFollowed.
        this.showRating = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setShowReply(boolean NeedsGgomLabel) {
        // Stores into showLikes under bit 0x80; the value reaches contentLayout.setVerified.
        this.showLikes = NeedsGgomLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.needsGgomLabel);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(boolean NeedsFollowButton) {
        // Stores into showImages under bit 0x100; the value reaches writerView.setHighlighted.
        this.showImages = NeedsFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.needsFollowButton);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean NeedsViewMore) {
        // Stores into showWriter under bit 0x200; the value reaches contentLayout.setSelected.
        this.showWriter = NeedsViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.needsViewMore);
        super.requestRebind();
    }
    @Override
    public void setShowWriter(boolean IsScrapped) {
        // Bit 0x400; the value reaches productBView.setScrapVisible.
        this.scrapVisible = IsScrapped;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isScrapped);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable UserEntity User) {
        // Bit 0x800; the user's id is compared with the review's user id to decide menu
        // visibility.
        this.badge = User;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable CharSequence ReviewCountText) {
        // Bit 0x1000; the text reaches writerView.setFollowedLabel.
        this.contentText = ReviewCountText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.reviewCountText);
        super.requestRebind();
    }
    @Override
    public void setShowImages(boolean Expanded) {
        // Bit 0x2000; the value reaches contentLayout.setExpanded.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable List<ReviewImageUrl2> ReviewImages) {
        // Bit 0x4000; the list reaches contentLayout.setTags.
        this.items = ReviewImages;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(int LikeCount) {
        // Bit 0x8000; the value reaches contentLayout.setRating.
        this.maxLines = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so they all follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        writerView.setLifecycleOwner(lifecycleOwner);
        productAView.setLifecycleOwner(lifecycleOwner);
        productBView.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit already makes every masked
                // block in executeBindings run; the includes are invalidated before this binding
                // requests its own rebind.
                mDirtyFlags = 0x10000L;
        }
        writerView.invalidateAll();
        productAView.invalidateAll();
        productBView.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeLayoutReviewContent(ReviewContentBinding LayoutReviewContent, int fieldId) {
        // Only a fieldId equal to BR._all marks the bit; any other fieldId returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScrapReviewProductA(ReviewProductBinding ScrapReviewProductA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScrapReviewProductB(LayoutReviewProductBBinding ScrapReviewProductB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScrapReviewWriter(ReviewDetailWriterFollowBinding ScrapReviewWriter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass's registration order: 0 product A, 1 content, 2
        // product B, 3 writer. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScrapReviewProductA((ReviewProductBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReviewContent((ReviewContentBinding) object, fieldId);
            case 2 :
                return onChangeScrapReviewProductB((LayoutReviewProductBBinding) object, fieldId);
            case 3 :
                return onChangeScrapReviewWriter((ReviewDetailWriterFollowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once; every push below uses these copies.
        boolean showReply = this.showReply;
        Review review = this.review;
        boolean showRating = this.showRating;
        boolean showLikes = this.showLikes;
        boolean showImages = this.showImages;
        boolean showWriter = this.showWriter;
        boolean scrapVisible = this.scrapVisible;
        UserEntity badge = this.badge;
        CharSequence contentText = this.contentText;
        boolean expanded = this.expanded;
        List<ReviewImageUrl2> items = this.items;
        int maxLines = this.maxLines;
        // These defaults remain when review is null: null strings, zero counts and false flags.
        String additionText = null;
        String badText = null;
        int commentCount = 0;
        String goodText = null;
        boolean checkingReview = false;
        String brand = null;
        String userImageUrl = null;
        String imageUrlRaw = null;
        int ratingScore = 0;
        String updateTimeText = null;
        String genderText = null;
        String userName = null;
        CharSequence userPropertiesText = null;
        String productNameText = null;
        boolean menuVisible = false;

        // 0x10820 is the full bit 0x10000 plus user 0x800 plus review 0x20, so a change to either
        // object reruns the ownership check.
        if ((dirtyFlags & 0x10820L) != 0) {
            // The getters run only for a review or full change; after a user-only change these
            // locals keep their defaults, and the 0x10020 block that reads them is skipped as
            // well.
            if ((dirtyFlags & 0x10020L) != 0) {
                int ratingValue = 0;
                if (review != null) {
                    imageUrlRaw = review.getProductImageUrl();
                    commentCount = review.getCommentCount();
                    updateTimeText = review.getUpdateTimeText();
                    brand = review.getBrand();
                    genderText = review.getGender();
                    ratingValue = review.getRating();
                    checkingReview = review.isCheckingReview();
                    goodText = review.getGoodText();
                    userImageUrl = review.getUserImageUrl();
                    userName = review.getUserName();
                    additionText = review.getAdditionText();
                    userPropertiesText = review.getUserPropertiesText();
                    badText = review.getBadText();
                    productNameText = review.getProductName();
                }
                // With no review, toScore receives 0.
                ratingScore = Review.toScore(ratingValue);
            }
            String userId = review != null ? review.getUserId() : null;
            String badgeUserId = badge != null ? badge.getUserId() : null;
            // true only when the review's user id equals the user's id
            menuVisible = userId != null ? userId.equals(badgeUserId) : false;
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // Values are pushed as read above; for example additionText becomes the content title,
            // and imageUrlRaw goes to productAView.setReviewCount.
            this.contentLayout.setTitle(additionText);
            this.contentLayout.setSummary(badText);
            this.contentLayout.setPhotoCount(commentCount);
            this.contentLayout.setDescription(goodText);
            this.contentLayout.setReported(checkingReview);
            this.productAView.setTitle(brand);
            this.productAView.setSubtitle(productNameText);
            this.productAView.setReviewCount(imageUrlRaw);
            this.productBView.setRating(ratingScore);
            this.productBView.setProductName(updateTimeText);
            this.writerView.setUserId(genderText);
            this.writerView.setFollowLabel(userName);
            this.writerView.setUnfollowLabel(userPropertiesText);
            this.writerView.setWriterName(userImageUrl);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // These constant arguments depend on no variable, so they are pushed only on a full
            // rebind.
            this.contentLayout.setLikeCount(3);
            this.contentLayout.setTextLength(3);
        }
        // Each remaining mask pairs one variable bit with 0x10000. Example: after setShowImages
        // alone, dirtyFlags is 0x2000, so 0x2000 & 0x12000 is non-zero and only setExpanded runs
        // among these blocks; after invalidateAll, 0x10000 matches every mask.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.contentLayout.setExpanded(expanded);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.contentLayout.setHelpful(showReply);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.contentLayout.setRating(maxLines);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.contentLayout.setVerified(showLikes);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.contentLayout.setSelected(showWriter);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.contentLayout.setTags(items);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            this.productBView.setMenuVisible(menuVisible);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.productBView.setScrapVisible(scrapVisible);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.writerView.setFollowed(showRating);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.writerView.setHighlighted(showImages);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.writerView.setFollowedLabel(contentText);
        }
        // The includes run after their setters were called, so they render the values pushed in
        // this pass.
        executeBindingsOn(writerView);
        executeBindingsOn(productAView);
        executeBindingsOn(productBView);
        executeBindingsOn(contentLayout);
    }
    // dirty flag; 0x10000L requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
