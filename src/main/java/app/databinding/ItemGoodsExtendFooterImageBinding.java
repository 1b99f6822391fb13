/*
 * Abstract binding for the item_goods_extend_footer_image layout that exposes a LinearLayout
 * collapseButton and a ConstraintLayout goodsImageLayout and declares no bindable variables. The
 * static bind and inflate overloads pass the default component when none is given. Every path ends
 * in ViewDataBinding.bind or inflateInternal with this layout's id, and the result is cast to this
 * class. The constructor only stores the two views that a subclass hands in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemGoodsExtendFooterImageBinding extends ViewDataBinding {
	
	@NonNull
    public final LinearLayout collapseButton;
    @NonNull
    public final ConstraintLayout goodsImageLayout;
	
	public static ItemGoodsExtendFooterImageBinding bind(@NonNull View view) {
		// Binds an already inflated view and does not inflate anything.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemGoodsExtendFooterImageBinding bind(@NonNull View view,
	                                                     @Nullable Object component) {
		return (ItemGoodsExtendFooterImageBinding)bind(component, view, R.layout.item_goods_extend_footer_image);
	}
	
	@NonNull
	public static ItemGoodsExtendFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemGoodsExtendFooterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged, so the view is attached to root only
		// when attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemGoodsExtendFooterImageBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root,
	                                                        boolean attachToRoot,
	                                                        @Nullable Object component) {
		return (ItemGoodsExtendFooterImageBinding)inflateInternal(inflater,
				R.layout.item_goods_extend_footer_image, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemGoodsExtendFooterImageBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable Object component) {
		// Uses a null parent and false for attaching, so the returned root view has no parent yet.
		return (ItemGoodsExtendFooterImageBinding)inflateInternal(inflater,
				R.layout.item_goods_extend_footer_image, null, false, component);
	}
	
	public ItemGoodsExtendFooterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                            LinearLayout collapseButton, ConstraintLayout goodsImageLayout) {
		// super runs first and registers the root view and the local field count; only then are
		// the two final view fields assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.collapseButton = collapseButton;
		this.goodsImageLayout = goodsImageLayout;
	}
}
