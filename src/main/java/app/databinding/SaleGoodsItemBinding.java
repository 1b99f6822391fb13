/*
 * Declares the binding type for the sale goods list item layout. It holds fourteen view references
 * handed in by a subclass constructor and three bindable variables (selection flag, index and view
 * model) whose setters subclasses implement. It also provides static inflate and bind factories.
 * Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_sale_goods_item, using DataBindingUtil's default component when none is given.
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

import app.shopping.model.SaleGoodsViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SaleGoodsItemBinding extends ViewDataBinding {


	/**
	 * These fields are protected so that a concrete binding's setters can write them directly. The
	 * getters below only read them back.
	 */
	@Bindable
	protected boolean isSelected;

	@Bindable
	protected int index;

	@Bindable
	protected SaleGoodsViewModel viewModel;

	@NonNull
	public final FlexboxLayout flexPrimaryBadges;

	@NonNull
	public final FlexboxLayout flexSecondaryBadges;

	@NonNull
	public final ImageView goodsImage;

	@NonNull
	public final LinearLayout shoppingPoint;

	@NonNull
	public final TextView discountRate;

	@NonNull
	public final TextView goodsName;

	@NonNull
	public final TextView goodsNameDummy;

	@NonNull
	public final TextView indexText;

	@NonNull
	public final TextView originalPrice;

	@NonNull
	public final TextView originalPriceOwn;

	@NonNull
	public final TextView price;

	@NonNull
	public final TextView sampleGoods;

	@NonNull
	public final MaterialButton soldOutButton;

	@NonNull
	public final View soldOutView;

	/**
	 * _localFieldCount is passed to ViewDataBinding unchanged. The views are stored as given, with
	 * tvSoldout and vSoldout becoming soldOutButton and soldOutView.
	 */
	public SaleGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FlexboxLayout flPrimaryBadges, FlexboxLayout flSecondaryBadges, ImageView ivGoodsImg, LinearLayout shoppingPoint, TextView tvDiscountRate,
			TextView tvGoodsName, TextView tvGoodsNameDummy, TextView tvIndex, TextView tvOriginalPrice, TextView tvOriginalPriceOwn, TextView tvPrice,
			TextView tvSampleGoods, MaterialButton tvSoldout, View vSoldout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flexPrimaryBadges = flPrimaryBadges;
		this.flexSecondaryBadges = flSecondaryBadges;
		this.goodsImage = ivGoodsImg;
		this.shoppingPoint = shoppingPoint;
		this.discountRate = tvDiscountRate;
		this.goodsName = tvGoodsName;
		this.goodsNameDummy = tvGoodsNameDummy;
		this.indexText = tvIndex;
		this.originalPrice = tvOriginalPrice;
		this.originalPriceOwn = tvOriginalPriceOwn;
		this.price = tvPrice;
		this.sampleGoods = tvSampleGoods;
		this.soldOutButton = tvSoldout;
		this.soldOutView = vSoldout;
	}

	/**
	 * Abstract: the concrete binding decides how storing the value schedules view updates, and
	 * getIsSelected just returns the stored field.
	 */
	public abstract void setIsSelected(boolean IsSelected);

	public boolean getIsSelected() {
		return isSelected;
	}

	public abstract void setIndex(int Index);

	public int getIndex() {
		return index;
	}

	/**
	 * The view model may be null, and getViewModel then returns null.
	 */
	public abstract void setViewModel(@Nullable SaleGoodsViewModel ViewModel);

	@Nullable
	public SaleGoodsViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the two-argument overload with the default component, so the result has no
		// parent and is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast throws ClassCastException if the binding made for layout_sale_goods_item is not
		// a SaleGoodsItemBinding.
		return (SaleGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sale_goods_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so LayoutInflater creates no layout
		// params from a parent.
		return (SaleGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sale_goods_item, null, false, component);
	}

	public static SaleGoodsItemBinding bind(@NonNull View view) {
		// Uses the default component for a view that is already inflated, instead of inflating a
		// new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SaleGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view from layout_sale_goods_item. The cast has the same
		// ClassCastException condition as the inflate overloads.
		return (SaleGoodsItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_sale_goods_item);
	}
}
