/*
 * Backs the sub-product selection item with three bindable values and no view references: a click
 * listener, a selection flag and a product name. The setters are abstract and implemented by the
 * concrete subclass. The getters return the protected fields, so the listener and the name read
 * null, and selected reads false, until they are set. Instances are made through the static
 * inflateView overloads, which end in ViewDataBinding.inflateInternal with
 * item_sub_product_select, or through bindView for a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SubProductSelectBinding extends ViewDataBinding {
	// 데이터 바인딩 변수
	@Bindable
	protected View.OnClickListener clickListener;
	@Bindable
	protected boolean selected;
	@Bindable
	protected String productName;
	
	public SubProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	/**
	 * Accepts null. This class attaches the listener to no view; it only declares the setter and
	 * keeps the field.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
	
	@Nullable
	public View.OnClickListener getClickListener() {
		return this.clickListener;
	}
	
	/**
	 * This is a primitive boolean, unlike the boxed Boolean used for selection in the other item
	 * bindings, so null cannot be passed and the default is false.
	 */
	public abstract void setSelected(boolean selected);

	public boolean getSelected() {
		return this.selected;
	}
	
	public abstract void setProductName(@Nullable String productName);
	
	@Nullable
	public String getProductName() {
		return this.productName;
	}
	
	@NonNull
	public static SubProductSelectBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static SubProductSelectBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static SubProductSelectBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (SubProductSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_product_select, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static SubProductSelectBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (SubProductSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_product_select, null, false, component);
	}
	
	public static SubProductSelectBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static SubProductSelectBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (SubProductSelectBinding)bind(component, view, R.layout.item_sub_product_select);
	}
}
