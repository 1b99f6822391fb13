/*
 * Binds the favorite product screen layout, giving direct references to a FrameLayout and a
 * CustomToolbarWrapper. The bind overloads attach to a view already inflated from
 * R.layout.activity_favorite_product, and the inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the library call and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class FavoriteProductBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout favoriteProductFrame;
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /**
   * frameFavoriteProduct is stored as favoriteProductFrame and toolbarWrapper keeps its name; both
   * fields are final, so they are assigned only here.
   */
  public FavoriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFavoriteProduct, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteProductFrame = frameFavoriteProduct;
    this.toolbarWrapper = toolbarWrapper;
  }
  public static FavoriteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FavoriteProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library maps this view to a binding of another
    // type.
    return (FavoriteProductBinding)ViewDataBinding.bind(component, view, R.layout.activity_favorite_product);
  }
  @NonNull
  public static FavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated views only its layout parameters;
    // with true the views become its children.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavoriteProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite_product, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to put getRoot() into the view
    // hierarchy.
    return (FavoriteProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite_product, null, false, component);
  }
}
