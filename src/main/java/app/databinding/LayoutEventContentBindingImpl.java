/*
 * Concrete binding that pushes an EventContent into a web view and into three included bindings:
 * cover, header and reactions. Setters set dirty bits under the instance lock and request a
 * rebind. executeBindings clears the bits, uses masks to choose which child variables to refresh,
 * then runs each child's pending bindings. Change reports from the header and reactions arrive
 * through onFieldChange. invalidateAll and the lifecycle owner are passed on to all three
 * children, and hasPendingBindings also checks them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import event.EventContent;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;

public class LayoutEventContentBindingImpl extends LayoutEventContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final EventCoverBinding eventCover;

    @NonNull
    public final LinearLayout coverLayout;

    @NonNull
    public final LinearLayout reactionsLayout;
    /**
     * Bits 1 and 2 are set when the header or the reactions child reports a whole change. Neither
     * bit is in any mask in executeBindings, so they only lead to the children's own pending
     * bindings being run.
     */
    public long mDirtyFlags;

    public boolean mDisableComment;

    static {
        // Slot 0 hosts the cover in slot 3 and the header in slot 4, and slot 1 hosts the
        // reactions in slot 5. The constructor reads the children from these same slots, so the
        // two must change together.
        sIncludes.setIncludes(0, new String[]{"layout_event_cover", "layout_event_content_header"}, new int[]{3, 4},
                new int[]{R.layout.layout_event_cover, R.layout.layout_event_content_header});
        sIncludes.setIncludes(1, new String[]{"layout_content_reactions"}, new int[]{5},
                new int[]{R.layout.layout_content_reactions});
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean disableComment = this.mDisableComment;
        EventContent eventContent = this.mEvent;
        // 0x04: disableComment changed, 0x20: eventContent changed, 0x40: full rebind
        long disableCommentDirty = dirtyFlags & 0x44L;
        // After setEvent alone the flags are 0x20: this mask is nonzero and the 0x44 mask is zero,
        // so content is pushed but setBookmarked is skipped. After invalidateAll the flags are
        // 0x40, which matches both masks.
        long eventContentDirty = dirtyFlags & 0x60L;
        // These defaults stay when the event is null, so a null event still pushes zero counts and
        // null text into the children, clearing what they showed.
        int likeCount = 0;
        int commentCount = 0;
        String coverImage = null;
        String period = null;
        String baseUrl = null;
        app.benefit2.EventEntity.EventStatus status = null;
        app.benefit2.EventEntity.EventType type = null;
        String html = null;
        String title = null;
        if (eventContentDirty != 0L) {
            if (eventContent != null) {
                likeCount = eventContent.getWishCount();
                commentCount = eventContent.getCommentCount();
                period = eventContent.getPeriodText();
                baseUrl = eventContent.getContentUrl();
                // Status and type are converted with toEntity only when present; a missing one is
                // passed on as null.
                status = eventContent.getStatus() != null ? eventContent.getStatus().toEntity() : null;
                type = eventContent.getType() != null ? eventContent.getType().toEntity() : null;
                coverImage = eventContent.getCoverImage();
                html = eventContent.getContent();
                title = eventContent.getTitle();
            }
        }
        if (eventContentDirty != 0L) {
            // The header's subtitle line is its period line.
            this.contentHeader.setSubtitle(period);
            this.contentHeader.setTitle(title);
            this.contentReactions.setCommentCount(commentCount);
            this.contentReactions.setLikeCount(likeCount);
            ValraZoWebView.setContent(this.contentWebView, html, baseUrl);
            // The cover's title variable is its image's URL; its link and badge, the status label.
            this.eventCover.setTitle(coverImage);
            this.eventCover.setLink(status);
            this.eventCover.setBadge(type);
        }
        if (disableCommentDirty != 0L) {
            // The reactions' bookmarked variable is their disableComment.
            this.contentReactions.setBookmarked(disableComment);
        }
        // Bit 0x40 is set only by invalidateAll, so this constant is applied after construction or
        // a full invalidate, never after an ordinary setter call.
        if ((dirtyFlags & 0x40L) != 0L) {
            // The reactions' reported variable is their disableLike.
            this.contentReactions.setReported(false);
        }
        // Children run their pending bindings after they get new variables, so their views update
        // in this same pass.
        executeBindingsOn(this.eventCover);
        executeBindingsOn(this.contentHeader);
        executeBindingsOn(this.contentReactions);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // Each child also gets a full invalidate, so a full rebind here also redraws the views the
        // children own.
        this.eventCover.invalidateAll();
        this.contentHeader.invalidateAll();
        this.contentReactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header and id 1 the reactions, matching the local field count of 2 passed to
        // super; any other id returns false.
        if (localFieldId == 0) {
            return onChangeContentHeader((EventContentHeaderBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeContentReactions((ContentReactionsBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.eventCover.setLifecycleOwner(lifecycleOwner);
        this.contentHeader.setLifecycleOwner(lifecycleOwner);
        this.contentReactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.disableComment == variableId) {
            // The casts are unchecked: a value of the wrong type throws ClassCastException, and a
            // null for disableComment or eventIndex throws when unboxed to a primitive.
            setDisableComment((Boolean) variable);
        } else if (BR.contentHtmlText == variableId) {
            setWebUrl((String) variable);
        } else if (BR.eventIndex == variableId) {
            setEventIndex((Integer) variable);
        } else {
            if (BR.eventContent != variableId) {
                return false;
            }
            setEvent((EventContent) variable);
        }
        return true;
    }

    @Override
    public void setWebUrl(@Nullable String ContentHtmlText) {
        this.mWebUrl = ContentHtmlText;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }

    public void setDisableComment(boolean DisableComment) {
        // Sets bit 4 and requests a rebind; executeBindings then reads mDisableComment and passes
        // it on to the reactions.
        this.mDisableComment = DisableComment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.disableComment);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable EventContent EventContent) {
        // Sets bit 0x20; the rebind then re-reads every field of the event, not only the ones that
        // changed.
        this.mEvent = EventContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.eventContent);
        super.requestRebind();
    }

    @Override
    public void setEventIndex(int EventIndex) {
        this.mEventIndex = EventIndex;
    }

    public final boolean onChangeContentHeader(EventContentHeaderBinding ContentHeader, int fieldId) {
        // Only a whole-binding change (BR._all) from the header counts; a single property change
        // returns false and leaves the flags unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeContentReactions(ContentReactionsBinding ContentReactions, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public LayoutEventContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutEventContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the header and reactions, and slots 4, 5 and 2 hand the
        // header, reactions and web view to the superclass.
        super(bindingComponent, root, 2, (EventContentHeaderBinding) bindings[4], (ContentReactionsBinding) bindings[5], (ValraZoWebView) bindings[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.contentHeader);
        setContainedBinding(this.contentReactions);
        this.contentWebView.setTag(null);
        this.eventCover = (EventCoverBinding) bindings[3];
        setContainedBinding(this.eventCover);
        this.coverLayout = (LinearLayout) bindings[0];
        this.coverLayout.setTag(null);
        this.reactionsLayout = (LinearLayout) bindings[1];
        this.reactionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; the children are asked only when no
            // local bit is set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.eventCover.hasPendingBindings() || this.contentHeader.hasPendingBindings() || this.contentReactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
