/*
 * Gives typed access to a LinearLayout and a ListView in fragment_scrap_lorlezo. Instances come
 * from inflate, which creates the tree from that layout, or from bind, which wraps a tree that
 * already exists. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds fragment_scrap_lorlezo with two views and no bindable variables.
 */
public abstract class FragmentScrapLorlezoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearEmptyScrapLorlezo;

  /**
   * A ListView, not a RecyclerView, so rows come from a ListAdapter that a caller sets.
   */
  @NonNull
  public final ListView listScrapLorlezo;

  public FragmentScrapLorlezoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearEmptyScrapLorlezo, ListView listScrapLorlezo) {
    // Both references are stored once and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEmptyScrapLorlezo = linearEmptyScrapLorlezo;
    this.listScrapLorlezo = listScrapLorlezo;
  }

  @NonNull
  public static FragmentScrapLorlezoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScrapLorlezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentScrapLorlezoBinding>inflateInternal(inflater, R.layout.fragment_scrap_lorlezo, null, false, component);
  }

  @NonNull
  public static FragmentScrapLorlezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScrapLorlezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to it.
    return ViewDataBinding.<FragmentScrapLorlezoBinding>inflateInternal(inflater, R.layout.fragment_scrap_lorlezo, root, attachToRoot, component);
  }

  public static FragmentScrapLorlezoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScrapLorlezoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_scrap_lorlezo.
    return (FragmentScrapLorlezoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scrap_lorlezo);
  }
}
