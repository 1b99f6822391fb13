/*
 * Holds typed references to the views of the activity_brand_search layout and offers static ways
 * to create them, either by inflating the layout fresh or by binding a view tree that already
 * exists. The short overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those do the work through ViewDataBinding.inflateInternal or bind, then
 * cast the result to this type. The view fields are final and set once in the constructor, so
 * callers read them but never replace them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.BrandSearchEditTextView;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityBrandSearchBinding extends ViewDataBinding {

  /**
   * Each view argument is stored in the field of the same name. The two LinearLayouts share a
   * type, so swapping linearEmptyList and listContainer in a call would compile but point each
   * field at the other view.
   */
  public ActivityBrandSearchBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayout linearEmptyList,
      final LinearLayout listContainer, final ListView listSearchBrand,
      final BrandSearchEditTextView searchEditContainer,
      final CustomToolbarWrapper toolbarWrapper) {
    super(bindingComponent, root, localFieldCount);
    this.linearEmptyList = linearEmptyList;
    this.listContainer = listContainer;
    this.listSearchBrand = listSearchBrand;
    this.searchEditContainer = searchEditContainer;
    this.toolbarWrapper = toolbarWrapper;
  }

  @NonNull
  public final LinearLayout linearEmptyList;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ListView listSearchBrand;

  @NonNull
  public final BrandSearchEditTextView searchEditContainer;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  @NonNull
  public static ActivityBrandSearchBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is attached nowhere and the caller must add it to a window or
    // container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandSearchBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandSearchBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ((ActivityBrandSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_search, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ActivityBrandSearchBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ((ActivityBrandSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_search, null, false, bindingComponent));
  }

  public static ActivityBrandSearchBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandSearchBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from activity_brand_search instead of creating a new one; the
    // cast throws ClassCastException if the returned binding is not of this type.
    return ((ActivityBrandSearchBinding)bind(bindingComponent, view, R.layout.activity_brand_search));
  }
}
