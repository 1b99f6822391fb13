/*
 * Gives typed access to the views of the activity_comment_list layout and holds four observable
 * values for it: the comment and load-more flags, the refresh state and the input text. An
 * instance comes from an inflate overload, which builds a new view tree, or a bind overload, which
 * wraps an existing one. Every overload reaches ViewDataBinding with the same layout id, and a
 * concrete subclass implements the four setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityCommentListBinding extends ViewDataBinding {

  // variables
  @NonNull
  public final ComponentTextButtonBinding bottomButton;

  @NonNull
  public final CommentInputBinding commentInput;

  @NonNull
  public final ListView commentList;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /**
   * Primitive flags start as false, so a freshly created binding reports commenting, load-more and
   * refreshing all off until a setter runs.
   */
  @Bindable
  public boolean commentEnabled;

  @Bindable
  public boolean loadMoreEnabled;

  @Bindable
  public boolean refreshing;

  /**
   * Starts as null, and setInputText accepts null, so callers of getInputText must handle a null
   * result.
   */
  @Bindable
  public CharSequence inputText;

  // variable setters
  public abstract void setInputText(@Nullable CharSequence inputText);

  public abstract void setCommentEnabled(boolean commentEnabled);

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setLoadMoreEnabled(boolean loadMoreEnabled);

  // variable getters
  @Nullable
  public CharSequence getInputText() {
    // Returns the field as last stored; reading it triggers no view update.
    return this.inputText;
  }

  public boolean isCommentEnabled() {
    return this.commentEnabled;
  }

  public boolean isRefreshing() {
    return this.refreshing;
  }

  public boolean isLoadMoreEnabled() {
    return this.loadMoreEnabled;
  }

  /**
   * Views are assigned by position, not by name: the fourth argument becomes bottomButton and the
   * eighth toolbarWrapper, so any caller must pass them in exactly this order.
   */
  public ActivityCommentListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ComponentTextButtonBinding bottomButton,
      CommentInputBinding commentInput,
      ListView commentList,
      ConstraintLayout mainView,
      CustomToolbarWrapper toolbarWrapper
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.mainView = mainView;
    this.toolbarWrapper = toolbarWrapper;
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // A null parent with attachToRoot false gives a detached tree whose root layout attributes are
    // not turned into LayoutParams, so the caller must add getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_comment_list, null, false, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // With attachToRoot true the tree is added to root at once; with a non-null root and
    // attachToRoot false, root only supplies the LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view that already exists instead of inflating one; the view is expected to be the
    // root of activity_comment_list.
    return (ActivityCommentListBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_list);
  }

  public static ActivityCommentListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
