/*
 * Binds a content detail screen that includes five child layouts. Setters store the content, the
 * editor or a click listener and mark one of three dirty bits; executeBindings reads those bits to
 * set texts, visibilities and child variables, then runs each child's own bindings. invalidateAll
 * marks all three bits and invalidates every child too, and hasPendingBindings answers for the
 * children as well, so callers can treat the whole tree as one binding.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.HwaHaePlusContentBinding;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoAdProductListView;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoView;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;
import lorlezo.LorleZoBannerResponse;
import lorlezo.LorleZoContentDetail;

/**
 * The binding that the mapper builds for layout_valrazo_plus_content. A content shows its title, its
 * page (the web view loads the content's address) and its counts; a video content also its video,
 * like row and products. The editor goes to the header and the footer with the subscribe and
 * contents listeners.
 */
public class VideoContentBinding extends HwaHaePlusContentBinding {

    /**
     * Thirteen slots in all; the include table below puts the five layouts included by the root
     * (slot 0) into slots 8 to 12, in the order the layout names are listed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    static {
        sIncludes.setIncludes(0,
                new String[]{"layout_lorlezo_video_title", "layout_editor_information", "layout_valrazo_plus_actions",
                        "layout_content_reactions", "layout_editor_bottom_information"},
                new int[]{8, 9, 10, 11, 12},
                new int[]{R.layout.layout_lorlezo_video_title, R.layout.layout_editor_information,
                        R.layout.layout_valrazo_plus_actions, R.layout.layout_content_reactions,
                        R.layout.layout_editor_bottom_information});
    }

    /**
     * One dirty bit per input group; the two listener setters share LISTENERS, so setting either
     * one reapplies all three listener assignments.
     */
    private static final long CONTENT = 0x1L;
    private static final long EDITOR = 0x2L;
    private static final long LISTENERS = 0x4L;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with just the three
     * known bits.
     */
    private long mDirtyFlags = -1;

    public VideoContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null, so views reach their slots only through their binding tags and the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private VideoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VideoView) bindings[1], (View) bindings[2], (ReviewInfoBinding) bindings[8],
                (EditorBottomInformationBinding) bindings[9], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (ValraZoWebView) bindings[6], (VideoAdProductListView) bindings[7],
                (LorleZoActionsBinding) bindings[10], (ContentReactionsBinding) bindings[11],
                (EditorBottomInformationBinding) bindings[12]);
        // Registers each included binding as a child of this binding.
        setContainedBinding(videoTitle);
        setContainedBinding(editorHeader);
        setContainedBinding(reactionBar);
        setContainedBinding(contentReactions);
        setContainedBinding(editorFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = CONTENT | EDITOR | LISTENERS;
        }
        // Children are invalidated along with the parent, so a full rebind also refreshes their
        // own variables.
        videoTitle.invalidateAll();
        editorHeader.invalidateAll();
        reactionBar.invalidateAll();
        contentReactions.invalidateAll();
        editorFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are clear, and that check runs
        // outside the lock.
        return videoTitle.hasPendingBindings() || editorHeader.hasPendingBindings() || reactionBar.hasPendingBindings()
                || contentReactions.hasPendingBindings() || editorFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the editor can be set by BR id; any other id returns false, so the content and the
        // listeners must go through their setters.
        if (BR.editor == variableId) {
            setEditor((Editor) variable);
            return true;
        }
        return false;
    }

    /**
     * The flags change under the lock and the rebind is requested outside it; executeBindings
     * takes and clears the flags under the same lock.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable LorleZoContentDetail content) {
        mContent = content;
        markDirty(CONTENT);
    }

    @Override
    public void setEditor(@Nullable Editor editor) {
        mEditor = editor;
        markDirty(EDITOR);
    }

    @Override
    public void setOnSubscribeClick(@Nullable OnClickListener onSubscribeClick) {
        mOnSubscribeClick = onSubscribeClick;
        markDirty(LISTENERS);
    }

    @Override
    public void setOnEditorContentsClick(@Nullable OnClickListener onEditorContentsClick) {
        mOnEditorContentsClick = onEditorContentsClick;
        markDirty(LISTENERS);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The content is read once into a local, so every check below sees the same value even if
        // setContent runs meanwhile.
        LorleZoContentDetail content = mContent;
        if ((dirtyFlags & CONTENT) != 0) {
            // Example: a content whose display type is VIDEO shows the video's parent, the video
            // title and the product list; any other type, or a null content, hides all three with
            // GONE.
            boolean isVideo = content != null && content.getDisplayType() == LorleZoBannerResponse.BannerType.VIDEO;
            int videoVisibility = isVideo ? View.VISIBLE : View.GONE;
            ((View) videoView.getParent()).setVisibility(videoVisibility);
            videoTitle.getRoot().setVisibility(videoVisibility);
            productList.setVisibility(videoVisibility);
            // A null content clears all three texts.
            contentTitle.setText(content != null ? content.getTitle() : null);
            contentSubTitle.setText(content != null ? content.getSubTitle() : null);
            contentDate.setText(content != null ? content.getCreatedAt() : null);
            // With a null content the web view and the like and comment counts keep whatever they
            // showed before, unlike the texts above.
            if (content != null) {
                ValraZoWebView.setContent(contentWebView, null, content.getContent());
                videoTitle.setLikeCount(content.getLikeCount());
                contentReactions.setLikeCount(content.getLikeCount());
                contentReactions.setCommentCount(content.getCommentCount());
            }
        }
        if ((dirtyFlags & EDITOR) != 0) {
            Editor editor = mEditor;
            // The editor bars' "subscribed" variable shows their subscribe button; the label follows the editor.
            boolean subscribed = editor != null;
            // A null editor hides both editor bars, and null and false are still passed on to
            // them.
            editorHeader.getRoot().setVisibility(editor != null ? View.VISIBLE : View.GONE);
            editorFooter.getRoot().setVisibility(editor != null ? View.VISIBLE : View.GONE);
            editorHeader.setEditor(editor);
            editorHeader.setSubscribed(subscribed);
            editorFooter.setEditor(editor);
            editorFooter.setSubscribed(subscribed);
        }
        if ((dirtyFlags & LISTENERS) != 0) {
            // The header gets only the subscribe listener; the footer gets both the subscribe and
            // the editor contents listener.
            editorHeader.setSubscriptionClickListener(mOnSubscribeClick);
            editorFooter.setSubscriptionClickListener(mOnSubscribeClick);
            editorFooter.setEditorClickListener(mOnEditorContentsClick);
        }
        // Every pass runs the children's pending bindings whatever bits were dirty, so the child
        // variables set above take effect in this same pass.
        executeBindingsOn(videoTitle);
        executeBindingsOn(editorHeader);
        executeBindingsOn(reactionBar);
        executeBindingsOn(contentReactions);
        executeBindingsOn(editorFooter);
    }
}
