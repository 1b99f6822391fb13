/*
 * Concrete binding for the review writer header. It maps an eleven-slot view array from the
 * inflated layout, including two child bindings for the rating and the original product, and
 * pushes four variables (review, isLock, isScrapped, user) into those views. Each setter stores
 * its value, sets its bit in dirtyFlags under the instance lock and requests a rebind. Changes
 * reported by the two children set their own bits through onFieldChange. executeBindings takes and
 * clears the bits in one step, recomputes only the values whose inputs changed, writes them, and
 * then runs the children's pending bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import imageloader.SizedImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;
import review.Review;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.db.entity.UserEntity;

public class ReviewWriterBindingImpl extends ReviewWriterBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout reviewWriterRoot;
    @NonNull
    public final ImageView writerProfileImage;
    @NonNull
    public final TextView writerNameText;
    @NonNull
    public final TextView writerInfoText;
    @NonNull
    public final TextView writerSubText;
    // Pending-change bits: 1 original product, 2 rating, 4 review, 8 isLock, 16 isScrapped, 32 user
    public long dirtyFlags;

    static {
        // Slot 0, the root, includes the rating layout at slot 7 and the original product layout
        // at slot 8; 11 is the full slot count and matches the mapBindings call.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"layout_review_rating", "layout_original_product"}, new int[]{7, 8}, new int[]{R.layout.layout_review_rating, R.layout.layout_original_product});
        viewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots 9 and 10, so the constructor can
        // pass them to the superclass.
        viewsWithIds.put(R.id.review_writer_profile, 9);
        viewsWithIds.put(R.id.review_writer_button_container, 10);
    }

    public ReviewWriterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eleven-slot array laid out by the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public ReviewWriterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two child bindings, which onFieldChange watches as local fields 0
        // and 1. Slots 8 and 7 hold those children, and slots 5, 6, 9 and 10 go to the superclass
        // views.
        super(bindingComponent, root, 2, (OriginalProductBinding) bindings[8], (ReviewRatingBinding) bindings[7], (FrameLayout) bindings[10], (ImageView) bindings[6], (LinearLayout) bindings[9], (ImageView) bindings[5]);
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with 64.
        this.dirtyFlags = -1L;
        // Marks both children as contained, so their rebind requests go through this binding.
        setContainedBinding(this.layoutOriginalProduct);
        setContainedBinding(this.layoutReviewRating);
        this.reviewWriterRoot = (LinearLayout) bindings[0];
        // The tags that located the bound views are no longer needed once the fields hold those
        // views, so they are cleared.
        this.reviewWriterRoot.setTag(null);
        this.writerProfileImage = (ImageView) bindings[1];
        this.writerProfileImage.setTag(null);
        this.writerNameText = (TextView) bindings[2];
        this.writerNameText.setTag(null);
        this.writerInfoText = (TextView) bindings[3];
        this.writerInfoText.setTag(null);
        this.writerSubText = (TextView) bindings[4];
        this.writerSubText.setTag(null);
        this.moreButton.setTag(null);
        this.scrapButton.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock; the children are asked afterwards, so a change
            // pending in either child also counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutReviewRating.hasPendingBindings()) {
            return true;
        } else {
            return this.layoutOriginalProduct.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 64, and every mask that executeBindings tests includes it, so it
            // forces every branch to run. Plain assignment drops the other bits, since all values
            // get recomputed anyway.
            dirtyFlags = 64;
        }
        // Children keep their own dirty state, so they must be invalidated separately.
        this.layoutReviewRating.invalidateAll();
        this.layoutOriginalProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both children so they follow the same lifecycle as this binding.
        this.layoutReviewRating.setLifecycleOwner(lifecycleOwner);
        this.layoutOriginalProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a bit was set and a rebind is needed; any other id leaves the state
        // untouched.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOriginalProduct((OriginalProductBinding) object, fieldId);
            case 1:
                return onChangeLayoutReviewRating((ReviewRatingBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutOriginalProduct(OriginalProductBinding LayoutOriginalProduct, int fieldId) {
        // Only a whole-object change marks bit 1; a specific property id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLayoutReviewRating(ReviewRatingBinding LayoutReviewRating, int fieldId) {
        // Same rule as for the original product, using bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller can tell the variable is not in this layout.
        // isLock and isScrapped are unboxed, so they must be non-null Booleans.
        if (BR.review == variableId) {
            setReview((Review) variable);
        } else if (BR.isLock == variableId) {
            setIsLock((Boolean) variable);
        } else if (BR.isScrapped == variableId) {
            setIsScrapped((Boolean) variable);
        } else if (BR.user == variableId) {
            setUser((UserEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setReview(@Nullable Review Review) {
        // The value is stored before the bit is set, so the next executeBindings reads it.
        // notifyPropertyChanged informs observers, and requestRebind schedules the pass.
        this.mReview = Review;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    public void setIsLock(boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.isLock);
        super.requestRebind();
    }

    @Override
    public void setIsScrapped(boolean IsScrapped) {
        this.mIsScrapped = IsScrapped;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.isScrapped);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserEntity User) {
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Review review = this.mReview;
        boolean isLock = this.mIsLock;
        boolean isScrapped = this.mIsScrapped;
        UserEntity user = this.mUser;
        // 0x6c is review 4, isLock 8, user 32 and the invalidate bit 64. These are the inputs
        // behind isMyReview and the scrap button's visibility; when none of them changed, every
        // derived value falls back to its default.
        long ownerFlags = dirtyFlags & 0x6cL;
        Drawable drawable = null;
        int scrapVisibility = 0;
        boolean isMyReview;
        String userName;
        int rating;
        String originalProductLabel;
        int originalProductIndex;
        int originalProductVisibility;
        int compareVisibility;
        String userImageUrl;
        int moreButtonVisibility;
        String timestamp;
        if (ownerFlags != 0L) {
            String reviewUserId;
            if (review != null) {
                reviewUserId = review.getUserId();
            } else {
                reviewUserId = null;
            }
            String userId = user != null ? user.getUserId() : null;
            // A review with no user id is never the reader's own, and equals against a null user
            // id gives false; for example, a review id "u1" with no user yields false.
            if (reviewUserId != null) {
                isMyReview = reviewUserId.equals(userId);
            } else {
                isMyReview = false;
            }
            if (ownerFlags != 0L) {
                dirtyFlags |= isMyReview ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= isMyReview ? 65536L : 32768L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the more button is hidden unless the review
            // is the reader's own. The value is applied only under 0x64, so its 0 fallback for an
            // isLock-only change is never written.
            moreButtonVisibility = (dirtyFlags & 0x64L) != 0L && !isMyReview ? 8 : 0;
            // 0x44 is review 4 plus invalidate 64: the values read only from the review.
            long reviewFlags = dirtyFlags & 0x44L;
            if (reviewFlags != 0L) {
                Review.OriginalProduct originalProduct;
                int ratingValue;
                if (review != null) {
                    timestamp = review.getTimestamp();
                    ratingValue = review.getRatingValue();
                    userName = review.getUserName();
                    originalProduct = review.getOriginalProduct();
                    userImageUrl = review.getUserImageUrl();
                } else {
                    userName = null;
                    timestamp = null;
                    originalProduct = null;
                    userImageUrl = null;
                    ratingValue = 0;
                }
                // The raw value goes through Review.toScore before it reaches the rating child;
                // with no review, the child receives toScore(0).
                rating = Review.toScore(ratingValue);
                boolean hasOriginalProduct = originalProduct != null;
                if (reviewFlags != 0L) {
                    dirtyFlags |= hasOriginalProduct ? 262144L : 131072L;
                }
                if (originalProduct != null) {
                    originalProductLabel = originalProduct.getLabel();
                    originalProductIndex = originalProduct.getIndex();
                } else {
                    originalProductLabel = null;
                    originalProductIndex = 0;
                }
                // The original product child is hidden when the review has none, and its label and
                // index fall back to null and 0.
                originalProductVisibility = hasOriginalProduct ? 0 : 8;
            } else {
                userName = null;
                originalProductLabel = null;
                timestamp = null;
                userImageUrl = null;
                rating = 0;
                originalProductVisibility = 0;
                originalProductIndex = 0;
            }
            long compareFlags = dirtyFlags & 0x64L;
            // 0x64 is review 4, user 32 and invalidate 64, because this result depends on both
            // objects; with no review, the sub text is hidden.
            if (compareFlags != 0L) {
                boolean matchesCompareUser;
                if (review != null) {
                    matchesCompareUser = review.matchesCompareUser(user);
                } else {
                    matchesCompareUser = false;
                }
                if (compareFlags != 0L) {
                    dirtyFlags |= matchesCompareUser ? 256L : 128L;
                }
                compareVisibility = matchesCompareUser ? 0 : 8;
            } else {
                compareVisibility = 0;
            }
        } else {
            userImageUrl = null;
            userName = null;
            timestamp = null;
            originalProductLabel = null;
            rating = 0;
            isMyReview = false;
            originalProductVisibility = 0;
            originalProductIndex = 0;
            moreButtonVisibility = 0;
            compareVisibility = 0;
        }
        // The profile drawable serves as the loader's placeholder; the 0 branch only arises when
        // the load below is skipped.
        int profilePlaceholder = (dirtyFlags & 0x44L) != 0L ? R.drawable.profile : 0;
        // 0x50 is isScrapped 16 plus invalidate 64; the bookmark icon is resolved with the scrap
        // button's context.
        long scrapFlags = dirtyFlags & 0x50L;
        if (scrapFlags != 0L) {
            if (scrapFlags != 0L) {
                dirtyFlags |= isScrapped ? 16384L : 8192L;
            }
            drawable = isScrapped ? AppCompatResources.getDrawable(this.scrapButton.getContext(), R.drawable.ic_bookmark_active_24)
                    : AppCompatResources.getDrawable(this.scrapButton.getContext(), R.drawable.ic_bookmark_default_24);
        }
        long scrapVisibilityFlags = dirtyFlags & 0x6cL;
        // The scrap button is hidden for the reader's own review and otherwise whenever isLock is
        // set; for example, isMyReview false with isLock true gives 8, and both false gives 0.
        if (scrapVisibilityFlags != 0L) {
            boolean hideScrap;
            if (isMyReview) {
                hideScrap = true;
            } else {
                hideScrap = isLock;
            }
            if (scrapVisibilityFlags != 0L) {
                dirtyFlags |= hideScrap ? 1024L : 512L;
            }
            if (hideScrap) {
                scrapVisibility = 8;
            }
        }
        // Each write block uses the same mask as the values it writes, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x44L) != 0L) {
            this.layoutOriginalProduct.getRoot().setVisibility(originalProductVisibility);
            this.layoutOriginalProduct.setIndex(originalProductIndex);
            this.layoutOriginalProduct.setLabel(originalProductLabel);
            this.layoutReviewRating.setRating(rating);
            this.layoutReviewRating.setTimestamp(timestamp);
            SizedImageLoader.load(this.writerProfileImage, userImageUrl, ImageSize.S, true, profilePlaceholder);
            TextViewBindingAdapter.setText(this.writerNameText, userName);
        }
        if ((0x48L & dirtyFlags) != 0L) {
            // 0x48 is isLock 8 plus 64; the flag goes straight to the rating child.
            this.layoutReviewRating.setAccuseVisible(isLock);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.layoutReviewRating.setAccused(isMyReview);
            // The compare text is built from the review and the user together, so it refreshes
            // when either one changes.
            CustomBindingAdaptersKt.setCompareText(this.writerInfoText, review, user);
            this.writerSubText.setVisibility(compareVisibility);
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.scrapButton, drawable);
        }
        if ((dirtyFlags & 0x6cL) != 0L) {
            this.scrapButton.setVisibility(scrapVisibility);
        }
        // Children run their own pass last, so the values set on them above are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.layoutReviewRating);
        ViewDataBinding.executeBindingsOn(this.layoutOriginalProduct);
    }
}
