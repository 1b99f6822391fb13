/*
 * Wraps the comment-input layout, exposing its edit field, reply-nickname label and send icon as
 * final fields, with no bindable data of its own. Every factory resolves to ViewDataBinding with
 * the layout_comment_input resource. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class CommentInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText commentInputEdit;

    @NonNull
    public final TextView nicknameToReply;

    @NonNull
    public final ImageView sendComment;

    /**
     * Only keeps references and attaches no listener, so wiring the send icon or the text field is
     * left to whoever holds the binding.
     */
    public CommentInputBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, EditText commentInputEdit, TextView nicknameToReply, ImageView sendComment) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.commentInputEdit = commentInputEdit;
        this.nicknameToReply = nicknameToReply;
        this.sendComment = sendComment;
    }

    public static CommentInputBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentInputBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (CommentInputBinding) ViewDataBinding.bind(p_component, p_view, R.layout.layout_comment_input);
    }

    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater p_inflater) {
        // Routes through the component overload, which inflates with a null parent and
        // attachToRoot false, so the returned view is not yet in any hierarchy.
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        // The cast assumes inflateInternal produced this binding class for layout_comment_input.
        return (CommentInputBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.layout_comment_input, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        return (CommentInputBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.layout_comment_input, null, false, p_component);
    }
}
