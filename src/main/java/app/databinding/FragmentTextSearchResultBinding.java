/*
 * Binds the fragment_text_search_result layout, exposing a TabLayout and a ViewPager2. It declares
 * no bindable variables, so callers configure both views themselves, for instance by giving the
 * pager an adapter. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate or bind the layout and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentTextSearchResultBinding extends ViewDataBinding {

  /**
   * The parameter names differ from the field names: tlSearchResult becomes searchResultTabLayout
   * and vpSearchResult becomes searchResultPager.
   */
  public FragmentTextSearchResultBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TabLayout tlSearchResult,
      final ViewPager2 vpSearchResult) {
    super(bindingComponent, root, localFieldCount);
    this.searchResultTabLayout = tlSearchResult;
    this.searchResultPager = vpSearchResult;
  }

  @NonNull
  public final TabLayout searchResultTabLayout;

  @NonNull
  public final ViewPager2 searchResultPager;

  @NonNull
  public static FragmentTextSearchResultBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextSearchResultBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the inflater still uses root to build the new
    // view's layout parameters but does not add it as a child.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextSearchResultBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ((FragmentTextSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentTextSearchResultBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent here means the root's parent-dependent layout attributes are ignored until the
    // view is attached.
    return ((FragmentTextSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result, null, false, bindingComponent));
  }

  public static FragmentTextSearchResultBinding bindView(@NonNull final View view) {
    // Binds an existing view tree from fragment_text_search_result, for example one a fragment
    // already inflated, without inflating again.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextSearchResultBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return ((FragmentTextSearchResultBinding)bind(bindingComponent, view, R.layout.fragment_text_search_result));
  }
}
