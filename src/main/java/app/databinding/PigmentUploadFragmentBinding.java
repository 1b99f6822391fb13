/*
 * Drives the pigment screen's visibility settings and its included upload-info header from a
 * PigmentViewModel and a click listener. Each of the five LiveData sources read from the view
 * model has its own observer slot and dirty bit, and each setter adds its own bit. executeBindings
 * recomputes only the values whose masks meet the dirty bits, then applies them through the
 * setVisible adapter or through setters on the included binding. The included
 * SyroRexUploadInfoBinding shares this binding's invalidation, pending check, lifecycle owner and
 * execution, and runs last in every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.pigment.OtherColorEntity;
import app.pigment.PigmentPromotionTextEntity;
import app.pigment.SimilarPigmentProductEntity;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment;
import kr.co.dralero.valrazo.presentation.view.toolbar.CustomTooltipView;
import pigment.viewmodel.PigmentViewModel;

public class PigmentUploadFragmentBinding extends FragmentPigmentBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
	@androidx.annotation.Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	static {
		// Slot 0 includes layout_info_pigment_review_upload as slot 8. Slots 1 to 7 are absent
		// from the id table, and the ids fill 9 to 21, giving the 22-entry array.
		INCLUDES.setIncludes(0, new String[]{"layout_info_pigment_review_upload"}, new int[]{8},
				new int[]{R.layout.layout_info_pigment_review_upload});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.guideline_start, 9);
		VIEWS_WITH_IDS.put(R.id.guideline_end, 10);
		VIEWS_WITH_IDS.put(R.id.tv_title, 11);
		VIEWS_WITH_IDS.put(R.id.layout_request_pigment, 12);
		VIEWS_WITH_IDS.put(R.id.container_pigment_image, 13);
		VIEWS_WITH_IDS.put(R.id.tooltip, 14);
		VIEWS_WITH_IDS.put(R.id.btn_title, 15);
		VIEWS_WITH_IDS.put(R.id.btn_arrow, 16);
		VIEWS_WITH_IDS.put(R.id.tv_other_color_title, 17);
		VIEWS_WITH_IDS.put(R.id.tv_other_color_notice, 18);
		VIEWS_WITH_IDS.put(R.id.rv_other_color, 19);
		VIEWS_WITH_IDS.put(R.id.tv_similar_color_title, 20);
		VIEWS_WITH_IDS.put(R.id.rv_similar_color, 21);
	}

	public PigmentUploadFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
	}

	public PigmentUploadFragmentBinding(DataBindingComponent bindingComponent, View root,
	                                    Object[] bindings) {
		// The 6 counts the local observable fields: the five LiveData slots plus the included
		// layout, matching the cases in onFieldChange.
		super(bindingComponent, root, 6
				, (ImageFilterView) bindings[16]
				, (TextView) bindings[15]
				, (LinearLayout) bindings[4]
				, (ConstraintLayout) bindings[5]
				, (LinearLayout) bindings[13]
				, (Guideline) bindings[10]
				, (Guideline) bindings[9]
				, (SyroRexUploadInfoBinding) bindings[8]
				, (ConstraintLayout) bindings[6]
				, (LinearLayout) bindings[12]
				, (ConstraintLayout) bindings[7]
				, (RecyclerView) bindings[2]
				, (RecyclerView) bindings[19]
				, (RecyclerView) bindings[3]
				, (RecyclerView) bindings[21]
				, (TabLayout) bindings[1]
				, (CustomTooltipView) bindings[14]
				, (TextView) bindings[18]
				, (TextView) bindings[17]
				, (TextView) bindings[20]
				, (TextView) bindings[11]
		);
		// The tags cleared here belong to the views that executeBindings shows or hides.
		this.containerEmpty.setTag(null);
		this.containerMoveToPigmentImageGallery.setTag(null);
		// Registers the included header as local field 2, so its changes are routed to
		// onChangeIncludedLayout.
		setContainedBinding(this.layoutInfoSyroRexUpload);
		this.layoutOtherColor.setTag(null);
		this.layoutSimilarColor.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rvCategoryFilter.setTag(null);
		this.rvPigmentImage.setTag(null);
		this.tabSkinTone.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x100 replaces any pending bits. Every mask in executeBindings includes
			// 0x100, so the next pass recomputes and reapplies everything.
			dirtyFlags = 0x100L;
		}
		// The included binding is invalidated as well, so it also rebinds fully.
		layoutInfoSyroRexUpload.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (layoutInfoSyroRexUpload.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
		// Forwarding the owner gives the included binding the same lifecycle owner for any
		// observation it does.
		super.setLifecycleOwner(lifecycleOwner);
		layoutInfoSyroRexUpload.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case numbers are the slots passed to updateLiveDataRegistration, plus slot 2 for the
		// included layout registered in the constructor.
		switch (localFieldId) {
			case 0 :
				return onChangeSimilarPigmentProducts((androidx.lifecycle.LiveData) object, fieldId);
			case 1 :
				return onChangePigmentReviews((androidx.lifecycle.LiveData) object, fieldId);
			case 2 :
				return onChangeIncludedLayout((SyroRexUploadInfoBinding) object, fieldId);
			case 3 :
				return onChangePromotionText((androidx.lifecycle.LiveData) object, fieldId);
			case 4 :
				return onChangeOtherColorProducts((androidx.lifecycle.LiveData) object, fieldId);
			case 5 :
				return onChangeIsVisibleOnlyOtherColors((androidx.lifecycle.LiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeSimilarPigmentProducts(androidx.lifecycle.LiveData<List<SimilarPigmentProductEntity>> ViewModelSimilarPigmentProducts, int fieldId) {
		// Each handler below accepts only the whole-object change id BR._all and sets its own bit
		// from the flag table. Returning true reports that a rebind is needed.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangePigmentReviews(androidx.lifecycle.LiveData<List<Pigment>> ViewModelPigmentReviews, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludedLayout(SyroRexUploadInfoBinding LayoutInfoSyroRexUpload, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangePromotionText(androidx.lifecycle.LiveData<PigmentPromotionTextEntity> ViewModelPromotionText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeOtherColorProducts(androidx.lifecycle.LiveData<List<OtherColorEntity>> ViewModelOtherColorProducts, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeIsVisibleOnlyOtherColors(androidx.lifecycle.LiveData<Boolean> ViewModelIsVisibleOnlyOtherColors, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Unknown ids make this return false. The two known ids delegate to the typed setters.
		if (BR.pigmentUploadClickListener == variableId) {
			setClickHandler((View.OnClickListener) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((PigmentViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener PigmentUploadClickListener) {
		this.mClickHandler = PigmentUploadClickListener;
		synchronized(this) {
			// Bit 0x40 is tested only through the 0x140 mask, so a new listener updates only the
			// header's click listener.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.pigmentUploadClickListener);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@androidx.annotation.Nullable PigmentViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x80 sits in every value mask (0x181, 0x182, 0x188, 0x190, 0x1a0, 0x180), so a
			// new view model re-reads and re-registers all five LiveData sources.
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener clickHandler = this.mClickHandler;
		PigmentViewModel viewModel = this.mViewModel;
		// 0x140 selects the click-listener bit plus the catch-all bit.
		long clickHandlerFlags = dirtyFlags & 0x140L;
		boolean hasOtherColorProducts;
		boolean showPigmentViews;
		String promotionText;
		boolean hasSimilarPigmentProducts;
		boolean showUploadInfo;
		boolean hasPigmentReviews;
		boolean noPigmentReviews;

		// 0x1bb is the union of all value masks. When none of them meet the dirty bits, every
		// derived value keeps its default, and the guarded setters below skip writing it.
		if ((dirtyFlags & 0x1bbL) != 0) {
			if ((dirtyFlags & 0x181L) != 0) {
				androidx.lifecycle.LiveData<List<SimilarPigmentProductEntity>> similarPigmentProducts = null;
				if (viewModel != null) {
					similarPigmentProducts = viewModel.getSimilarPigmentsLiveData();
				}
				updateLiveDataRegistration(0, similarPigmentProducts);
				List<SimilarPigmentProductEntity> similarPigmentProductList = null;
				if (similarPigmentProducts != null) {
					similarPigmentProductList = similarPigmentProducts.getValue();
				}
				// Example: a null list or an empty one counts as size 0, so
				// hasSimilarPigmentProducts is false and the similar-color section is passed
				// false. A list of three makes it true.
				hasSimilarPigmentProducts = ((similarPigmentProductList != null) ? similarPigmentProductList.size() : 0) > 0;
			} else {
				hasSimilarPigmentProducts = false;
			}
			// Example: a change in the reviews LiveData alone sets 0x2. Since 0x2 & 0x182 is
			// nonzero, this block runs, while 0x2 & 0x181 is zero, so the similar-product block
			// and its setter are skipped.
			if ((dirtyFlags & 0x182L) != 0) {
				androidx.lifecycle.LiveData<List<Pigment>> pigmentReviews = null;
				if (viewModel != null) {
					pigmentReviews = viewModel.getCategoryPigmentsLiveData();
				}
				updateLiveDataRegistration(1, pigmentReviews);
				List<Pigment> syroRexList = null;
				if (pigmentReviews != null) {
					syroRexList = pigmentReviews.getValue();
				}
				int syroRexCount = (syroRexList != null) ? syroRexList.size() : 0;
				// The two flags are exact opposites here, so exactly one of the empty container
				// and the image list is passed true.
				noPigmentReviews = syroRexCount == 0;
				hasPigmentReviews = syroRexCount > 0;
			} else {
				hasPigmentReviews = false;
				noPigmentReviews = false;
			}
			if ((dirtyFlags & 0x188L) != 0) {
				androidx.lifecycle.LiveData<PigmentPromotionTextEntity> promotionTextData = null;
				if (viewModel != null) {
					promotionTextData = viewModel.getPromotionTextLiveData();
				}
				updateLiveDataRegistration(3, promotionTextData);
				PigmentPromotionTextEntity promotionTextEntity = null;
				if (promotionTextData != null) {
					promotionTextEntity = promotionTextData.getValue();
				}
				// A null LiveData, value or entity yields a null title.
				promotionText = (promotionTextEntity != null) ? promotionTextEntity.getProductDetailTextValue() : null;
			} else {
				promotionText = null;
			}
			if ((dirtyFlags & 0x190L) != 0) {
				androidx.lifecycle.LiveData<List<OtherColorEntity>> otherColorProducts = null;
				if (viewModel != null) {
					otherColorProducts = viewModel.getOtherColorProductsLiveData();
				}
				updateLiveDataRegistration(4, otherColorProducts);
				List<OtherColorEntity> otherColorProductList = null;
				if (otherColorProducts != null) {
					otherColorProductList = otherColorProducts.getValue();
				}
				hasOtherColorProducts = ((otherColorProductList != null) ? otherColorProductList.size() : 0) > 0;
			} else {
				hasOtherColorProducts = false;
			}
			if ((dirtyFlags & 0x1a0L) != 0) {
				androidx.lifecycle.LiveData<Boolean> isVisibleOnlyOtherColors = null;
				if (viewModel != null) {
					isVisibleOnlyOtherColors = viewModel.getOtherColorsLiveData();
				}
				updateLiveDataRegistration(5, isVisibleOnlyOtherColors);
				// The inner safeUnbox maps a null value to false, so a missing LiveData or value
				// makes showPigmentViews true. Only a stored true passes false for the gallery
				// link, category filter and skin-tone tabs.
				showPigmentViews = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
						(isVisibleOnlyOtherColors != null) ? isVisibleOnlyOtherColors.getValue() : null));
			} else {
				showPigmentViews = false;
			}
			// isUploadDetailEnabled is a plain call, not LiveData. It is re-read only when the
			// view model is replaced or everything is invalidated (mask 0x180).
			if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
				showUploadInfo = viewModel.isUploadDetailEnabled();
			} else {
				showUploadInfo = false;
			}
		} else {
			promotionText = null;
			hasPigmentReviews = false;
			showUploadInfo = false;
			noPigmentReviews = false;
			hasSimilarPigmentProducts = false;
			hasOtherColorProducts = false;
			showPigmentViews = false;
		}
		// Each setter below is guarded by the same mask as the value it uses, so defaults left by
		// skipped blocks are never written to the views.
		if ((dirtyFlags & 0x182L) != 0) {
			CustomBindingAdaptersKt.setVisible(this.containerEmpty, noPigmentReviews);
			CustomBindingAdaptersKt.setVisible(this.rvPigmentImage, hasPigmentReviews);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			CustomBindingAdaptersKt.setVisible(this.containerMoveToPigmentImageGallery, showPigmentViews);
			CustomBindingAdaptersKt.setVisible(this.rvCategoryFilter, showPigmentViews);
			CustomBindingAdaptersKt.setVisible(this.tabSkinTone, showPigmentViews);
		}
		if (clickHandlerFlags != 0) {
			this.layoutInfoSyroRexUpload.setClickListener(clickHandler);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			this.layoutInfoSyroRexUpload.setTitle(promotionText);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			CustomBindingAdaptersKt.setVisible(this.layoutInfoSyroRexUpload.getRoot(), showUploadInfo);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			CustomBindingAdaptersKt.setVisible(this.layoutOtherColor, hasOtherColorProducts);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			CustomBindingAdaptersKt.setVisible(this.layoutSimilarColor, hasSimilarPigmentProducts);
		}
		// The included binding's pending bindings run after its listener, title and root
		// visibility have been set in this pass.
		ViewDataBinding.executeBindingsOn(this.layoutInfoSyroRexUpload);
	}

	/* flag mapping
		flag 0 (0x1L): SimilarPigmentProducts
		flag 1 (0x2L): PigmentReviews
		flag 2 (0x4L): IncludedLayout
		flag 3 (0x8L): PromotionText
		flag 4 (0x10L): OtherColorProducts
		flag 5 (0x20L): IsVisibleOnlyOtherColors
		flag 6 (0x40L): clickHandler
		flag 7 (0x80L): viewModel
		flag 8 (0x100L): null
	flag mapping end*/
}
