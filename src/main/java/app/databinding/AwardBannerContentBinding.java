package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * Holds the views of the activity_award_banner_content layout. The type is abstract, so the actual
 * binding work is done by a subclass.
 */
public abstract class AwardBannerContentBinding extends ViewDataBinding {

	/**
	 * This field is typed RecyclerView even though its name says pager. Only the RecyclerView API
	 * is available on it.
	 */
	@NonNull
	public final RecyclerView bannerViewPager;
	@NonNull
	public final CustomToolbarWrapper toolbarWrapper;

  public AwardBannerContentBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   RecyclerView bannerViewPager, CustomToolbarWrapper toolbarWrapper) {
    // The root view and local field count go to the base class unchanged, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.toolbarWrapper = toolbarWrapper;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static AwardBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is currently set as the DataBindingUtil default, so changing that
    // default changes every later inflate.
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
  public static AwardBannerContentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null. When
    // root is null the flag has no effect.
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
  public static AwardBannerContentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object _bindingComponent) {
    return (AwardBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_award_banner_content, root, attachToRoot, _bindingComponent);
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
  public static AwardBannerContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object _bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, so they take effect only after the view is added to a parent.
    return (AwardBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_award_banner_content, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static AwardBannerContentBinding bind(@NonNull View view) {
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
  public static AwardBannerContentBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object _bindingComponent) {
    // The view must be the root of the activity_award_banner_content layout. The cast assumes the
    // binding found for that layout id is this type.
    return (AwardBannerContentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_award_banner_content);
  }
}
