/*
 * Shows or hides the review recommendation banner container from two LiveData booleans held by two
 * view models. Setting either view model, or a change in either LiveData, sets a bit in dirtyFlags
 * and schedules a rebind. executeBindings then reads the recommendation LiveData, reads the
 * review-visibility LiveData only when the first value is true, and passes the combined result to
 * the setVisible adapter. Observation goes through updateLiveDataRegistration slots 0 and 1, which
 * route changes back into onFieldChange. The other views in the layout are only located and handed
 * to the superclass, never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.businessInformation.BusinessInformationView;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModel;

public class FragmentProductDetailTabReviewIngredientBindingImpl extends FragmentProductDetailTabReviewIngredientBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	static {
		// These ids fill slots 2 to 14. Slot 0 is the root, and slot 1, the banner container, is
		// not in this table. That gives mapBindings a size of 15.
		VIEWS_WITH_IDS.put(R.id.selected_review_product_fragment, 2);
		VIEWS_WITH_IDS.put(R.id.scroll_view, 3);
		VIEWS_WITH_IDS.put(R.id.review_topic_fragment, 4);
		VIEWS_WITH_IDS.put(R.id.ingredient_fragment, 5);
		VIEWS_WITH_IDS.put(R.id.functional_material_fragment, 6);
		VIEWS_WITH_IDS.put(R.id.ad_band_da_banner, 7);
		VIEWS_WITH_IDS.put(R.id.review_list_fragment, 8);
		VIEWS_WITH_IDS.put(R.id.communityBanner, 9);
		VIEWS_WITH_IDS.put(R.id.container_recommend, 10);
		VIEWS_WITH_IDS.put(R.id.compose_product_correct_request, 11);
		VIEWS_WITH_IDS.put(R.id.view_business_information, 12);
		VIEWS_WITH_IDS.put(R.id.line_no_shadow, 13);
		VIEWS_WITH_IDS.put(R.id.shadow, 14);
	}

	public FragmentProductDetailTabReviewIngredientBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
	}

	public FragmentProductDetailTabReviewIngredientBindingImpl(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings) {
		// The 2 is the number of local observable fields: the two LiveData slots handled in
		// onFieldChange.
		super(bindingComponent, root, 2
				, (ComposeView) bindings[7]
				, (ComposeView) bindings[9]
				, (ComposeView) bindings[11]
				, (LinearLayout) bindings[10]
				, (FragmentContainerView) bindings[6]
				, (FragmentContainerView) bindings[5]
				, (View) bindings[13]
				, (FragmentContainerView) bindings[8]
				, (FragmentContainerView) bindings[1]
				, (FragmentContainerView) bindings[4]
				, (NestedScrollView) bindings[3]
				, (FragmentContainerView) bindings[2]
				, (View) bindings[14]
				, (BusinessInformationView) bindings[12]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the tag on the banner container, the only non-root view whose state this binding
		// sets.
		this.reviewRecommendBannerFragment.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 is the catch-all bit and lies inside the 0x1f mask that executeBindings checks,
			// so a full invalidation recomputes the banner.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeProductRecommendBannerShow((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeProductDetailRecommendBannerShow((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeProductRecommendBannerShow(androidx.lifecycle.LiveData<Boolean> ProductRecommendBannerViewModelShowProductRecommendBanner, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeProductDetailRecommendBannerShow(androidx.lifecycle.LiveData<Boolean> ViewModelShowProductRecommendBanner, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Returns false for any id other than the two view-model variables, so a caller can tell
		// the variable was not taken.
		if (BR.productRecommendBannerViewModel == variableId) {
			setProductReviewViewModel((RecommendViewModel) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((ProductDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setProductReviewViewModel(@androidx.annotation.Nullable RecommendViewModel ProductRecommendBannerViewModel) {
		this.productReviewViewModel = ProductRecommendBannerViewModel;
		synchronized(this) {
			// Bit 0x4 marks the recommendation view model as replaced. It lies inside 0x1f, so the
			// next pass re-reads and re-registers its LiveData.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.productRecommendBannerViewModel);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@androidx.annotation.Nullable ProductDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// Snapshots the flags and clears the field under the lock. A change that arrives during
		// the pass then sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		RecommendViewModel productReviewViewModel = this.productReviewViewModel;
		java.lang.Boolean productRecommendBannerShowgetValue1 = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> productRecommendBannerShow = null;
		java.lang.Boolean productDetailRecommendBannerShowgetValue3 = null;
		boolean showRecommendBanner = false;
		boolean productRecommendBannerShowFlag = false;
		boolean productDetailRecommendBannerShowFlag = false;
		ProductDetailViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData<java.lang.Boolean> productDetailRecommendBannerShow = null;

		if ((dirtyFlags & 0x1fL) != 0) {

				if (productReviewViewModel != null) {
					// read productReviewViewModel.getHasRecommendations()
					productRecommendBannerShow = productReviewViewModel.getHasRecommendations();
				}
				// Points slot 0 at the current LiveData, or stops observing it when the view model
				// or its LiveData is null.
				updateLiveDataRegistration(0, productRecommendBannerShow);


				if (productRecommendBannerShow != null) {
					// read productReviewViewModel.getHasRecommendations().getValue()
					productRecommendBannerShowgetValue1 = productRecommendBannerShow.getValue();
				}


				// safeUnbox turns a null value into false, so a missing view model or an unset
				// LiveData makes the banner flag false.
				productRecommendBannerShowFlag = ViewDataBinding.safeUnbox(productRecommendBannerShowgetValue1);
			// Bits 0x40 and 0x20 exist only in this local copy. They record which branch the first
			// flag took, so the next block knows whether to read the second view model.
			if((dirtyFlags & 0x1fL) != 0) {
				if(productRecommendBannerShowFlag) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// The review-visibility LiveData is read and registered in slot 1 only when the
		// recommendation flag is true. When that flag is false, slot 1 is not re-registered in
		// this pass.
		if ((dirtyFlags & 0x40L) != 0) {
					if (viewModel != null) {
						// read viewModel.isReviewVisible()
						productDetailRecommendBannerShow = viewModel.isReviewVisible();
					}
					updateLiveDataRegistration(1, productDetailRecommendBannerShow);


					if (productDetailRecommendBannerShow != null) {
						// read viewModel.isReviewVisible().getValue()
						productDetailRecommendBannerShowgetValue3 = productDetailRecommendBannerShow.getValue();
					}


					productDetailRecommendBannerShowFlag = ViewDataBinding.safeUnbox(productDetailRecommendBannerShowgetValue3);
		}

		// Example: hasRecommendations holds true and isReviewVisible holds false, so 0x40 is set,
		// the second flag is false, and showRecommendBanner ends false. With hasRecommendations
		// false, the result is false without the second value ever being read.
		if (((dirtyFlags & 0x1fL) != 0)) {

					// the banner shows only when both view models allow it
					showRecommendBanner = productRecommendBannerShowFlag ? productDetailRecommendBannerShowFlag : false;
		}
		if ((dirtyFlags & 0x1fL) != 0) {
			CustomBindingAdaptersKt.setVisible(this.reviewRecommendBannerFragment, showRecommendBanner);
		}
	}

	/* flag mapping
		flag 0 (0x1L): productRecommendBannerShow
		flag 1 (0x2L): productDetailRecommendBannerShow
		flag 2 (0x4L): productReviewViewModel
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): null
	flag mapping end*/
}
