/*
 * Declares the views and bindable variables of layout_product_information_review_content, which
 * shows a product's rating, review photos and review list, several of them hosted in ComposeViews.
 * The constructor fills the view fields once, including a nested ComponentContentsTitleBinding for
 * the title. The m-prefixed fields hold the data that the layout's expressions read. Getters
 * return those fields directly, while every setter is abstract, so the concrete subclass decides
 * how a new value marks the binding dirty and triggers a rebind. The inflate and bind overloads
 * work as in the other bindings: the default-component versions forward to component versions that
 * call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import app.review2.ReviewImageUrl2;

import kr.co.dralero.valrazo.presentation.R;

import java.util.List;

import kotlin.Pair;

import review.Review;

public abstract class ProductInformationReviewContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout writeReviewButton;
    @NonNull
    public final ComposeView emptyReviewView;
    @NonNull
    public final ComposeView monthReviewCard;
    @NonNull
    public final ProgressBar ratingProgress;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View ratingDivider;
    @NonNull
    public final RecyclerView reviewImageList;
    @NonNull
    public final ComposeView reviewListView;
    @NonNull
    public final LinearLayout reviewMoreButton;
    @NonNull
    public final ConstraintLayout reviewRatingView;
    /**
     * A child binding rather than a view; the title's own views are reached through it.
     */
    @NonNull
    public final ComponentContentsTitleBinding reviewTitle;
    /**
     * Assigning a bindable field directly calls nothing here; the abstract setters are the entry
     * point that the subclass implements.
     */
    @Bindable
    public double mAverageRating;
    /**
     * Double rather than double, so null is allowed, unlike mAverageRating, which reads 0.0 until
     * set.
     */
    @Bindable
    public Double mNullableRating;
    /**
     * Null until setRatingRanges runs; each entry is a pair of Integers.
     */
    @Bindable
    public List<Pair<Integer, Integer>> mRatingRanges;
    /**
     * The int fields mPhotoCount, mReviewCount and mPageIndex read 0 until their setters run.
     */
    @Bindable
    public int mPhotoCount;
    @Bindable
    public int mReviewCount;
    @Bindable
    public List<ReviewImageUrl2> mReviewPhotos;
    @Bindable
    public String mSummaryText;
    @Bindable
    public List<Review> mReviewItems;
    /**
     * A single listener shared by whichever views the layout wires to it; null until set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public int mPageIndex;
    @Bindable
    public List<Integer> mSelectedIds;

    /**
     * Arguments map to fields by position, and several are renamed: btnWriteReview to
     * writeReviewButton, nMonthReviewCard to monthReviewCard, productRatingProgress to
     * ratingProgress, reviewInformationImageRecyclerView to reviewImageList and reviewListCompose
     * to reviewListView.
     */
    public ProductInformationReviewContentBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, LinearLayout btnWriteReview,
                                                  ComposeView emptyReviewView, ComposeView nMonthReviewCard,
                                                  ProgressBar productRatingProgress, View ratingDivider,
                                                  RecyclerView reviewInformationImageRecyclerView,
                                                  ComposeView reviewListCompose,
                                                  LinearLayout reviewMoreButton, ConstraintLayout reviewRatingView,
                                                  ComponentContentsTitleBinding reviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.writeReviewButton = btnWriteReview;
        this.emptyReviewView = emptyReviewView;
        this.monthReviewCard = nMonthReviewCard;
        this.ratingProgress = productRatingProgress;
        this.ratingDivider = ratingDivider;
        this.reviewImageList = reviewInformationImageRecyclerView;
        this.reviewListView = reviewListCompose;
        this.reviewMoreButton = reviewMoreButton;
        this.reviewRatingView = reviewRatingView;
        this.reviewTitle = reviewTitle;
    }

    @NonNull
    public static ProductInformationReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInformationReviewContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductInformationReviewContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The cast holds only when the binding for layout_product_information_review_content
        // extends this class.
        return (ProductInformationReviewContentBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.layout_product_information_review_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductInformationReviewContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false return the root detached, without parent layout
        // params.
        return (ProductInformationReviewContentBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_information_review_content,
                        null, false, component);
    }

    public static ProductInformationReviewContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInformationReviewContentBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The view must be the root of layout_product_information_review_content, or the cast
        // fails.
        return (ProductInformationReviewContentBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_information_review_content);
    }

    public double getAverageRating() {
        return mAverageRating;
    }

    /**
     * getAverageRating reads mAverageRating, so an implementation must store the value there for
     * the getter to return it.
     */
    public abstract void setAverageRating(double rating);

    @Nullable
    public Double getNullableRating() {
        return mNullableRating;
    }

    /**
     * Accepts null, and getNullableRating then returns null.
     */
    public abstract void setNullableRating(@Nullable Double rating);

    @Nullable
    public List<Pair<Integer, Integer>> getRatingRanges() {
        return mRatingRanges;
    }

    /**
     * The parameter named rating takes the list of rating ranges, not a single rating.
     */
    public abstract void setRatingRanges(@Nullable List<Pair<Integer, Integer>> rating);

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public abstract void setPhotoCount(int photoCount);

    public int getReviewCount() {
        return mReviewCount;
    }

    public abstract void setReviewCount(int reviewCount);

    @Nullable
    public List<ReviewImageUrl2> getReviewPhotos() {
        return mReviewPhotos;
    }

    /**
     * Any implementation must write mReviewPhotos for getReviewPhotos to reflect the new list.
     */
    public abstract void setReviewPhotos(@Nullable List<ReviewImageUrl2> reviewPhotos);

    @Nullable
    public String getSummaryText() {
        return mSummaryText;
    }

    public abstract void setSummaryText(@Nullable String summaryText);

    @Nullable
    public List<Review> getReviewItems() {
        return mReviewItems;
    }

    /**
     * Any implementation must write mReviewItems for getReviewItems to return the new list.
     */
    public abstract void setReviewItems(@Nullable List<Review> reviewItems);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * The value is kept in mPageIndex, which getPageIndex returns as is.
     */
    public abstract void setPageIndex(int pageIndex);

    @Nullable
    public List<Integer> getSelectedIds() {
        return mSelectedIds;
    }

    /**
     * Any implementation must write mSelectedIds for getSelectedIds to return the new list.
     */
    public abstract void setSelectedIds(@Nullable List<Integer> selectedIds);
}
