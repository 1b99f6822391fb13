/*
 * Abstract binding for the item_material_bullet_header layout whose only bindable value is a
 * header string. The static bind and inflate overloads supply the default component when none is
 * given and end in ViewDataBinding.bind or inflateInternal with this layout's id. setHeaderText is
 * abstract, and getHeaderText reads the field directly, so it returns whatever a subclass's setter
 * last stored.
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

public abstract class ItemMaterialBulletHeaderBinding extends ViewDataBinding {
	
	@Bindable
    protected String headerText;
	
	public ItemMaterialBulletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	public static ItemMaterialBulletHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemMaterialBulletHeaderBinding bind(@NonNull View view,
	                                                   @Nullable Object component) {
		return (ItemMaterialBulletHeaderBinding)bind(component, view, R.layout.item_material_bullet_header);
	}
	
	@NonNull
	public static ItemMaterialBulletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemMaterialBulletHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and defers to the four-argument overload, which inflates this
		// layout.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemMaterialBulletHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup root,
	                                                      boolean attachToRoot,
	                                                      @Nullable Object component) {
		return (ItemMaterialBulletHeaderBinding)inflateInternal(inflater,
				R.layout.item_material_bullet_header, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemMaterialBulletHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable Object component) {
		// Inflates with a null parent and no attaching, so the caller places the returned view
		// itself.
		return (ItemMaterialBulletHeaderBinding)inflateInternal(inflater,
				R.layout.item_material_bullet_header, null, false, component);
	}
	
	public abstract void setHeaderText(@Nullable String pHeaderText);
	
	@Nullable
    public String getHeaderText() {
        // Returns null before any header text has been set.
        return headerText;
    }
}
