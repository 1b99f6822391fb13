/*
 * Binds the material bullet item: two TextView references, bulletView and textView, plus one
 * bindable string for the material text. setMaterialText is abstract and implemented by the
 * concrete subclass, while getMaterialText just returns the protected field, which is null until
 * set. When no component is given, the static factories resolve DataBindingUtil's default
 * component, then inflate item_material_bullet or bind an existing view of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class MaterialBulletBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final TextView bulletView;
	@NonNull
	public final TextView textView;
	
	// 데이터 바인딩 변수
	@Bindable
	protected String materialText;
	
	/**
	 * Both arguments are TextView, so the compiler does not check their order: the first is stored
	 * as bulletView and the second as textView.
	 */
	public MaterialBulletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bulletView, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bulletView = bulletView;
		this.textView = textView;
	}
	
	public abstract void setMaterialText(@Nullable String materialText);

	@Nullable
	public String getMaterialText() {
		return this.materialText;
	}
	
	@NonNull
	public static MaterialBulletBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static MaterialBulletBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static MaterialBulletBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (MaterialBulletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_bullet, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static MaterialBulletBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (MaterialBulletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_bullet, null, false, component);
	}
	
	public static MaterialBulletBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static MaterialBulletBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    // bind works on a view already inflated from item_material_bullet, and the cast fails with
	    // ClassCastException if the binding found for that view is of another type.
	    return (MaterialBulletBinding)bind(component, view, R.layout.item_material_bullet);
	}
}
