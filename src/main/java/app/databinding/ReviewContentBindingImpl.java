/*
 * Binds a review-content layout: thirteen values arrive through setters, or through setVariable by
 * BR id, and each setter records its change as a bit in mDirtyFlags. executeBindings then pushes
 * text, line limits, visibility, padding and images into two plain views, a body layout, an image
 * RecyclerView and six included layout bindings. Setters and onFieldChange only mark bits and
 * request a rebind. executeBindings snapshots and clears the bits under the object's lock, derives
 * dependent values only where their bits are set, then flushes every included binding.
 * invalidateAll and hasPendingBindings extend the same bookkeeping to the included bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.ViewBindingAdaptersKt;
import app.review2.ReviewImageUrl2;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterRecyclerUtilKt;

import java.util.List;

public class ReviewContentBindingImpl extends ReviewContentBinding  {

    /**
     * Index 0, the root, holds layout_review_labels and layout_review_actions in binding slots 8
     * and 9. Index 1, the body, holds layout_review_ggom_labels in slot 4 and three copies of
     * layout_review_content_text in slots 5 to 7. The size 10 matches the binding array that
     * mapBindings fills in the constructor.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0,
            new String[] {"layout_review_labels", "layout_review_actions"},
            new int[] {8, 9},
            new int[] {R.layout.layout_review_labels,
                R.layout.layout_review_actions});
        includes.setIncludes(1,
            new String[] {"layout_review_ggom_labels", "layout_review_content_text", "layout_review_content_text", "layout_review_content_text"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_review_ggom_labels,
                R.layout.layout_review_content_text,
                R.layout.layout_review_content_text,
                R.layout.layout_review_content_text});
    }
    /**
     * Null, so mapBindings gets no id-to-slot table beyond the includes above.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * One bit per change source. 0x1 to 0x20 mark whole changes of the six included bindings. 0x40
     * to 0x40000 belong to the thirteen setters, for example 0x80 for setDescription, 0x800 for
     * setLikeCount and 0x2000 for setExpanded. 0x80000 means a full pass. Higher bits are only
     * ORed into the local copy inside executeBindings. The initial -1 sets every bit until
     * invalidateAll assigns 0x80000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout reviewRootLayout;
    @NonNull
    public final TextView reviewTextView;

    /**
     * mapBindings walks the root once and returns ten views or included bindings, indexed as in
     * includes, which the three-argument constructor then unpacks by slot.
     */
    public ReviewContentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ReviewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per included binding, matching ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ReviewLabelsBinding) bindings[8]
            , (ReviewActionsBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.ReviewContentTextBinding) bindings[7]
            , (app.databinding.ReviewContentTextBinding) bindings[6]
            , (app.databinding.ReviewContentTextBinding) bindings[5]
            , (app.databinding.ReviewGgomLabelsBinding) bindings[4]
            );
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutReviewLabels);
        this.reviewRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.reviewRootLayout.setTag(null);
        this.reviewTextView = (android.widget.TextView) bindings[2];
        this.reviewTextView.setTag(null);
        setContainedBinding(this.reviewActions);
        this.reviewContentBody.setTag(null);
        this.reviewContentImageRecyclerView.setTag(null);
        setContainedBinding(this.reviewContentTextAddition);
        setContainedBinding(this.reviewContentTextBad);
        setContainedBinding(this.reviewContentTextGood);
        setContainedBinding(this.reviewGgomView);
        // The root is tagged with this binding, then invalidateAll schedules the first full pass
        // so every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        layoutReviewLabels.invalidateAll();
        reviewActions.invalidateAll();
        reviewContentTextAddition.invalidateAll();
        reviewContentTextBad.invalidateAll();
        reviewContentTextGood.invalidateAll();
        reviewGgomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReviewLabels.hasPendingBindings()) {
            return true;
        }
        if (reviewActions.hasPendingBindings()) {
            return true;
        }
        if (reviewContentTextAddition.hasPendingBindings()) {
            return true;
        }
        if (reviewContentTextBad.hasPendingBindings()) {
            return true;
        }
        if (reviewContentTextGood.hasPendingBindings()) {
            return true;
        }
        if (reviewGgomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.needsGgomLabel == variableId) {
            setVerified((boolean) variable);
        }
        else if (BR.goodText == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (BR.additionText == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.needsCheckLabel == variableId) {
            setReported((boolean) variable);
        }
        else if (BR.needsViewMore == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.goodTextMaxLine == variableId) {
            setLikeCount((int) variable);
        }
        else if (BR.badTextMaxLine == variableId) {
            setTextLength((int) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.isLiked == variableId) {
            setHelpful((boolean) variable);
        }
        else if (BR.badText == variableId) {
            setSummary((java.lang.CharSequence) variable);
        }
        else if (BR.reviewImages == variableId) {
            setTags((java.util.List<ReviewImageUrl2>) variable);
        }
        else if (BR.commentCount == variableId) {
            setPhotoCount((int) variable);
        }
        else if (BR.likeCount == variableId) {
            setRating((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReviewLabels.setLifecycleOwner(lifecycleOwner);
        reviewActions.setLifecycleOwner(lifecycleOwner);
        reviewContentTextAddition.setLifecycleOwner(lifecycleOwner);
        reviewContentTextBad.setLifecycleOwner(lifecycleOwner);
        reviewContentTextGood.setLifecycleOwner(lifecycleOwner);
        reviewGgomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.CharSequence GoodText) {
        this.mDescription = GoodText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goodText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.CharSequence AdditionText) {
        this.mTitle = AdditionText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.additionText);
        super.requestRebind();
    }
    @Override
    public void setTags(@androidx.annotation.Nullable java.util.List<ReviewImageUrl2> ReviewImages) {
        this.mTags = ReviewImages;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
    }
    @Override
    public void setRating(int LikeCount) {
        this.mRating = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setReported(boolean NeedsCheckLabel) {
        this.mReported = NeedsCheckLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.needsCheckLabel);
        super.requestRebind();
    }
    @Override
    public void setSummary(@androidx.annotation.Nullable java.lang.CharSequence BadText) {
        this.mSummary = BadText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.badText);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean NeedsViewMore) {
        this.mSelected = NeedsViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.needsViewMore);
        super.requestRebind();
    }
    @Override
    public void setPhotoCount(int CommentCount) {
        this.mPhotoCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.commentCount);
        super.requestRebind();
    }
    @Override
    public void setHelpful(boolean IsLiked) {
        this.mHelpful = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean NeedsGgomLabel) {
        this.mVerified = NeedsGgomLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.needsGgomLabel);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int GoodTextMaxLine) {
        this.mLikeCount = GoodTextMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.goodTextMaxLine);
        super.requestRebind();
    }
    @Override
    public void setTextLength(int BadTextMaxLine) {
        this.mTextLength = BadTextMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.badTextMaxLine);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewActions((app.databinding.ReviewActionsBinding) object, fieldId);
            case 1 :
                return onChangeReviewLabels((app.databinding.ReviewLabelsBinding) object, fieldId);
            case 2 :
                return onChangeReviewContentTextBad((app.databinding.ReviewContentTextBinding) object, fieldId);
            case 3 :
                return onChangeReviewGgomView((app.databinding.ReviewGgomLabelsBinding) object, fieldId);
            case 4 :
                return onChangeReviewContentTextAddition((app.databinding.ReviewContentTextBinding) object, fieldId);
            case 5 :
                return onChangeReviewContentTextGood((app.databinding.ReviewContentTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReviewLabels(ReviewLabelsBinding LayoutReviewLabels, int fieldId) {
        // Only a whole-binding change (BR._all) marks a bit; other field ids return false and
        // request nothing. No branch in executeBindings tests bits 0x1 to 0x20, and the included
        // bindings are flushed at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewActions(ReviewActionsBinding ReviewActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewContentTextAddition(ReviewContentTextBinding ReviewContentTextAddition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewContentTextBad(ReviewContentTextBinding ReviewContentTextBad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewContentTextGood(ReviewContentTextBinding ReviewContentTextGood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReviewGgomView(ReviewGgomLabelsBinding ReviewGgomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. Each local is used only in branches
        // whose mask contains its own bit or the full-pass bit.
        boolean needsGgomLabel = this.mVerified;
        java.lang.CharSequence goodText = this.mDescription;
        java.lang.CharSequence additionText = this.mTitle;
        boolean needsCheckLabel = this.mReported;
        boolean needsViewMore = this.mSelected;
        int goodTextMaxLine = this.mLikeCount;
        int badTextMaxLine = this.mTextLength;
        boolean expanded = this.mExpanded;
        boolean isLiked = this.mHelpful;
        java.lang.CharSequence badText = this.mSummary;
        java.util.List<ReviewImageUrl2> reviewImages = this.mTags;
        int commentCount = this.mPhotoCount;
        int likeCount = this.mRating;
        int additionVisibility;
        // 0x80100 is setTitle's bit or a full pass. Example: setTitle("") makes TextUtils.isEmpty
        // true, so the addition block becomes GONE; a non-empty title makes it VISIBLE.
        if ((dirtyFlags & 0x80100L) != 0) {
            boolean additionTextEmpty = TextUtils.isEmpty(additionText);
            if ((dirtyFlags & 0x80100L) != 0) {
                dirtyFlags |= additionTextEmpty ? 0x200000L : 0x100000L;
            }
            additionVisibility = additionTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // The 0 is never applied, because additionVisibility is used only under the same mask.
            additionVisibility = 0;
        }
        float imagesPaddingTop;
        int viewMoreVisibility;
        // 0x80400 is setSelected's bit or a full pass. When needsViewMore is true the view-more
        // text shows and the image list gets R.dimen.dp_10 as top padding. Otherwise the text is
        // GONE and R.dimen.dp_14 is used.
        if ((dirtyFlags & 0x80400L) != 0) {
            if ((dirtyFlags & 0x80400L) != 0) {
                dirtyFlags |= needsViewMore ? 0x220000000L : 0x110000000L;
            }
            imagesPaddingTop = reviewContentImageRecyclerView.getResources()
                    .getDimension(needsViewMore ? R.dimen.dp_10 : R.dimen.dp_14);
            viewMoreVisibility = needsViewMore ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            imagesPaddingTop = 0.0F;
            viewMoreVisibility = 0;
        }
        int additionMaxLines;
        // The outer mask joins the good and bad max-line bits with expanded. The addition limit
        // depends only on expanded, so it is computed under 0x82000.
        if ((dirtyFlags & 0x83800L) != 0) {
            if ((dirtyFlags & 0x82000L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x82800L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x83000L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x82000L) != 0) {
                // Expanded lifts the limit to Integer.MAX_VALUE; collapsed, the addition text is
                // held to one line.
                additionMaxLines = expanded ? Integer.MAX_VALUE : 1;
            }
            else {
                additionMaxLines = 0;
            }
        }
        else {
            additionMaxLines = 0;
        }
        int imagesVisibility;
        if ((dirtyFlags & 0x90000L) != 0) {
            // A null list counts as size 0. Example: null or an empty list gives GONE; a list of
            // two images gives VISIBLE.
            boolean reviewImagesEmpty = (reviewImages != null ? reviewImages.size() : 0) == 0;
            if ((dirtyFlags & 0x90000L) != 0) {
                if(reviewImagesEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            imagesVisibility = reviewImagesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            imagesVisibility = 0;
        }
        // Example: goodTextMaxLine 3 with expanded false gives 3 lines; with expanded true the
        // result is Integer.MAX_VALUE whatever the count. badMaxLines applies the same rule to
        // badTextMaxLine under mask 0x83000.
        int goodMaxLines = (dirtyFlags & 0x82800L) != 0 ? (expanded ? Integer.MAX_VALUE : goodTextMaxLine) : 0;
        int badMaxLines = (dirtyFlags & 0x83000L) != 0 ? (expanded ? Integer.MAX_VALUE : badTextMaxLine) : 0;
        // From here on, each target is touched only when its mask matched, so an unrelated setter
        // leaves it alone. 0x80200 passes needsCheckLabel, stored by setReported, to the labels
        // layout.
        if ((dirtyFlags & 0x80200L) != 0) {
            layoutReviewLabels.setChecked(needsCheckLabel);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.reviewTextView.setVisibility(viewMoreVisibility);
            ViewBindingAdaptersKt.setPaddingTop(reviewContentImageRecyclerView, imagesPaddingTop);
        }
        // The masks 0xa0000, 0x84000 and 0xc0000 pair the photo-count, helpful and rating bits
        // with a full pass. They feed the actions layout's comment count, liked state and like
        // count.
        if ((dirtyFlags & 0xa0000L) != 0) {
            reviewActions.setCommentCount(commentCount);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            reviewActions.setLiked(isLiked);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            reviewActions.setLikeCount(likeCount);
        }
        // Visibility is set first, then the same possibly null list is handed to setReviewImages.
        if ((dirtyFlags & 0x90000L) != 0) {
            reviewContentImageRecyclerView.setVisibility(imagesVisibility);
            BindingAdapterRecyclerUtilKt.setReviewImages(reviewContentImageRecyclerView, reviewImages);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            reviewContentTextAddition.getRoot().setVisibility(additionVisibility);
            reviewContentTextAddition.setReviewText(additionText);
        }
        // No setter sets 0x80000, so the three icons load only on a full pass, that is, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x80000L) != 0) {
            reviewContentTextAddition.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_beautytip_32));
            reviewContentTextBad.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_bad_32));
            reviewContentTextGood.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_good_32));
        }
        // Each content-text block gets its line limit through setReviewCount and its text through
        // setReviewText, each under its own mask.
        if ((dirtyFlags & 0x82000L) != 0) {
            reviewContentTextAddition.setReviewCount(additionMaxLines);
        }
        if ((dirtyFlags & 0x83000L) != 0) {
            reviewContentTextBad.setReviewCount(badMaxLines);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            reviewContentTextBad.setReviewText(badText);
        }
        if ((dirtyFlags & 0x82800L) != 0) {
            reviewContentTextGood.setReviewCount(goodMaxLines);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            reviewContentTextGood.setReviewText(goodText);
        }
        // 0x80040 passes needsGgomLabel, stored by setVerified, to the ggom view's icon flag.
        if ((dirtyFlags & 0x80040L) != 0) {
            reviewGgomView.setShowIcon(needsGgomLabel);
        }
        // Included bindings flush after this binding has pushed values into them, so they apply
        // those values in the same pass. They run whether or not any bit was set here.
        ViewDataBinding.executeBindingsOn(layoutReviewLabels);
        ViewDataBinding.executeBindingsOn(reviewActions);
        ViewDataBinding.executeBindingsOn(reviewContentTextAddition);
        ViewDataBinding.executeBindingsOn(reviewContentTextBad);
        ViewDataBinding.executeBindingsOn(reviewContentTextGood);
        ViewDataBinding.executeBindingsOn(reviewGgomView);
    }
}
