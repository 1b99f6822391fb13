/*
 * Abstract data binding for layout_comment_list_title that holds no view fields and no bindable
 * values, so the layout is reached only through the root view. Two inflate overloads and one bind
 * overload fill in the default component and forward to the variants that take a component. Those
 * call ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

public abstract class CommentListTitleBinding extends ViewDataBinding {
  public CommentListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentListTitleBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListTitleBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListTitleBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on this class being the binding for layout_comment_list_title; any other
    // would throw ClassCastException.
    return (CommentListTitleBinding)inflateInternal(layoutInflater, R.layout.layout_comment_list_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentListTitleBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (CommentListTitleBinding)inflateInternal(layoutInflater, R.layout.layout_comment_list_title, null, false, component);
  }

  public static CommentListTitleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListTitleBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists, which is expected to be the root of this layout and not
    // one of its children.
    return (CommentListTitleBinding)bind(component, view, R.layout.layout_comment_list_title);
  }
}
