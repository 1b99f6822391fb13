/*
 * Binds a screen that holds an included writer-follow layout and seven views found by id, tracking
 * every change with one dirty boolean. Each setter stores its value and calls changed(), which
 * marks the binding dirty and requests a rebind. executeBindings then clears the flag and
 * reapplies every field, whatever changed. The included binding is invalidated, checked for
 * pending work and executed together with this one, after its setters run in the same pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import community.OtherUser;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * Binds activity_otheruser_review: the title, the writer header from the user, the empty and
 * blocking texts and which of the list, empty and blocking views shows.
 */
public class OtherUserReviewBindingImpl extends OtherUserReviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root (index 0) and fills slot 1, which the constructor casts
        // to ReviewDetailWriterFollowBinding; slots 2 to 8 come from the ids below.
        sIncludes.setIncludes(0, new String[] {"layout_review_writer_follow"}, new int[] {1},
                new int[] {R.layout.layout_review_writer_follow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 2);
        sViewsWithIds.put(R.id.other_user_review_swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.other_user_review_recycler_view, 4);
        sViewsWithIds.put(R.id.other_user_review_empty, 5);
        sViewsWithIds.put(R.id.text_empty_otheruser_review, 6);
        sViewsWithIds.put(R.id.other_user_blocking, 7);
        sViewsWithIds.put(R.id.text_other_user_blocking, 8);
    }

    /**
     * One flag stands for all variables, so any setter reruns the whole of executeBindings.
     */
    private boolean dirty = true;

    public OtherUserReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, the included binding and the seven id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtherUserReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing here is observable; arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 0,
                (ReviewDetailWriterFollowBinding) bindings[1],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (CustomToolbarWrapper) bindings[2]);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.reviewWriterFollowContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        reviewWriterFollowContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // Pending work in the included layout alone is enough to report pending here.
        return reviewWriterFollowContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only item, nickname and titleText are reachable by id; the empty text, blocking text,
        // reviewEmpty and blocked values change only through direct setter calls. Any other id
        // returns false.
        if (BR.item == variableId) {
            setItem((OtherUser) variable);
        } else if (BR.nickname == variableId) {
            setNickname((String) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((CharSequence) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by every setter; no property-change notification is raised.
     */
    private void changed() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void setEmptyText(@Nullable CharSequence emptyText) {
        this.emptyText = emptyText;
        changed();
    }

    @Override
    public void setItem(@Nullable OtherUser item) {
        this.item = item;
        changed();
    }

    @Override
    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        changed();
    }

    @Override
    public void setTitleText(@Nullable CharSequence titleText) {
        this.titleText = titleText;
        changed();
    }

    @Override
    public void setBlockingText(@Nullable CharSequence blockingText) {
        this.blockingText = blockingText;
        changed();
    }

    @Override
    public void setReviewEmpty(boolean reviewEmpty) {
        this.reviewEmpty = reviewEmpty;
        changed();
    }

    @Override
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        changed();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, so a setter called during this pass
        // marks dirty again and causes another pass.
        synchronized (this) {
            dirty = false;
        }
        toolbar.setTitle(titleText == null ? null : titleText.toString());
        // UserProfileBinding shows the follow label as the nickname, the unfollow label as the skin
        // properties and the writer name as the thumbnail's address.
        reviewWriterFollowContainer.setFollowLabel(nickname);
        // With a null item the unfollow label, writer name and followed state keep their previous
        // values.
        if (item != null) {
            reviewWriterFollowContainer.setUnfollowLabel(item.summarize());
            reviewWriterFollowContainer.setWriterName(item.getImageUrl());
            reviewWriterFollowContainer.setFollowed(item.isFollowed());
        }
        emptyTextView.setText(emptyText);
        blockingTextView.setText(blockingText);
        // Blocked outranks empty: blocked shows only the blocking layout; unblocked and empty
        // shows only the empty layout; neither shows only the list, so exactly one of the three is
        // visible.
        blockingLayout.setVisibility(blocked ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(!blocked && reviewEmpty ? View.VISIBLE : View.GONE);
        reviewRefreshLayout.setVisibility(blocked || reviewEmpty ? View.GONE : View.VISIBLE);
        // Runs last so the included layout binds the values set above in this pass.
        executeBindingsOn(reviewWriterFollowContainer);
    }
}
