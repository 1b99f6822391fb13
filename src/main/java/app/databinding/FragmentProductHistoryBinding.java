/*
 * Keeps typed references to the views of the fragment_product_history layout: a Compose host, an
 * empty-state frame, a nested delete-button container and the history list. There are no
 * observable variables, so callers set every visible state through these fields directly. New
 * instances come from inflate and existing view trees are wrapped with bind, each using the same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentProductHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView shoppingGoodsView;

  /**
   * Held alongside historyList, but no code here decides which of the two is visible, so the
   * caller sets the visibility of each.
   */
  @NonNull
  public final FrameLayout emptyListFrame;

  @NonNull
  public final DeleteButtonContainerBinding deleteButtonContainer;

  /**
   * A ListView shows no rows until the caller sets an adapter on it.
   */
  @NonNull
  public final ListView historyList;

  /**
   * Assignment is by position: the last argument, listProductHistory, becomes historyList, and
   * layoutDeleteButtonContainer fills deleteButtonContainer.
   */
  public FragmentProductHistoryBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ComposeView composeShowShoppingGoods,
      FrameLayout frameEmptyListProductHistory,
      DeleteButtonContainerBinding layoutDeleteButtonContainer,
      ListView listProductHistory
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingGoodsView = composeShowShoppingGoods;
    this.emptyListFrame = frameEmptyListProductHistory;
    this.deleteButtonContainer = layoutDeleteButtonContainer;
    this.historyList = listProductHistory;
  }


  @NonNull
  @Deprecated
  public static FragmentProductHistoryBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_history, null, false, component);
  }

  @NonNull
  public static FragmentProductHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHistoryBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // A non-null root supplies LayoutParams, and attachToRoot decides whether the tree is added to
    // it at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_history,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductHistoryBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductHistoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view that already exists; it is expected to be the root of fragment_product_history.
    return (FragmentProductHistoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_history);
  }

  public static FragmentProductHistoryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
