/*
 * Binds a review summary section: the average rating text and bar, an empty-state view that swaps
 * with the rating container, a write-review button label, a title with review count and arrow
 * icon, a photo list, and five per-grade progress rows, each a nested RatingProgressBarBinding.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies the
 * property and requests a rebind. executeBindings then takes and clears all bits at once and
 * recomputes only the outputs whose mask matches. Bit 0x1000, set by invalidateAll, is in every
 * mask, so a full invalidation refreshes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterRecyclerUtilKt;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;
import app.review2.ReviewImageUrl2;
import review.Review;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * The views and value fields used here but not declared here, such as emptyReviewView,
 * reviewTitle, ratingProgress, mAverageRating and mReviewItems, belong to
 * ProductInformationReviewContentBinding and are filled through its constructor.
 */
public class ReviewSummaryBinding extends ProductInformationReviewContentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The slot table for mapBindings has 21 entries. Slot 0, the root LinearLayout, pulls
        // component_contents_title into slot 11. Slot 6, the rating summary layout, pulls five
        // layout_rating_progressbar includes into slots 12 to 16, which the constructor hands out
        // in order as mProgress5 down to mProgress1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[]{"component_contents_title"}, new int[]{11}, new int[]{R.layout.component_contents_title});
        INCLUDES.setIncludes(6, new String[]{"layout_rating_progressbar", "layout_rating_progressbar", "layout_rating_progressbar", "layout_rating_progressbar", "layout_rating_progressbar"}, new int[]{12, 13, 14, 15, 16}, new int[]{R.layout.layout_rating_progressbar, R.layout.layout_rating_progressbar, R.layout.layout_rating_progressbar, R.layout.layout_rating_progressbar, R.layout.layout_rating_progressbar});
        // Views that have an id but no binding expression get fixed slots 17 to 20, so the
        // constructor can pass them on to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.n_month_review_card, 17);
        VIEWS_WITH_IDS.put(R.id.btn_write_review, 18);
        VIEWS_WITH_IDS.put(R.id.rating_divider, 19);
        VIEWS_WITH_IDS.put(R.id.review_list_compose, 20);
    }

    // views
    @NonNull
    public final LinearLayout mReviewContainer;
    @NonNull
    public final TextView mWriteReviewText;
    @NonNull
    public final LinearLayout mRatingContainer;
    @NonNull
    public final TextView mRatingText;
    @NonNull
    public final LinearLayout mRatingSummaryLayout;
    @androidx.annotation.Nullable
    public final RatingProgressBarBinding mProgress5;
    @androidx.annotation.Nullable
    public final RatingProgressBarBinding mProgress4;
    @androidx.annotation.Nullable
    public final RatingProgressBarBinding mProgress3;
    @androidx.annotation.Nullable
    public final RatingProgressBarBinding mProgress2;
    @androidx.annotation.Nullable
    public final RatingProgressBarBinding mProgress1;
    @NonNull
    public final TextView mMoreReviewsText;
    /**
     * Bit mask of pending work. The constructor's invalidateAll replaces the initial -1 with
     * 0x1000, and each setter ORs in its own bit.
     */
    public long mDirtyFlags = -1;

    public ReviewSummaryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 21-slot array, including the nested
        // bindings for the included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    public ReviewSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange routes to the
        // reviewTitle binding taken from slot 11.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[18], (ComposeView) bindings[10], (ComposeView) bindings[17], (ProgressBar) bindings[5], (View) bindings[19], (RecyclerView) bindings[7], (ComposeView) bindings[20], (LinearLayout) bindings[8], (ConstraintLayout) bindings[3], (ComponentContentsTitleBinding) bindings[11]
        );
        this.mProgress5 = (RatingProgressBarBinding) bindings[12];
        // Registering each nested progress binding as contained makes this binding its parent, so
        // rebinds the child asks for run through this binding.
        setContainedBinding(this.mProgress5);
        this.mProgress4 = (RatingProgressBarBinding) bindings[13];
        setContainedBinding(this.mProgress4);
        this.mProgress3 = (RatingProgressBarBinding) bindings[14];
        setContainedBinding(this.mProgress3);
        this.mProgress2 = (RatingProgressBarBinding) bindings[15];
        setContainedBinding(this.mProgress2);
        this.mProgress1 = (RatingProgressBarBinding) bindings[16];
        setContainedBinding(this.mProgress1);
        // Clears the tags that mapBindings used to find these views in the inflated tree.
        this.emptyReviewView.setTag(null);
        this.mReviewContainer = (LinearLayout) bindings[0];
        this.mReviewContainer.setTag(null);
        this.mWriteReviewText = (android.widget.TextView) bindings[1];
        this.mWriteReviewText.setTag(null);
        this.mRatingContainer = (LinearLayout) bindings[2];
        this.mRatingContainer.setTag(null);
        this.mRatingText = (android.widget.TextView) bindings[4];
        this.mRatingText.setTag(null);
        this.mRatingSummaryLayout = (LinearLayout) bindings[6];
        this.mRatingSummaryLayout.setTag(null);
        this.mMoreReviewsText = (android.widget.TextView) bindings[9];
        this.mMoreReviewsText.setTag(null);
        this.ratingProgress.setTag(null);
        this.reviewImageList.setTag(null);
        this.reviewMoreButton.setTag(null);
        this.reviewRatingView.setTag(null);
        setContainedBinding(this.reviewTitle);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the bit included in every mask tested in executeBindings, so the
            // next pass recomputes every output.
            mDirtyFlags = 4096;
        }
        // The nested bindings are invalidated as well, because the 0x1000 branch pushes constants
        // such as maxProgress and the title decoration into them.
        reviewTitle.invalidateAll();
        mProgress5.invalidateAll();
        mProgress4.invalidateAll();
        mProgress3.invalidateAll();
        mProgress2.invalidateAll();
        mProgress1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each nested binding in turn; pending work in
        // any one of them is enough to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reviewTitle.hasPendingBindings()) {
            return true;
        }
        if (mProgress5.hasPendingBindings()) {
            return true;
        }
        if (mProgress4.hasPendingBindings()) {
            return true;
        }
        if (mProgress3.hasPendingBindings()) {
            return true;
        }
        if (mProgress2.hasPendingBindings()) {
            return true;
        }
        if (mProgress1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches each BR id to a setter whose name may differ from the id, for example
        // topRating goes to setPageIndex and reviewWriteButtonText to setSummaryText. The casts to
        // double and int unbox, so a null value for rating, reviewCount, topRating or
        // reviewImageCount throws instead of being stored. An unknown id returns false.
        boolean variableSet = true;
        if (BR.rating == variableId) {
            setAverageRating((double) variable);
        } else if (BR.reviews == variableId) {
            setReviewItems((List<Review>) variable);
        } else if (BR.reviewCount == variableId) {
            setReviewCount((int) variable);
        } else if (BR.topRating == variableId) {
            setPageIndex((int) variable);
        } else if (BR.reviewWriteButtonText == variableId) {
            setSummaryText((String) variable);
        } else if (BR.reviewImages == variableId) {
            setReviewPhotos((List<ReviewImageUrl2>) variable);
        } else if (BR.topRatings == variableId) {
            setSelectedIds((List<Integer>) variable);
        } else if (BR.ratingAvg == variableId) {
            setNullableRating((Double) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.ratingPairs == variableId) {
            setRatingRanges((List<Pair<Integer, Integer>>) variable);
        } else if (BR.reviewImageCount == variableId) {
            setPhotoCount((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title binding and all five progress rows so their
        // LiveData-backed expressions follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reviewTitle.setLifecycleOwner(lifecycleOwner);
        mProgress5.setLifecycleOwner(lifecycleOwner);
        mProgress4.setLifecycleOwner(lifecycleOwner);
        mProgress3.setLifecycleOwner(lifecycleOwner);
        mProgress2.setLifecycleOwner(lifecycleOwner);
        mProgress1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the reviewTitle binding registered through the superclass
        // constructor, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onReviewTitleFieldChange((ComponentContentsTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onReviewTitleFieldChange(ComponentContentsTitleBinding ReviewTitle, int fieldId) {
        // Only a whole-object change (BR._all) on the title binding marks bit 0x1 and is reported
        // as handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAverageRating(double Rating) {
        // Stores the value, then marks bit 0x2 under the lock, so the next pass recomputes the
        // rating text and bar under mask 0x1002.
        this.mAverageRating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void setReviewItems(@androidx.annotation.Nullable List<Review> Reviews) {
        // Bit 0x4 drives the empty-state and rating-container visibility under mask 0x1004.
        this.mReviewItems = Reviews;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviews);
        super.requestRebind();
    }

    @Override
    public void setReviewCount(int ReviewCount) {
        // Bit 0x8 drives the more-reviews text, the title subtitle, the arrow icon and the more
        // button under mask 0x1008.
        this.mReviewCount = ReviewCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reviewCount);
        super.requestRebind();
    }

    @Override
    public void setPhotoCount(int ReviewImageCount) {
        this.mPhotoCount = ReviewImageCount;
    }

    @Override
    public void setReviewPhotos(@androidx.annotation.Nullable List<ReviewImageUrl2> ReviewImages) {
        // Bit 0x40 drives the photo list's visibility and contents under mask 0x1040.
        this.mReviewPhotos = ReviewImages;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
    }

    @Override
    public void setSummaryText(@androidx.annotation.Nullable String ReviewWriteButtonText) {
        // Bit 0x20 drives the write-review button label under mask 0x1020.
        this.mSummaryText = ReviewWriteButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reviewWriteButtonText);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener TitleClickListener) {
        // Bit 0x200 routes the listener to the title binding under mask 0x1200.
        this.mClickListener = TitleClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setNullableRating(@androidx.annotation.Nullable Double RatingAvg) {
        // Bit 0x100 drives whether reviewRatingView is shown, under mask 0x1100.
        this.mNullableRating = RatingAvg;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ratingAvg);
        super.requestRebind();
    }

    @Override
    public void setRatingRanges(@androidx.annotation.Nullable List<Pair<Integer, Integer>> RatingPairs) {
        // Bit 0x400 drives the percent and progress of all five rows under mask 0x1400.
        this.mRatingRanges = RatingPairs;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.ratingPairs);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(int TopRating) {
        this.mPageIndex = TopRating;
    }

    @Override
    public void setSelectedIds(@androidx.annotation.Nullable List<Integer> TopRatings) {
        // Bit 0x80 drives each row's animated and enabled state under mask 0x1080.
        this.mSelectedIds = TopRatings;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.topRatings);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step, so a setter that runs during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        double averageRating = this.mAverageRating;
        List<Review> reviewItems = this.mReviewItems;
        int reviewCount = this.mReviewCount;
        String summaryText = this.mSummaryText;
        List<ReviewImageUrl2> reviewImages = this.mReviewPhotos;
        List<Integer> selectedIds = this.mSelectedIds;
        Double nullableRating = this.mNullableRating;
        View.OnClickListener clickListener = this.mClickListener;
        List<Pair<Integer, Integer>> ratingRanges = this.mRatingRanges;
        String ratingText = null;
        int ratingProgressValue = 0;
        int emptyReviewVisibility = 0;
        int mRatingContainerVisibility = 0;
        String moreReviewsText = null;
        String reviewCountText = null;
        Drawable titleEndIcon = null;
        int reviewMoreButtonVisibility = 0;
        boolean summaryTextEmpty = false;
        int reviewImageListVisibility = 0;
        boolean selectedIdsContains5 = false;
        boolean selectedIdsContains4 = false;
        boolean selectedIdsContains3 = false;
        boolean selectedIdsContains2 = false;
        boolean selectedIdsContains1 = false;
        boolean firstRatingIs5 = false;
        boolean firstRatingIs4 = false;
        boolean firstRatingIs3 = false;
        boolean firstRatingIs2 = false;
        boolean firstRatingIs1 = false;
        int reviewRatingViewVisibility = 0;
        int mProgress5Progress = 0;
        int mProgress5Percent = 0;
        int mProgress4Progress = 0;
        int mProgress4Percent = 0;
        int mProgress3Progress = 0;
        int mProgress3Percent = 0;
        int mProgress2Progress = 0;
        int mProgress2Percent = 0;
        int mProgress1Progress = 0;
        int mProgress1Percent = 0;

        if ((dirtyFlags & 0x1002L) != 0) {
            // The average goes both into the format_rating string for the text and, through
            // Review.toScore, into the value given to ratingProgress.
            ratingText = this.mRatingText.getResources().getString(R.string.format_rating, Double.valueOf(averageRating));
            ratingProgressValue = Review.toScore(averageRating);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // A null list counts as empty. Null or an empty list shows emptyReviewView (0,
            // VISIBLE) and hides the rating container (8, GONE); one or more reviews swaps the
            // two.
            boolean reviewsIsEmpty = (reviewItems != null ? reviewItems.size() : 0) == 0;
            if ((dirtyFlags & 0x1004L) != 0) {
                dirtyFlags |= reviewsIsEmpty ? 17825792L : 8912896L;
            }
            emptyReviewVisibility = reviewsIsEmpty ? 0 : 8;
            mRatingContainerVisibility = reviewsIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            moreReviewsText = this.mMoreReviewsText.getResources().getString(R.string.more_reviews, Integer.valueOf(reviewCount));
            reviewCountText = getRoot().getResources().getString(R.string.review_primary_count, Integer.valueOf(reviewCount));
            // Worked values: a count of 0 gives no arrow icon and hides the more button; a count
            // of 2 shows the arrow but still hides the button; a count of 3 shows both.
            boolean hasReviews = reviewCount > 0;
            boolean hasMoreReviews = reviewCount > 2;
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= hasReviews ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= hasMoreReviews ? 4194304L : 2097152L;
            }
            titleEndIcon = hasReviews ? androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_right) : null;
            reviewMoreButtonVisibility = hasMoreReviews ? 0 : 8;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one selects the default
            // label further down.
            summaryTextEmpty = TextUtils.isEmpty(summaryText);
            if ((dirtyFlags & 0x1020L) != 0) {
                dirtyFlags |= summaryTextEmpty ? 262144L : 131072L;
            }
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // A null or empty photo list hides reviewImageList with 8 (GONE); any photo shows it.
            boolean reviewImagesIsEmpty = (reviewImages != null ? reviewImages.size() : 0) == 0;
            if ((dirtyFlags & 0x1040L) != 0) {
                dirtyFlags |= reviewImagesIsEmpty ? 65536L : 32768L;
            }
            reviewImageListVisibility = reviewImagesIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // When selectedIds is null, all five contains flags stay false, so every row is
            // disabled below; isFirstRatingEqual still receives the list, null included.
            if (selectedIds != null) {
                selectedIdsContains5 = selectedIds.contains(5);
                selectedIdsContains3 = selectedIds.contains(3);
                selectedIdsContains4 = selectedIds.contains(4);
                selectedIdsContains1 = selectedIds.contains(1);
                selectedIdsContains2 = selectedIds.contains(2);
            }
            firstRatingIs5 = Review.isFirstRatingEqual(selectedIds, 5);
            firstRatingIs4 = Review.isFirstRatingEqual(selectedIds, 4);
            firstRatingIs3 = Review.isFirstRatingEqual(selectedIds, 3);
            firstRatingIs2 = Review.isFirstRatingEqual(selectedIds, 2);
            firstRatingIs1 = Review.isFirstRatingEqual(selectedIds, 1);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // safeUnbox turns a null Double into 0.0, so null and 0.0 both hide reviewRatingView,
            // while for example 4.2 shows it.
            boolean hasRating = ViewDataBinding.safeUnbox(nullableRating) != 0.0;
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= hasRating ? 67108864L : 33554432L;
            }
            reviewRatingViewVisibility = hasRating ? 0 : 8;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            Pair<Integer, Integer> ratingRange0 = null;
            Pair<Integer, Integer> ratingRange1 = null;
            Pair<Integer, Integer> ratingRange2 = null;
            Pair<Integer, Integer> ratingRange3 = null;
            Pair<Integer, Integer> ratingRange4 = null;
            // Index i holds grade i + 1 (ReviewStats' star order): index 4 feeds mProgress5 and
            // index 0 feeds mProgress1. Pair.first goes to setPercent and Pair.second to setProgress.
            if (ratingRanges != null) {
                // getFromList returns null past the end of the list, and safeUnbox turns that into
                // 0. For example, a list of two pairs fills only mProgress1 and mProgress2 and
                // leaves the other three rows at 0.
                ratingRange2 = ViewDataBinding.getFromList(ratingRanges, 2);
                ratingRange1 = ViewDataBinding.getFromList(ratingRanges, 1);
                ratingRange0 = ViewDataBinding.getFromList(ratingRanges, 0);
                ratingRange4 = ViewDataBinding.getFromList(ratingRanges, 4);
                ratingRange3 = ViewDataBinding.getFromList(ratingRanges, 3);
            }
            // An element that is itself null inside the list is handled the same way as a missing
            // one: both of its values become null here and 0 below.
            Integer ratingRange0First = ratingRange0 != null ? ratingRange0.getFirst() : null;
            Integer ratingRange0Second = ratingRange0 != null ? ratingRange0.getSecond() : null;
            Integer ratingRange1First = ratingRange1 != null ? ratingRange1.getFirst() : null;
            Integer ratingRange1Second = ratingRange1 != null ? ratingRange1.getSecond() : null;
            Integer ratingRange2First = ratingRange2 != null ? ratingRange2.getFirst() : null;
            Integer ratingRange2Second = ratingRange2 != null ? ratingRange2.getSecond() : null;
            Integer ratingRange3First = ratingRange3 != null ? ratingRange3.getFirst() : null;
            Integer ratingRange3Second = ratingRange3 != null ? ratingRange3.getSecond() : null;
            Integer ratingRange4First = ratingRange4 != null ? ratingRange4.getFirst() : null;
            Integer ratingRange4Second = ratingRange4 != null ? ratingRange4.getSecond() : null;
            // Worked value: if index 4 holds the pair (40, 12), mProgress5 gets percent 40 and
            // progress 12.
            mProgress5Progress = ViewDataBinding.safeUnbox(ratingRange4Second);
            mProgress5Percent = ViewDataBinding.safeUnbox(ratingRange4First);
            mProgress4Progress = ViewDataBinding.safeUnbox(ratingRange3Second);
            mProgress4Percent = ViewDataBinding.safeUnbox(ratingRange3First);
            mProgress3Progress = ViewDataBinding.safeUnbox(ratingRange2Second);
            mProgress3Percent = ViewDataBinding.safeUnbox(ratingRange2First);
            mProgress2Progress = ViewDataBinding.safeUnbox(ratingRange1Second);
            mProgress2Percent = ViewDataBinding.safeUnbox(ratingRange1First);
            mProgress1Progress = ViewDataBinding.safeUnbox(ratingRange0Second);
            mProgress1Percent = ViewDataBinding.safeUnbox(ratingRange0First);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // an empty button text falls back to the default label
            if (summaryTextEmpty) {
                summaryText = this.mWriteReviewText.getResources().getString(R.string.write_review);
            }
        } else {
            // This null never reaches the view, because the setText call below runs under the same
            // 0x1020 mask.
            summaryText = null;
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // The two visibilities are always applied together, so exactly one of the empty view
            // and the rating container is shown.
            this.emptyReviewView.setVisibility(emptyReviewVisibility);
            this.mRatingContainer.setVisibility(mRatingContainerVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWriteReviewText, summaryText);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRatingText, ratingText);
            this.ratingProgress.setProgress(ratingProgressValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // A row animates when isFirstRatingEqual matches its grade, and it is enabled when
            // selectedIds contains that grade.
            this.mProgress5.setAnimated(firstRatingIs5);
            this.mProgress5.setEnabled(selectedIdsContains5);
            this.mProgress4.setAnimated(firstRatingIs4);
            this.mProgress4.setEnabled(selectedIdsContains4);
            this.mProgress3.setAnimated(firstRatingIs3);
            this.mProgress3.setEnabled(selectedIdsContains3);
            this.mProgress2.setAnimated(firstRatingIs2);
            this.mProgress2.setEnabled(selectedIdsContains2);
            this.mProgress1.setAnimated(firstRatingIs1);
            this.mProgress1.setEnabled(selectedIdsContains1);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Each row receives the values computed from its own pair; rows with no pair are reset
            // to 0 rather than keeping old numbers.
            this.mProgress5.setProgress(mProgress5Progress);
            this.mProgress5.setPercent(mProgress5Percent);
            this.mProgress4.setProgress(mProgress4Progress);
            this.mProgress4.setPercent(mProgress4Percent);
            this.mProgress3.setProgress(mProgress3Progress);
            this.mProgress3.setPercent(mProgress3Percent);
            this.mProgress2.setProgress(mProgress2Progress);
            this.mProgress2.setPercent(mProgress2Percent);
            this.mProgress1.setProgress(mProgress1Progress);
            this.mProgress1.setPercent(mProgress1Percent);
        }
        // 0x1000 is set by invalidateAll(): constant values are bound only then
        if ((dirtyFlags & 0x1000L) != 0) {
            // Each row's maximum equals its grade number, 5 for mProgress5 down to 1 for
            // mProgress1.
            this.mProgress5.setMaxProgress(5);
            this.mProgress4.setMaxProgress(4);
            this.mProgress3.setMaxProgress(3);
            this.mProgress2.setMaxProgress(2);
            this.mProgress1.setMaxProgress(1);
            this.reviewTitle.setDecoration(IconDecoration.Medium);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // The count-derived outputs are applied together, so the more button, the arrow icon
            // and the subtitle always reflect the same reviewCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMoreReviewsText, moreReviewsText);
            this.reviewMoreButton.setVisibility(reviewMoreButtonVisibility);
            this.reviewTitle.setRightIconDrawable(titleEndIcon);
            this.reviewTitle.setSubTitle(reviewCountText);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.reviewImageList.setVisibility(reviewImageListVisibility);
            // Visibility is set before the list goes to bindImages, which receives the list even
            // when it is null or empty.
            BindingAdapterRecyclerUtilKt.bindImages(this.reviewImageList, reviewImages);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.reviewRatingView.setVisibility(reviewRatingViewVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The listener goes to the title binding, not to a view of this layout, and becomes
            // visible there when that binding executes below.
            this.reviewTitle.setClickListener(clickListener);
        }
        // The nested bindings run last, so values pushed into them during this pass (constants,
        // subtitle, progress, listener) are applied in the same pass.
        ViewDataBinding.executeBindingsOn(reviewTitle);
        ViewDataBinding.executeBindingsOn(mProgress5);
        ViewDataBinding.executeBindingsOn(mProgress4);
        ViewDataBinding.executeBindingsOn(mProgress3);
        ViewDataBinding.executeBindingsOn(mProgress2);
        ViewDataBinding.executeBindingsOn(mProgress1);
    }
}
