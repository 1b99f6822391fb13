/*
 * Holds typed references to the views of the collapsible goods image item: goodsImageLayout,
 * imageView, moreButton and moreLayout. The class carries no bindable data, so callers drive the
 * item through these view fields directly. The static inflateView and bindView overloads that lack
 * a component argument fetch DataBindingUtil's default component. They then delegate to the
 * overload taking one, which inflates or binds item_goods_collapse_image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class GoodsCollapseImageBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final ConstraintLayout goodsImageLayout;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final LinearLayout moreButton;
	@NonNull
	public final ConstraintLayout moreLayout;
	
	/**
	 * goodsImageLayout and moreLayout are both ConstraintLayout, so passing them in the wrong
	 * order still compiles; the first ConstraintLayout argument becomes goodsImageLayout and the
	 * last becomes moreLayout.
	 */
	public GoodsCollapseImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout goodsImageLayout, ImageView image, LinearLayout moreButton, ConstraintLayout moreLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.goodsImageLayout = goodsImageLayout;
		this.imageView = image;
		this.moreButton = moreButton;
		this.moreLayout = moreLayout;
	}
	
	@NonNull
	public static GoodsCollapseImageBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static GoodsCollapseImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static GoodsCollapseImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// ViewDataBinding.inflateInternal returns the binding typed as ViewDataBinding. The cast
		// narrows it and throws ClassCastException if item_goods_collapse_image maps to another
		// binding class.
		return (GoodsCollapseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_collapse_image, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static GoodsCollapseImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (GoodsCollapseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_collapse_image, null, false, component);
	}
	
	public static GoodsCollapseImageBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static GoodsCollapseImageBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (GoodsCollapseImageBinding)bind(component, view, R.layout.item_goods_collapse_image);
	}
}
