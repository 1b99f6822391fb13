package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.shopping.model.SaleGoods;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds the item_goods_select_action_sheet layout. The goods and quantity variables are set
 * through abstract setters that a subclass implements.
 */
public abstract class GoodsSelectActionSheetBinding extends ViewDataBinding {

	@NonNull
	public final TextView discountRate;
	@NonNull
	public final FlexboxLayout primaryBadges;
	@NonNull
	public final FlexboxLayout secondaryBadges;
	@NonNull
	public final ImageView image;
	@NonNull
	public final ImageView selectedImage;
	@NonNull
	public final LinearLayout shoppingPoint;
	@NonNull
	public final TextView name;
	@NonNull
	public final TextView price;
	@NonNull
	public final TextView priceUnit;
	@NonNull
	public final TextView sampleGoods;
	/**
	 * Typed MaterialButton, while vSoldout below is a separate plain View. They are two different
	 * views.
	 */
	@NonNull
	public final MaterialButton soldOut;
	@NonNull
	public final View vSoldout;
	/**
	 * Null until setGoods is called. Writing the public field directly skips the subclass setter.
	 */
	@Bindable
	protected SaleGoods goods;
	/**
	 * An int, so it reads as 0 before setQuantity is first called. A direct write also skips the
	 * setter.
	 */
	@Bindable
	protected int quantity;

  /**
   * The argument order (badges, images, point layout, text views, sold-out button, sold-out view)
   * differs from the field order. The tv and fl prefixes are dropped in the field names.
   */
  public GoodsSelectActionSheetBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, FlexboxLayout flPrimaryBadges,
                                       FlexboxLayout flSecondaryBadges, ImageView ivImage,
                                       ImageView ivSelected, LinearLayout shoppingPoint,
                                       TextView tvDiscountRate, TextView tvName, TextView tvPrice,
                                       TextView tvPriceUnit, TextView tvSampleGoods,
                                       MaterialButton tvSoldout, View vSoldout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping is one to one. The tvSoldout argument ends up in soldOut and keeps its
    // MaterialButton type.
    this.primaryBadges = flPrimaryBadges;
    this.secondaryBadges = flSecondaryBadges;
    this.image = ivImage;
    this.selectedImage = ivSelected;
    this.shoppingPoint = shoppingPoint;
    this.discountRate = tvDiscountRate;
    this.name = tvName;
    this.price = tvPrice;
    this.priceUnit = tvPriceUnit;
    this.sampleGoods = tvSampleGoods;
    this.soldOut = tvSoldout;
    this.vSoldout = vSoldout;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static GoodsSelectActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static GoodsSelectActionSheetBinding inflateWithRoot(@NonNull LayoutInflater inflater,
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
  public static GoodsSelectActionSheetBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                                          @Nullable Object _bindingComponent) {
    // The cast assumes item_goods_select_action_sheet maps to this binding type.
    return (GoodsSelectActionSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_select_action_sheet, root, attachToRoot, _bindingComponent);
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
  public static GoodsSelectActionSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object _bindingComponent) {
    // A null parent means the root's layout_ attributes are not applied at inflate time.
    return (GoodsSelectActionSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_select_action_sheet, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static GoodsSelectActionSheetBinding bind(@NonNull View view) {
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
  public static GoodsSelectActionSheetBinding bindWithComponent(@NonNull View view,
                                                                @Nullable Object _bindingComponent) {
    // The view must be the root of item_goods_select_action_sheet.
    return (GoodsSelectActionSheetBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_goods_select_action_sheet);
  }

	/**
	* Gets the goods value.
	* @return goods
	*/
	@Nullable
  public SaleGoods getGoods() {
    // Returns null if setGoods was never called or was passed null.
    return goods;
  }

	/**
	* Gets the quantity value.
	* @return quantity
	*/
	public int getQuantity() {
    // Returns 0 until a quantity is set. This getter cannot tell "unset" apart from a real zero.
    return quantity;
  }

	/**
	* Sets the goods value.
	* @param goods The new value to be set
	*/
	public abstract void setGoods(@Nullable SaleGoods goods);

	/**
	* Sets the quantity value.
	* @param quantity The new value to be set
	*/
	public abstract void setQuantity(int quantity);
}
