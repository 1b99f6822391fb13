/*
 * Binds four values to the views of a review action row: liked state, like count, comment count
 * and a comment-hiding switch. Each setter stores its value in a base-class field, ORs in its own
 * dirty bit and requests a rebind; invalidateAll assigns 0x10 instead. executeBindings takes and
 * clears the flags under the lock, computes only the outputs whose mask matches, then writes them
 * to the views. setVariable routes BR ids to the same setters.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ReviewActionsBindingImpl extends ReviewActionsBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 5 is found through this id map; slots 1 to 4 are filled by mapBindings without
        // an entry here.
        sViewsWithIds.put(R.id.review_actions_like, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ReviewActionsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReviewActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each field number is one below the slot it holds: mboundView1 is slot 2, mboundView2 is
        // slot 3 and mboundView3 is slot 4.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        // reviewActionsComment is a base-class field assigned by the super call above, so its tag
        // can be cleared here.
        reviewActionsComment.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLiked == variableId) {
            // The casts unbox: a null Boolean or Integer throws NullPointerException, and a value
            // of another type throws ClassCastException.
            setLiked((Boolean) variable);
        }
        else if (BR.commentCount == variableId) {
            setCommentCount((Integer) variable);
        }
        else if (BR.hideComment == variableId) {
            // BR.hideComment is routed to setCommentable, which stores the value in commentable.
            setCommentable((Boolean) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((Integer) variable);
        }
        else {
            // An unlisted id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(int CommentCount) {
        this.commentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentCount);
        // requestRebind schedules executeBindings rather than updating the views now, so several
        // setters in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setCommentable(boolean HideComment) {
        this.commentable = HideComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideComment);
        super.requestRebind();
    }

    @Override
    public void setLiked(boolean IsLiked) {
        this.liked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(int LikeCount) {
        this.likeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x10 alone selects every branch in executeBindings,
            // because each mask (0x11, 0x12, 0x14, 0x18) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLiked = this.liked;
        int commentCount = this.commentCount;
        boolean hideComment = this.commentable;
        int likeCount = this.likeCount;
        java.lang.String moreReviewCommentText = null;
        boolean commentCountGt0 = false;
        java.lang.String likeCountText = null;
        Drawable likeDrawable = null;
        int likeTextColor = 0;
        int noCommentVisibility = 0;
        int moreCommentVisibility = 0;
        int commentContainerVisibility = 0;

        // 0x11 is the liked bit or the full-invalidate bit, so a like-count change alone (0x8)
        // skips the drawable and colour lookup.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isLiked) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                likeDrawable = (isLiked) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_like_active_20)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_like_default_20));
                int colorId = 0;

                colorId = (isLiked) ? (R.color.review_like_active_text) : (R.color.review_like_default_text);
                // Resolves the colour against mboundView3: review_like_active_text when liked,
                // review_like_default_text otherwise.
                likeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, colorId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The string is formatted from commentCount whenever 0x2 or 0x10 is set, even when
                // the count is 0 and the text ends up hidden.
                moreReviewCommentText = mboundView2.getResources().getString(R.string.more_review_comment, commentCount);

            // For example, commentCount 3 hides mboundView1 and shows mboundView2, while 0 or a
            // negative count shows mboundView1 and hides mboundView2.
            commentCountGt0 = (commentCount) > (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(commentCountGt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read commentCount > 0 ? View . GONE : View . VISIBLE
            noCommentVisibility = (commentCountGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read commentCount > 0 ? View . VISIBLE : View . GONE
            moreCommentVisibility = (commentCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // hideComment true makes the comment container INVISIBLE, so it keeps its space in the
        // layout; false makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(hideComment) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read hideComment ? View . INVISIBLE : View . VISIBLE
                commentContainerVisibility = (hideComment) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The count string is formatted with likeCount, so the text is rebuilt only when
                // bit 0x8 or 0x10 is set.
                likeCountText = mboundView3.getResources().getString(R.string.count, likeCount);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // View writes reuse the masks from the computation phase, so each view is touched only
            // when one of its inputs changed.
            this.mboundView1.setVisibility(noCommentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, moreReviewCommentText);
            this.mboundView2.setVisibility(moreCommentVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The drawable and the text colour are set together, so the icon and the count colour
            // reflect the same liked state.
            TextViewBindingAdapter.setDrawableStart(this.mboundView3, likeDrawable);
            this.mboundView3.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView3's text is set in this separate branch, so a like-count change leaves the
            // icon and colour as they were.
            TextViewBindingAdapter.setText(this.mboundView3, likeCountText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.reviewActionsComment.setVisibility(commentContainerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLiked
        flag 1 (0x2L): commentCount
        flag 2 (0x4L): hideComment
        flag 3 (0x8L): likeCount
        flag 4 (0x10L): null
    flag mapping end*/
}
