/*
 * Binds the sample-goods review item layout to one ProductReviewEntity and holds its image and
 * text views. These are the product image and name, a satisfaction line, a thumbs-up icon, and a
 * move-to-detail icon with its text. Static bind and inflate helpers create or attach
 * item_sample_goods_review through the data binding library and cast the result to this type. The
 * review is kept in a protected bindable field read through getReview. setReview is abstract and
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import app.velrara.SampleGoodsReviewEntity;
import kr.co.dralero.valrazo.presentation.R;

/**
 * bindings to [app.velrara.SampleGoodsReviewEntity.ProductReviewEntity]
 */
public abstract class ItemSampleGoodsReviewBinding extends ViewDataBinding {
	@Bindable
	protected SampleGoodsReviewEntity.ProductReviewEntity review;

	@NonNull
	public final ImageView moveProductDetailIcon;

	@NonNull
	public final ImageView productImage;

	@NonNull
	public final ImageView thumbsUpIcon;

	@NonNull
	public final TextView moveProductDetailText;

	@NonNull
	public final TextView productName;

	@NonNull
	public final TextView productSatisfaction;

	/**
	 * Each iv or tv argument is stored in its matching field; for example, ivThumbsup goes to
	 * thumbsUpIcon and tvProductSatisfaction to productSatisfaction.
	 */
	public ItemSampleGoodsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoveProductDetail, ImageView ivProductImage, ImageView ivThumbsup, TextView tvMoveProductDetail, TextView tvProductName, TextView tvProductSatisfaction) {
		super(_bindingComponent, _root, _localFieldCount);
		this.moveProductDetailIcon = ivMoveProductDetail;
		this.productImage = ivProductImage;
		this.thumbsUpIcon = ivThumbsup;
		this.moveProductDetailText = tvMoveProductDetail;
		this.productName = tvProductName;
		this.productSatisfaction = tvProductSatisfaction;
	}

	/**
	 * Binds an existing view built from item_sample_goods_review, using the default binding
	 * component.
	 */
	public static ItemSampleGoodsReviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSampleGoodsReviewBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemSampleGoodsReviewBinding)ViewDataBinding.bind(component, view,
		R.layout.item_sample_goods_review
		);
	}

	@NonNull
	public static ItemSampleGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Delegates to the component overload: with attachToRoot true the view is added to root, and
	 * with false root only supplies layout params.
	 */
	@NonNull
	public static ItemSampleGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSampleGoodsReviewBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ItemSampleGoodsReviewBinding)ViewDataBinding.inflateInternal(
				inflater, R.layout.item_sample_goods_review,
				root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the returned root is detached and has no layout params from a
	 * parent.
	 */
	@Deprecated
	@NonNull
	public static ItemSampleGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (ItemSampleGoodsReviewBinding)ViewDataBinding.inflateInternal(inflater,
			R.layout.item_sample_goods_review, null, false, component);
	}

	/**
	 * Returns null until a review has been assigned.
	 */
	@Nullable
	public SampleGoodsReviewEntity.ProductReviewEntity getReview() {
		return review;
	}

	public abstract void setReview(@Nullable SampleGoodsReviewEntity.ProductReviewEntity newValue);
}
