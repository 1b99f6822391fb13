/*
 * Binds the activity_otheruser_review layout. It holds a toolbar, a swipe-refresh container with a
 * review list, separate empty and blocking layouts with their text views, and a nested
 * ReviewDetailWriterFollowBinding for the writer section. Seven public bindable variables carry
 * the data the layout reads: nickname, an OtherUser item, three texts, and the blocked and
 * reviewEmpty flags. Getters return these fields directly, and every setter is abstract, so writes
 * belong to a concrete subclass. Objects are created only through the static bind and inflate
 * methods with this layout's ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class OtherUserReviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A nested binding: the writer-section views are reached as reviewWriterFollowContainer's own
   * fields, not as fields of this class.
   */
  @NonNull
  public final ReviewDetailWriterFollowBinding reviewWriterFollowContainer;

  @NonNull
  public final LinearLayout blockingLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reviewRefreshLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView blockingTextView;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * These bindable fields are public, so code can assign them directly; doing so bypasses whatever
   * the abstract setters do.
   */
  @androidx.databinding.Bindable
  public String nickname;

  @androidx.databinding.Bindable
  public community.OtherUser item;

  @androidx.databinding.Bindable
  public CharSequence emptyText;

  @androidx.databinding.Bindable
  public CharSequence blockingText;

  @androidx.databinding.Bindable
  public CharSequence titleText;

  /**
   * Primitive booleans default to false, so before any assignment the state reads as neither
   * blocked nor empty. The object and CharSequence fields default to null.
   */
  @androidx.databinding.Bindable
  public boolean blocked;

  @androidx.databinding.Bindable
  public boolean reviewEmpty;

  public OtherUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewDetailWriterFollowBinding containerReviewWriterFollow, LinearLayout otherUserBlocking,
      LinearLayout otherUserReviewEmpty, RecyclerView otherUserReviewRecyclerView,
      SwipeRefreshLayout otherUserReviewSwipeRefreshLayout, TextView textEmptyOtheruserReview,
      TextView textOtherUserBlocking, CustomToolbarWrapper toolbarWrapper) {
    // Arguments are stored by position under different names; for example, otherUserBlocking
    // becomes blockingLayout and textOtherUserBlocking becomes blockingTextView. Two LinearLayouts
    // and two TextViews share types, so reordering the parameters would compile and swap them
    // silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewWriterFollowContainer = containerReviewWriterFollow;
    this.blockingLayout = otherUserBlocking;
    this.emptyLayout = otherUserReviewEmpty;
    this.reviewRecyclerView = otherUserReviewRecyclerView;
    this.reviewRefreshLayout = otherUserReviewSwipeRefreshLayout;
    this.emptyTextView = textEmptyOtheruserReview;
    this.blockingTextView = textOtherUserBlocking;
    this.toolbar = toolbarWrapper;
  }

  public static OtherUserReviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherUserReviewBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the library resolves this layout's binding for the view.
    return (OtherUserReviewBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_otheruser_review);
  }

  @NonNull
  public static OtherUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (OtherUserReviewBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_otheruser_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation: no parent is given, so the root's layout_ attributes are ignored.
    return (OtherUserReviewBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_otheruser_review, null, false, component);
  }

  /**
   * Returns the raw field, which is false both when it was never set and when it was set to false.
   */
  public boolean isReviewEmpty() {
    return reviewEmpty;
  }

  public boolean isBlocked() {
    return blocked;
  }

  @androidx.annotation.Nullable
  public CharSequence getEmptyText() {
    return emptyText;
  }

  @androidx.annotation.Nullable
  public community.OtherUser getItem() {
    return item;
  }

  @androidx.annotation.Nullable
  public String getNickname() {
    return nickname;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitleText() {
    return titleText;
  }

  @androidx.annotation.Nullable
  public CharSequence getBlockingText() {
    return blockingText;
  }

  /**
   * All seven setters are abstract. The object and text setters accept null, while the two boolean
   * setters take primitives and cannot receive null.
   */
  public abstract void setEmptyText(@androidx.annotation.Nullable CharSequence emptyText);

  public abstract void setItem(@androidx.annotation.Nullable community.OtherUser item);

  public abstract void setNickname(@androidx.annotation.Nullable String nickname);

  public abstract void setTitleText(@androidx.annotation.Nullable CharSequence titleText);

  public abstract void setBlockingText(@androidx.annotation.Nullable CharSequence blockingText);

  public abstract void setReviewEmpty(boolean reviewEmpty);

  public abstract void setBlocked(boolean blocked);
}
