/*
 * Binds the review photo gallery layout: filter and order controls, an empty-state text view, a
 * RecyclerView and a CustomToolbarWrapper. Three bindable variables sit next to the views, two
 * boolean switches and an Order value named filter. Getters read the protected fields directly,
 * and writes go through abstract setters of the concrete subtype returned by the factories. Each
 * static bind and inflate overload resolves to R.layout.activity_review_photo_gallery, fills in
 * DataBindingUtil.getDefaultComponent() when none is given, and casts the library result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keystore.Order;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ReviewPhotoGalleryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout filterContainer;
  @NonNull
  public final ImageView filteredImage;
  @NonNull
  public final LinearLayout orderContainer;
  /**
   * emptyView and recyclerView are separate views, so showing one in place of the other is left to
   * the code that uses this binding.
   */
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final ImageView filterButton;
  @NonNull
  public final TextView filterText;
  @NonNull
  public final ImageView orderImage;
  @NonNull
  public final TextView orderText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  // variables
  @Bindable
  protected boolean orderEnabled;
  /**
   * Both boolean switches start as false, so getOrderEnabled and getFilterEnabled report false
   * until their setters run.
   */
  @Bindable
  protected boolean filterEnabled;
  /**
   * Null until setFilter stores an Order, and getFilter returns that null unchanged.
   */
  @Bindable
  protected Order filter;

  /**
   * Parameters with a photoGallery prefix are stored under shorter names, for example
   * photoGalleryFilter becomes filterButton and photoGalleryRecyclerView becomes recyclerView;
   * filterContainer, filteredImage, orderContainer and toolbarWrapper keep their names.
   */
  public ReviewPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterContainer, ImageView filteredImage, LinearLayout orderContainer,
      TextView photoGalleryEmptyView, ImageView photoGalleryFilter, TextView photoGalleryFilterText,
      ImageView photoGalleryOrderImage, TextView photoGalleryOrderText,
      RecyclerView photoGalleryRecyclerView, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.filteredImage = filteredImage;
    this.orderContainer = orderContainer;
    this.emptyView = photoGalleryEmptyView;
    this.filterButton = photoGalleryFilter;
    this.filterText = photoGalleryFilterText;
    this.orderImage = photoGalleryOrderImage;
    this.orderText = photoGalleryOrderText;
    this.recyclerView = photoGalleryRecyclerView;
    this.toolbarWrapper = toolbarWrapper;
  }
  //getters
  public boolean getOrderEnabled() {
    return orderEnabled;
  }
  public boolean getFilterEnabled() {
    return filterEnabled;
  }
  @Nullable
  public Order getFilter() {
    return filter;
  }
  //setters
  public abstract void setFilterEnabled(boolean filterEnabled);
  /**
   * Abstract, so the call goes to the concrete subtype; getOrderEnabled reads the field directly
   * and never calls this.
   */
  public abstract void setOrderEnabled(boolean orderEnabled);
  public abstract void setFilter(@Nullable Order filter);
  public static ReviewPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ReviewPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a different binding type for this
    // view.
    return (ReviewPhotoGalleryBinding)ViewDataBinding.bind(component, view, R.layout.activity_review_photo_gallery);
  }
  @NonNull
  public static ReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; true
    // also adds the views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewPhotoGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_photo_gallery, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewPhotoGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_photo_gallery, null, false, component);
  }
}
