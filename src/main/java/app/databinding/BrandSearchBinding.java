/*
 * Holds typed references to the six views of the brand search layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * one of two library calls, ViewDataBinding.bind or ViewDataBinding.inflateInternal, always with
 * R.layout.fragment_brand_search, and casts the result to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.BrandSearchEditTextView;

/**
 * Abstract and without bindable variables, so the object returned by bind or inflate is a concrete
 * subtype and callers only read the view fields.
 */
public abstract class BrandSearchBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final ListView brandList;
  @NonNull
  public final BrandSearchEditTextView searchEditView;
  @NonNull
  public final TextView emptyDescText;
  @NonNull
  public final TextView emptySubDescText;
  @NonNull
  public final View editBottomLine;

  /**
   * Stores each view argument in its final field in parameter order, for example lvSearchBrand
   * becomes brandList and vEditBottomLine becomes editBottomLine, after the superclass has been
   * given the root and component.
   */
  public BrandSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, ListView lvSearchBrand, BrandSearchEditTextView searchEditContainer,
      TextView tvEmptyDesc, TextView tvEmptySubDesc, View vEditBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = llEmpty;
    this.brandList = lvSearchBrand;
    this.searchEditView = searchEditContainer;
    this.emptyDescText = tvEmptyDesc;
    this.emptySubDescText = tvEmptySubDesc;
    this.editBottomLine = vEditBottomLine;
  }
  /**
   * The default component is read at call time, so it only takes effect if it was set before this
   * call.
   */
  public static BrandSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BrandSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (BrandSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_brand_search);
  }
  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the new hierarchy is not
   * added anywhere and the caller must place getRoot() into its own container.
   */
  @NonNull
  public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses the root only to build layout
   * parameters; with true, the inflated views are added to the root.
   */
  @NonNull
  public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BrandSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brand_search, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrandSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brand_search, null, false, component);
  }
}
