/*
 * Abstract binding for the item_pigment_product_search layout that holds a PigmentProductEntity
 * and exposes four views: a product image plus brand, "new" and product name texts. The static
 * bind and inflate overloads fill in the default component when none is given and end in
 * ViewDataBinding.bind or inflateInternal with this layout's id. The product is set through the
 * abstract setProduct, and getProduct reads the stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import syrorex.PigmentProductEntity;

public abstract class ItemPigmentProductSearchBinding extends ViewDataBinding {
	
	@NonNull
    public final TextView productNameText;
	
	@NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView newText;
	
	@Bindable
    protected PigmentProductEntity product;
	
	/**
	 * The views arrive in the order image, brand, new, product name, which differs from the field
	 * declaration order; a subclass has to pass them in this parameter order, or each field gets
	 * the wrong view.
	 */
	public ItemPigmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProductContainer, TextView tvBrand, TextView tvNew, TextView tvProductName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.productImage = ivProductContainer;
		this.brandText = tvBrand;
		this.newText = tvNew;
		this.productNameText = tvProductName;
	}
	
	public static ItemPigmentProductSearchBinding bind(@NonNull View view) {
		// Binds a view that has already been inflated, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemPigmentProductSearchBinding bind(@NonNull View view,
	                                                   @Nullable Object component) {
		return (ItemPigmentProductSearchBinding)bind(component, view, R.layout.item_pigment_product_search);
	}
	
	@NonNull
	public static ItemPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and defers to the four-argument overload, which passes root
		// and attachToRoot on unchanged.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup root,
	                                                      boolean attachToRoot,
	                                                      @Nullable Object component) {
		return (ItemPigmentProductSearchBinding)inflateInternal(inflater,
				R.layout.item_pigment_product_search, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable Object component) {
		// Uses a null root and attachToRoot false, so the returned view is not attached to any
		// parent.
		return (ItemPigmentProductSearchBinding)inflateInternal(inflater,
				R.layout.item_pigment_product_search, null, false, component);
	}
	
	public abstract void setProduct(@Nullable PigmentProductEntity pProduct);
	
	@Nullable
    public PigmentProductEntity getProduct() {
        // Null until setProduct has stored an entity.
        return product;
    }
}
