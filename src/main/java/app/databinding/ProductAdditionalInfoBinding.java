package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

/**
 * Binds the fragment_product_additional_info layout. Three rows share one nested binding type, and
 * the three bindable variables are pushed in through abstract setters that a subclass implements.
 */
public abstract class ProductAdditionalInfoBinding extends ViewDataBinding {

	/**
	 * The three row fields have the same type and differ only by which field holds them. Swapping
	 * the matching constructor arguments compiles fine but binds the wrong row.
	 */
	@NonNull
	public final ProductDetailTopInfoRowBinding layoutDetailAward;
	@NonNull
	public final ProductDetailTopInfoRowBinding layoutDetailBuyinfo;
	@NonNull
	public final ProductDetailTopInfoRowBinding layoutDetailRanking;
	/**
	 * This field is public. Writing it directly does not call setProductBrand, so whatever the
	 * subclass setter does is skipped. It stays null until set.
	 */
	@Bindable
	public String productBrand;
	/**
	 * Same rule as productBrand: a direct write bypasses setProductName.
	 */
	@Bindable
	public String productName;
	/**
	 * Null until setViewModel is called with a value. A direct write bypasses the setter in the
	 * same way.
	 */
	@Bindable
	public ProductDetailViewModel viewModel;

  public ProductAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProductDetailTopInfoRowBinding layoutDetailAward,
                                      ProductDetailTopInfoRowBinding layoutDetailBuyinfo,
                                      ProductDetailTopInfoRowBinding layoutDetailRanking) {
    // Nested row bindings are taken as given. This constructor makes no null check despite the
    // NonNull fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetailAward = layoutDetailAward;
    this.layoutDetailBuyinfo = layoutDetailBuyinfo;
    this.layoutDetailRanking = layoutDetailRanking;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static ProductAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ProductAdditionalInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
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
  public static ProductAdditionalInfoBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                                         @Nullable Object _bindingComponent) {
    // The cast assumes the layout id maps to this binding type.
    return (ProductAdditionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_additional_info, root, attachToRoot, _bindingComponent);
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
  public static ProductAdditionalInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object _bindingComponent) {
    // A null parent with no attaching means the root's layout_ attributes are not applied at
    // inflate time.
    return (ProductAdditionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_additional_info, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static ProductAdditionalInfoBinding bind(@NonNull View view) {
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
  public static ProductAdditionalInfoBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object _bindingComponent) {
    return (ProductAdditionalInfoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_product_additional_info);
  }

	/**
	* Gets the productBrand value.
	* @return productBrand
	*/
	@Nullable
  public String getProductBrand() {
    // Returns the field as it stands, which is null if the setter was never called.
    return productBrand;
  }

	/**
	* Gets the productName value.
	* @return productName
	*/
	@Nullable
  public String getProductName() {
    return productName;
  }

	/**
	* Getter for the variable viewModel.
	* @return viewModel
	*/
	@Nullable
  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

	/**
	* Sets the productBrand value.
	* @param productBrand The new value to be set
	*/
	public abstract void setProductBrand(@Nullable String productBrand);

	/**
	* Sets the productName value.
	* @param productName The new value to be set
	*/
	public abstract void setProductName(@Nullable String productName);

	/**
	* Sets the variable viewModel to the new value.
	* @param viewModel The new value to set.
	*/
	public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
}
