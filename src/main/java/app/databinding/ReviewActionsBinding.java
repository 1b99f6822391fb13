/*
 * Declares the abstract binding for layout_review_actions, with two FrameLayout targets for the
 * comment and like actions. It holds four bindable values: the comment count, the like count,
 * whether commenting is allowed and whether the item is liked. Reads use concrete getters over
 * public fields, while every setter is abstract, so the subclass that data binding creates decides
 * how a new value reaches the views. The static factories inflate or attach the layout and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * The base "layout_review_actions" layout declaration.
 */
public abstract class ReviewActionsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout reviewActionsComment;

    @NonNull
    public final FrameLayout reviewActionsLike;

    @Bindable
    public int commentCount;
    @Bindable
    public boolean commentable;
    @Bindable
    public int likeCount;
    @Bindable
    public boolean liked;


    public ReviewActionsBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout reviewActionsComment
        , FrameLayout reviewActionsLike
) {
        super(bindingComponent, root, localFieldCount);
        this.reviewActionsComment = reviewActionsComment;
        this.reviewActionsLike = reviewActionsLike;
    }
    //getters and abstract setters

    public int getCommentCount() {
      return commentCount;
    }
    /**
     * Implemented by the concrete binding. Callers should go through the setter rather than
     * writing commentCount directly, since a plain field write runs no binding code.
     */
    public abstract void setCommentCount(int commentCount);

    public boolean isCommentable() {
      return commentable;
    }
    public abstract void setCommentable(boolean commentable);


    public int getLikeCount() {
      return likeCount;
    }
    public abstract void setLikeCount(int likeCount);

    public boolean isLiked() {
      return liked;
    }
    public abstract void setLiked(boolean liked);


    @NonNull
    public static ReviewActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewActionsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, without a parent, so the caller must attach the returned root view.
        return (ReviewActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_actions, null, false, component);
    }
    @NonNull
    public static ReviewActionsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewActionsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ReviewActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_actions, root, attachToRoot, component);
    }
    public static ReviewActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewActionsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps views already inflated from layout_review_actions instead of inflating new ones.
        return (ReviewActionsBinding)ViewDataBinding.bind(component, view, R.layout.layout_review_actions);
    }
}
