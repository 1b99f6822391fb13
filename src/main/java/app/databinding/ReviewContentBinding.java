/*
 * Typed base for layout_review_content. It holds the content body, the image RecyclerView and six
 * included child bindings: labels, actions, three text sections and the ReviewGgomLabelsBinding
 * view. It also holds thirteen bindable variables that describe one review. Each variable has an
 * abstract setter, left to the concrete binding, and a getter that reads the matching m-field
 * directly. The static inflate and bind factories create or attach the layout and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;
import app.review2.ReviewImageUrl2;

public abstract class ReviewContentBinding extends ViewDataBinding {

    @NonNull
    public final ReviewLabelsBinding layoutReviewLabels;
    @NonNull
    public final ReviewActionsBinding reviewActions;
    @NonNull
    public final LinearLayout reviewContentBody;
    @NonNull
    public final RecyclerView reviewContentImageRecyclerView;
    /**
     * Three fields share ReviewContentTextBinding, one per text section, so each section has its
     * own child binding and its own variables.
     */
    @NonNull
    public final ReviewContentTextBinding reviewContentTextAddition;
    @NonNull
    public final ReviewContentTextBinding reviewContentTextBad;
    @NonNull
    public final ReviewContentTextBinding reviewContentTextGood;
    @NonNull
    public final ReviewGgomLabelsBinding reviewGgomView;
    /**
     * Each bindable field starts at null, 0 or false, and its getter returns it unchanged until it
     * is assigned.
     */
    @Bindable
    public CharSequence mDescription;
    @Bindable
    public CharSequence mSummary;
    @Bindable
    public int mPhotoCount;
    @Bindable
    public int mRating;
    @Bindable
    public boolean mHelpful;
    @Bindable
    public CharSequence mTitle;
    @Bindable
    public int mLikeCount;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public int mTextLength;
    @Bindable
    public boolean mReported;
    @Bindable
    public boolean mVerified;
    @Bindable
    public boolean mSelected;
    /**
     * Typed as a list of ReviewImageUrl2 and may be null, since setTags accepts null.
     */
    @Bindable
    public List<ReviewImageUrl2> mTags;

    /**
     * Child bindings and views are stored in parameter order, so a concrete binding must pass them
     * in exactly this sequence.
     */
    public ReviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewLabelsBinding layoutReviewLabels, ReviewActionsBinding reviewActions, LinearLayout reviewContentBody, RecyclerView reviewContentImageRecyclerView, ReviewContentTextBinding reviewContentTextAddition, ReviewContentTextBinding reviewContentTextBad, ReviewContentTextBinding reviewContentTextGood, ReviewGgomLabelsBinding reviewGgomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReviewLabels = layoutReviewLabels;
        this.reviewActions = reviewActions;
        this.reviewContentBody = reviewContentBody;
        this.reviewContentImageRecyclerView = reviewContentImageRecyclerView;
        this.reviewContentTextAddition = reviewContentTextAddition;
        this.reviewContentTextBad = reviewContentTextBad;
        this.reviewContentTextGood = reviewContentTextGood;
        this.reviewGgomView = reviewGgomView;
    }

    public abstract void setDescription(@Nullable CharSequence description);

    public abstract void setSummary(@Nullable CharSequence summary);

    public abstract void setPhotoCount(int photoCount);

    public abstract void setRating(int rating);

    public abstract void setHelpful(boolean helpful);

    public abstract void setTitle(@Nullable CharSequence title);

    public abstract void setLikeCount(int likeCount);

    public abstract void setExpanded(boolean expanded);

    public abstract void setTextLength(int textLength);

    public abstract void setReported(boolean reported);

    public abstract void setVerified(boolean verified);

    public abstract void setSelected(boolean selected);

    /**
     * Null is accepted, so anyone reading getTags must allow for a missing list.
     */
    public abstract void setTags(@Nullable List<ReviewImageUrl2> tags);

    @Nullable
    public CharSequence getDescription() {
        return mDescription;
    }

    @Nullable
    public CharSequence getSummary() {
        return mSummary;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public int getRating() {
        return mRating;
    }

    public boolean isHelpful() {
        return mHelpful;
    }

    @Nullable
    public CharSequence getTitle() {
        return mTitle;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public int getTextLength() {
        return mTextLength;
    }

    public boolean isReported() {
        return mReported;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public boolean isSelected() {
        return mSelected;
    }

    @Nullable
    public List<ReviewImageUrl2> getTags() {
        // Returns the stored list instance itself, so changes made through it are seen by anyone
        // else holding that list.
        return mTags;
    }

    @NonNull
    public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (ReviewContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_content, null, false, component);
    }

    @NonNull
    public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_content, root, attachToRoot, component);
    }

    public static ReviewContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_review_content.
        return (ReviewContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_review_content);
    }
}
