/*
 * Shows like, comment and view counts as text in three TextViews, and hides the like or comment
 * counter when its disable flag is set. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings copies and clears the bits under the
 * lock, then updates only the view properties whose mask includes a set bit. There are no child
 * bindings or observed fields, so pending state is just dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;

public class FeedStatsBinding extends ContentReactionsBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bits: 0x1 view count, 0x2 comment disabled, 0x4 like disabled, 0x10 comment count, 0x20 like
     * count, 0x40 full refresh. It starts with every bit set, and the constructor's invalidateAll
     * replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    @NonNull

    public final LinearLayout rootLayout;

    @NonNull

    public final TextView likeCountView;

    @NonNull

    public final TextView commentCountView;

    @NonNull

    public final TextView viewCountView;

    public FeedStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Four bindings with no includes or id map: index 0 is the root and indices 1 to 3 are the
        // three counters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));

    }

    public FeedStatsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {

        // The local field count is 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.likeCountView = (TextView) bindings[1];

        this.likeCountView.setTag(null);

        this.commentCountView = (TextView) bindings[2];

        this.commentCountView.setTag(null);

        this.viewCountView = (TextView) bindings[3];

        this.viewCountView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    // Not shown by this layout, so no rebind is requested.
    @Override

    public void setLiked(boolean IsLiked) {

        this.liked = IsLiked;

    }

    @Override

    public void setLikeCount(int LikeCount) {

        this.likeCount = LikeCount;

        synchronized (this) {

            dirtyFlags |= 0x20L;

        }

        notifyPropertyChanged(BR.likeCount);

        super.requestRebind();

    }

    @Override

    public void setShareCount(int ViewCount) {

        // Stored in shareCount but announced as BR.viewCount and shown in viewCountView.
        this.shareCount = ViewCount;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(BR.viewCount);

        super.requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (BR.viewCount == variableId) {

            // Each cast unboxes the Object, so a null, or a value of another boxed type, throws
            // before any setter runs.
            setShareCount((int) variable);

        } else if (BR.disableComment == variableId) {

            setBookmarked((boolean) variable);

        } else if (BR.disableLike == variableId) {

            setReported((boolean) variable);

        } else if (BR.isLiked == variableId) {

            setLiked((boolean) variable);

        } else if (BR.commentCount == variableId) {

            setCommentCount((int) variable);

        } else if (BR.likeCount == variableId) {

            setLikeCount((int) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x40 is part of every mask in executeBindings, so a full refresh rewrites all three
            // texts and both visibilities.
            dirtyFlags = 64;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    public void setCommentCount(int CommentCount) {

        this.commentCount = CommentCount;

        synchronized (this) {

            dirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(BR.commentCount);

        super.requestRebind();

    }

    @Override

    public void setBookmarked(boolean DisableComment) {

        // The disableComment value is kept in bookmarked and drives the visibility of
        // commentCountView.
        this.bookmarked = DisableComment;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(BR.disableComment);

        super.requestRebind();

    }

    @Override

    public void setReported(boolean DisableLike) {

        // The disableLike value is kept in reported and drives the visibility of likeCountView.
        this.reported = DisableLike;

        synchronized (this) {

            dirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(BR.disableLike);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        String likeCountText = null;

        String commentCountText = null;

        String viewCountText = null;

        // Zero is View.VISIBLE, but each visibility is applied only under the same mask that
        // computes it, so this default never reaches a view.
        int likeCountVisibility = 0;

        int commentCountVisibility = 0;

        // Fields are read into locals once, so every check below sees one consistent set of
        // values.
        final int viewCount = this.shareCount;

        final boolean disableComment = this.bookmarked;

        final boolean disableLike = this.reported;

        final int commentCount = this.commentCount;

        final int likeCount = this.likeCount;

        // 0x41 means view count or full refresh; the string is the plain decimal form, so 1234
        // becomes "1234".
        if ((dirtyFlags & 0x41L) != 0) {

            viewCountText = String.valueOf(viewCount);

        }

        if ((dirtyFlags & 0x42L) != 0) {

            if ((dirtyFlags & 0x42L) != 0) {

                dirtyFlags |= disableComment ? 0x100L : 0x80L;

            }

            // A disabled counter is hidden.
            commentCountVisibility = disableComment ? View.GONE : View.VISIBLE;

        }

        if ((dirtyFlags & 0x44L) != 0) {

            if ((dirtyFlags & 0x44L) != 0) {

                dirtyFlags |= disableLike ? 0x400L : 0x200L;

            }

            // Example: setReported(true) leaves bits 0x4, so this yields GONE and likeCountView is
            // hidden, while its text, masked by 0x60, stays as it was.
            likeCountVisibility = disableLike ? View.GONE : View.VISIBLE;

        }

        if ((dirtyFlags & 0x50L) != 0) {

            commentCountText = String.valueOf(commentCount);

        }

        if ((dirtyFlags & 0x60L) != 0) {

            likeCountText = String.valueOf(likeCount);

        }

        // View writes start only after every value is computed, and each write uses the same mask
        // as the computation of the value it applies.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(likeCountView, likeCountText);

        }

        if ((dirtyFlags & 0x44L) != 0) {

            likeCountView.setVisibility(likeCountVisibility);

        }

        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(commentCountView, commentCountText);

        }

        if ((dirtyFlags & 0x42L) != 0) {

            commentCountView.setVisibility(commentCountVisibility);

        }

        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(viewCountView, viewCountText);

        }

    }

}
