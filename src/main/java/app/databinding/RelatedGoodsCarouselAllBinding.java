/*
 * Provides the binding for the show-all item of the related goods carousel. Its only field is the
 * TextView reference showAllView, and it holds no bindable data. Callers get an instance from the
 * static inflateView overloads, which inflate item_related_goods_carousel_all through
 * ViewDataBinding.inflateInternal, or from bindView for a view already inflated from that layout.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the ones that accept it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class RelatedGoodsCarouselAllBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final TextView showAllView;
	
	public RelatedGoodsCarouselAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvShowAll) {
		super(_bindingComponent, _root, _localFieldCount);
		this.showAllView = tvShowAll;
	}
	
	@NonNull
	public static RelatedGoodsCarouselAllBinding inflateView(@NonNull LayoutInflater inflater) {
		// This inflates with no parent and attachToRoot false, so the returned root must still be
		// added to a container.
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static RelatedGoodsCarouselAllBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static RelatedGoodsCarouselAllBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RelatedGoodsCarouselAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_related_goods_carousel_all, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static RelatedGoodsCarouselAllBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (RelatedGoodsCarouselAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_related_goods_carousel_all, null, false, component);
	}
	
	public static RelatedGoodsCarouselAllBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static RelatedGoodsCarouselAllBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    // The cast throws ClassCastException if the binding found for the view is of another
	    // class.
	    return (RelatedGoodsCarouselAllBinding)bind(component, view, R.layout.item_related_goods_carousel_all);
	}
}
