package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the views of the fragment_shopping_tab_deal_event layout. Field names differ from the
 * constructor's parameter names, so match them by the assignments below.
 */
public abstract class ShoppingTabDealEventBinding extends ViewDataBinding {

	@NonNull
	public final ImageView scrollTopButton;
	@NonNull
	public final ImageView shareButton;
	/**
	 * A ConstraintLayout Guideline draws nothing. It is kept here only as a reference to the
	 * position it marks.
	 */
	@NonNull
	public final Guideline bottomGuideline;
	@NonNull
	public final SwipeRefreshLayout dealEventRefreshLayout;
	/**
	 * A Compose host inside this view layout. Its content is set through the ComposeView API, not
	 * through this binding.
	 */
	@NonNull
	public final ComposeView composeView;
	@NonNull
	public final FrameLayout webviewContainer;

  /**
   * The arguments come in this order: scroll-top button, share button, compose view, webview
   * container, guideline, refresh layout. Note that this does not follow the field declaration
   * order, so callers must keep to the parameter order.
   */
  public ShoppingTabDealEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView btnScrollTop, ImageView btnShare,
                                     ComposeView composeView,
                                     FrameLayout flWebviewContainer, Guideline glBottom,
                                     SwipeRefreshLayout srlDealEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollTopButton = btnScrollTop;
    this.shareButton = btnShare;
    this.composeView = composeView;
    this.webviewContainer = flWebviewContainer;
    this.bottomGuideline = glBottom;
    this.dealEventRefreshLayout = srlDealEvent;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static ShoppingTabDealEventBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShoppingTabDealEventBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ShoppingTabDealEventBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                                        @Nullable Object _bindingComponent) {
    // The cast assumes fragment_shopping_tab_deal_event resolves to this binding type.
    return (ShoppingTabDealEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_tab_deal_event, root, attachToRoot, _bindingComponent);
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
  public static ShoppingTabDealEventBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object _bindingComponent) {
    // Inflates without a parent, so root layout_ attributes are not applied until the view is
    // attached.
    return (ShoppingTabDealEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_tab_deal_event, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static ShoppingTabDealEventBinding bind(@NonNull View view) {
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
  public static ShoppingTabDealEventBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_shopping_tab_deal_event.
    return (ShoppingTabDealEventBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_shopping_tab_deal_event);
  }
}
