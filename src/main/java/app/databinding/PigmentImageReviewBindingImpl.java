/*
 * Binds a pigment image review card made of product image and texts, a point-info line, a
 * reject-info block and an included write-state binding named layoutBottom. Seven setters each
 * store a value, set one bit from 0x2 to 0x80 and request a rebind, and a whole-object change in
 * the included binding sets 0x1 through onFieldChange. executeBindings derives visibility and text
 * choices from a flag snapshot, writes only the affected views, and then runs the included
 * binding's pending work. Clicks on the select-product text go through a ClickCallback to
 * whichever upload handler is stored when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import image.ImageSize;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

import syrorex.PigmentProductEntity;
import syrorex.SyroRexGuideEntity;

import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class PigmentImageReviewBindingImpl extends PigmentImageReviewBinding implements ClickCallback.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// The included write-state layout takes slot 9 inside the root at index 0.
		sIncludes.setIncludes(0, new String[]{"layout_pigment_review_write_state"}, new int[]{9},
				new int[]{R.layout.layout_pigment_review_write_state});
		sViewsWithIds = new SparseIntArray();
		// Id views take slots 10 to 16.
		sViewsWithIds.put(R.id.guideline_start, 10);
		sViewsWithIds.put(R.id.guideline_end, 11);
		sViewsWithIds.put(R.id.iv_divider, 12);
		sViewsWithIds.put(R.id.iv_camera, 13);
		sViewsWithIds.put(R.id.tv_title, 14);
		sViewsWithIds.put(R.id.iv_info, 15);
		sViewsWithIds.put(R.id.layout_upload, 16);
	}

	// 0x1 included layout, 0x2..0x80 bound variables, 0x100 full rebind
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout mRootLayout;
	@Nullable
	public final View.OnClickListener mCallback;

	public PigmentImageReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	public PigmentImageReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 declares one observable local field, the included binding, which is handled as
		// local field id 0 in onFieldChange.
		super(bindingComponent, root, 1, (Guideline) bindings[11], (Guideline) bindings[10], (ImageView) bindings[13],
				(ImageView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[2],
				(SyroRexWriteStateBinding) bindings[9], (ConstraintLayout) bindings[7],
				(LinearLayout) bindings[16], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6],
				(TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[14]);
		this.ivProduct.setTag(null);
		// Registers layoutBottom as a child so that its changes reach onFieldChange.
		setContainedBinding(this.layoutBottom);
		this.layoutRejectInfo.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.tvBrand.setTag(null);
		this.tvInfoBar.setTag(null);
		this.tvPointInfo.setTag(null);
		this.tvProduct.setTag(null);
		this.tvRejectInfo.setTag(null);
		this.tvSelectProduct.setTag(null);
		setRootTag(root);
		// The callback has source id 1 and is created before invalidateAll, so the first full pass
		// can attach it to tvSelectProduct.
		this.mCallback = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same lifecycle owner as this binding.
		layoutBottom.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (layoutBottom.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR names differ from setter names: isWritableTextReview feeds setRejected,
		// isEventSyroRex feeds setSelectable, showNewPigmentImageUpload feeds setUploadEnabled and
		// reviewGuide feeds setReviewModel.
		if (BR.isWritableTextReview == variableId) {
			setRejected((Boolean) variable);
		} else if (BR.goTextReviewClickListener == variableId) {
			setProductClickHandler((View.OnClickListener) variable);
		} else if (BR.isEventSyroRex == variableId) {
			setSelectable((Boolean) variable);
		} else if (BR.product == variableId) {
			setProductModel((PigmentProductEntity) variable);
		} else if (BR.showNewPigmentImageUpload == variableId) {
			setUploadEnabled((Boolean) variable);
		} else if (BR.reviewGuide == variableId) {
			setReviewModel((SyroRexGuideEntity) variable);
		} else if (BR.selectProductClickListener == variableId) {
			setUploadClickHandler((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		// The handler is read at click time, so replacing it needs no rebind, and when it is null
		// the click is ignored, while sourceId is not checked because only one callback exists.
		View.OnClickListener uploadClickHandler = this.uploadClickHandler;

		if (uploadClickHandler != null) {
			uploadClickHandler.onClick(callbackArg_0);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A full rebind also invalidates the included binding, so both are redrawn in the next
			// pass.
			mDirtyFlags = 0x100L;
		}
		layoutBottom.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeLayoutBottom((SyroRexWriteStateBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeLayoutBottom(SyroRexWriteStateBinding LayoutBottom, int fieldId) {
		// Only a whole-object change (BR._all) marks 0x1, which keeps hasPendingBindings true
		// until the next pass runs the included binding, and any other field id returns false.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;

		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean ProductSyroRexRejectInfo = false;
		String ProductProductImageUrlValue = null;
		String ProductProductBrandText = null;
		String ProductProductNameValue = null;
		boolean SelectableXOrDProductSyroRexRejectInfo = false;
		boolean Selectable = false;
		String ReviewModelUploadGuideTextValue = null;
		String RejectedBooleanReviewModelMakeupGiveawayRewardTextValueReviewModelRewardPointPerImageTextValue = null;
		Boolean Rejected = this.rejected;
		View.OnClickListener ProductClickHandler = this.productClickHandler;
		Boolean Selectable1 = this.selectable;
		PigmentProductEntity ProductModel = this.productModel;
		Boolean UploadEnabled = this.uploadEnabled;
		SyroRexGuideEntity ReviewModel = this.reviewModel;
		String ReviewModelRewardPointPerImageTextValue = null;
		String ReviewModelMakeupGiveawayRewardTextValue = null;

		// 0x148 covers selectable, the review model and a full rebind, and a null selectable
		// unboxes to false, so 0x200 is chosen.
		if ((dirtyFlags & 0x148L) != 0) {
			ProductSyroRexRejectInfo = ViewDataBinding.safeUnbox(Selectable1);
			if ((dirtyFlags & 0x148L) != 0) {
				// Bits 0x400 and 0x200 choose which reward text is read: selectable true gives
				// getMakeupGiveawayRewardText, and false gives getRewardPointPerImageText.
				if (ProductSyroRexRejectInfo) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
		}

		if ((dirtyFlags & 0x110L) != 0) {

			// A null product leaves the image URL, brand and name null, so those views are
			// cleared.
			if (ProductModel != null) {

				ProductProductImageUrlValue = ProductModel.getProductImageUrl();
				ProductProductBrandText = ProductModel.getProductBrand();
				ProductProductNameValue = ProductModel.getProductName();
			}
		}
		if ((dirtyFlags & 0x120L) != 0) {

			// The same flag drives both views in opposite ways: uploadEnabled true shows tvInfoBar
			// and hides layoutRejectInfo, and false or null does the reverse.
			SelectableXOrDProductSyroRexRejectInfo = ViewDataBinding.safeUnbox(UploadEnabled);

			Selectable = ViewDataBinding.safeUnbox(!SelectableXOrDProductSyroRexRejectInfo);
		}
		if ((dirtyFlags & 0x140L) != 0) {

			if (ReviewModel != null) {

				ReviewModelUploadGuideTextValue = ReviewModel.getUploadGuideText();
			}
		}
		// Bits 0x600 are only ever set by the 0x148 block above, so this block runs only when that
		// one did.
		if ((dirtyFlags & 0x600L) != 0) {
			if ((dirtyFlags & 0x400L) != 0) {

				if (ReviewModel != null) {

					ReviewModelMakeupGiveawayRewardTextValue = ReviewModel.getMakeupGiveawayRewardText();
				}
			}
			if ((dirtyFlags & 0x200L) != 0) {

				if (ReviewModel != null) {

					ReviewModelRewardPointPerImageTextValue = ReviewModel.getRewardPointPerImageText();
				}
			}
		}
		// Exactly one of the two reward texts reaches tvPointInfo, and it is null when reviewModel
		// is null.
		if ((dirtyFlags & 0x148L) != 0) {

			if (ProductSyroRexRejectInfo) {

				RejectedBooleanReviewModelMakeupGiveawayRewardTextValueReviewModelRewardPointPerImageTextValue = ReviewModelMakeupGiveawayRewardTextValue;
			} else {

				RejectedBooleanReviewModelMakeupGiveawayRewardTextValueReviewModelRewardPointPerImageTextValue = ReviewModelRewardPointPerImageTextValue;
			}
		}

		if ((dirtyFlags & 0x110L) != 0) {

			SizedImageLoader.loadImage(this.ivProduct, ProductProductImageUrlValue, ImageSize.S);
			TextViewBindingAdapter.setText(this.tvBrand, ProductProductBrandText);
			TextViewBindingAdapter.setText(this.tvProduct, ProductProductNameValue);
		}
		if ((dirtyFlags & 0x104L) != 0) {

			// The product click handler is forwarded to the included binding rather than set on a
			// view here.
			this.layoutBottom.setClickListener(ProductClickHandler);
		}
		if ((dirtyFlags & 0x100L) != 0) {

			// These values never change, so they are written only on a full rebind, with upload
			// fixed to FALSE and the callback attached to tvSelectProduct.
			this.layoutBottom.setStepText(getRoot().getResources().getString(R.string.go_pigment_review_text));
			this.layoutBottom.setUploadEnabled(Boolean.FALSE);
			this.tvSelectProduct.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x102L) != 0) {

			// The same Boolean, possibly null, is passed as both step-enabled and upload-disabled.
			this.layoutBottom.setStepEnabled(Rejected);
			this.layoutBottom.setUploadDisabled(Rejected);
		}
		if ((dirtyFlags & 0x120L) != 0) {

			CustomBindingAdaptersKt.setVisible(this.layoutRejectInfo, Selectable);
			CustomBindingAdaptersKt.setVisible(this.tvInfoBar, SelectableXOrDProductSyroRexRejectInfo);
		}
		if ((dirtyFlags & 0x148L) != 0) {

			BindingAdapterTextUtilKt.setHtmlText(this.tvPointInfo, RejectedBooleanReviewModelMakeupGiveawayRewardTextValueReviewModelRewardPointPerImageTextValue);
		}
		if ((dirtyFlags & 0x140L) != 0) {

			BindingAdapterTextUtilKt.setHtmlText(this.tvRejectInfo, ReviewModelUploadGuideTextValue);
		}
		// Runs on every pass whatever the flags are, so included changes are applied in the same
		// frame.
		ViewDataBinding.executeBindingsOn(this.layoutBottom);
	}

	@Override
	public void setProductClickHandler(@Nullable View.OnClickListener GoTextReviewClickListener) {

		this.productClickHandler = GoTextReviewClickListener;
		synchronized (this) {
			// Only bit 0x4 is set, so only the included click listener is rewritten.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.goTextReviewClickListener);
		super.requestRebind();
	}

	@Override
	public void setSelectable(@Nullable Boolean IsEventSyroRex) {

		this.selectable = IsEventSyroRex;
		synchronized (this) {
			// Bit 0x8 reruns the reward-text choice and tvPointInfo.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.isEventSyroRex);
		super.requestRebind();
	}

	@Override
	public void setRejected(@Nullable Boolean IsWritableTextReview) {

		this.rejected = IsWritableTextReview;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.isWritableTextReview);
		super.requestRebind();
	}

	@Override
	public void setProductModel(@Nullable PigmentProductEntity Product) {

		this.productModel = Product;
		synchronized (this) {
			// Bit 0x10 reruns the product image, brand and name.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.product);
		super.requestRebind();
	}

	@Override
	public void setUploadEnabled(@Nullable Boolean ShowNewPigmentImageUpload) {

		this.uploadEnabled = ShowNewPigmentImageUpload;
		synchronized (this) {
			// Bit 0x20 reruns the two visibility writes.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.showNewPigmentImageUpload);
		super.requestRebind();
	}

	@Override
	public void setReviewModel(@Nullable SyroRexGuideEntity ReviewGuide) {

		this.reviewModel = ReviewGuide;
		synchronized (this) {
			// Bit 0x40 falls inside both 0x148 and 0x140, so tvPointInfo and tvRejectInfo are both
			// rewritten.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.reviewGuide);
		super.requestRebind();
	}

	@Override
	public void setUploadClickHandler(@Nullable View.OnClickListener SelectProductClickListener) {

		this.uploadClickHandler = SelectProductClickListener;
		synchronized (this) {
			// No view write tests 0x80, because _internalCallbackOnClick reads the handler at
			// click time and the next click uses the new one.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.selectProductClickListener);
		super.requestRebind();
	}

}
