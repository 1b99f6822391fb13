package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the app bar, tabs and ViewPager2 of the item_award_detail_main_tab layout. The binding
 * logic lives in a subclass.
 */
public abstract class AwardDetailMainTabBinding extends ViewDataBinding {

	@NonNull
	public final TabLayout tabLayout;
	/**
	 * This is a LinearLayout wrapper around the tab layout, kept separate from the TabLayout
	 * itself.
	 */
	@NonNull
	public final LinearLayout tabLayoutWrapper;
	/**
	 * A ViewPager2, not a ViewPager. Adapter and page callbacks must therefore use the ViewPager2
	 * API.
	 */
	@NonNull
	public final ViewPager2 tabViewPager;
	@NonNull
	public final AppBarLayout appBarLayout;

  /**
   * The constructor takes the app bar first, while the fields declare the tab layout first.
   * Callers must follow the parameter order.
   */
  public AwardDetailMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBarLayout, TabLayout tabLayout,
                                   LinearLayout tabLayoutWrapper, ViewPager2 tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.tabViewPager = tabViewPager;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static AwardDetailMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component current at call time.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param attachToRoot A boolean value indicating whether the view should be attached to the root
	*     or not.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static AwardDetailMainTabBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static AwardDetailMainTabBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object _bindingComponent) {
    return (AwardDetailMainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_main_tab, root, attachToRoot, _bindingComponent);
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants
	* without a parent.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static AwardDetailMainTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object _bindingComponent) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return (AwardDetailMainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_main_tab, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static AwardDetailMainTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the view hierarchy.
	*/
	@Deprecated
  public static AwardDetailMainTabBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object _bindingComponent) {
    // The view must be the root of item_award_detail_main_tab.
    return (AwardDetailMainTabBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_award_detail_main_tab);
  }
}
