/*
 * Declares the views and bindable variables of an editorial content screen, leaving its four
 * setters to a subclass. The included layouts (video title, editor header and footer, reaction bar
 * and content reactions) are held as their own bindings, not as plain views. Each getter returns
 * the protected field behind it, so its value is whatever a subclass's setter last stored there.
 */
package databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContentReactionsBinding;
import app.databinding.EditorBottomInformationBinding;
import app.databinding.LorleZoActionsBinding;
import app.databinding.ReviewInfoBinding;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoAdProductListView;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoView;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;
import lorlezo.LorleZoContentDetail;

/**
 * Binding of layout_valrazo_plus_content, the header of the editorial content screen: the video, the
 * editor above and below the content, its title, its page, its products and the like and scrap bar.
 */
public abstract class HwaHaePlusContentBinding extends ViewDataBinding {
    @NonNull public final VideoView videoView;
    @NonNull public final View videoDim;
    /**
     * An included layout, reached through its own binding, not as a single view.
     */
    @NonNull public final ReviewInfoBinding videoTitle;
    /**
     * The header and the footer share the EditorBottomInformationBinding type, so the same
     * included layout appears twice with separate instances.
     */
    @NonNull public final EditorBottomInformationBinding editorHeader;
    @NonNull public final TextView contentTitle;
    @NonNull public final TextView contentSubTitle;
    @NonNull public final TextView contentDate;
    @NonNull public final ValraZoWebView contentWebView;
    @NonNull public final VideoAdProductListView productList;
    @NonNull public final LorleZoActionsBinding reactionBar;
    @NonNull public final ContentReactionsBinding contentReactions;
    @NonNull public final EditorBottomInformationBinding editorFooter;

    /**
     * The constructor leaves all four variables null, so each getter returns null until something
     * assigns its field.
     */
    @Bindable protected LorleZoContentDetail mContent;
    @Bindable protected Editor mEditor;
    @Bindable protected OnClickListener mOnSubscribeClick;
    @Bindable protected OnClickListener mOnEditorContentsClick;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the rest are stored one by one in
     * the final view fields.
     */
    protected HwaHaePlusContentBinding(Object bindingComponent, View root, int localFieldCount, VideoView videoView,
            View videoDim, ReviewInfoBinding videoTitle, EditorBottomInformationBinding editorHeader, TextView contentTitle,
            TextView contentSubTitle, TextView contentDate, ValraZoWebView contentWebView, VideoAdProductListView productList,
            LorleZoActionsBinding reactionBar, ContentReactionsBinding contentReactions,
            EditorBottomInformationBinding editorFooter) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
        this.videoDim = videoDim;
        this.videoTitle = videoTitle;
        this.editorHeader = editorHeader;
        this.contentTitle = contentTitle;
        this.contentSubTitle = contentSubTitle;
        this.contentDate = contentDate;
        this.contentWebView = contentWebView;
        this.productList = productList;
        this.reactionBar = reactionBar;
        this.contentReactions = contentReactions;
        this.editorFooter = editorFooter;
    }

    /**
     * Abstract: getContent reads mContent, so an implementation must assign mContent for the
     * getter to return the new value.
     */
    public abstract void setContent(@Nullable LorleZoContentDetail content);

    @Nullable
    public LorleZoContentDetail getContent() {
        return mContent;
    }

    public abstract void setEditor(@Nullable Editor editor);

    @Nullable
    public Editor getEditor() {
        return mEditor;
    }

    /**
     * The listener is only stored through the subclass; which view it fires on is set by the
     * layout, not here.
     */
    public abstract void setOnSubscribeClick(@Nullable OnClickListener onSubscribeClick);

    @Nullable
    public OnClickListener getOnSubscribeClick() {
        return mOnSubscribeClick;
    }

    /**
     * Like the other setters, this one must write mOnEditorContentsClick for the getter below to
     * see the value.
     */
    public abstract void setOnEditorContentsClick(@Nullable OnClickListener onEditorContentsClick);

    @Nullable
    public OnClickListener getOnEditorContentsClick() {
        return mOnEditorContentsClick;
    }
}
