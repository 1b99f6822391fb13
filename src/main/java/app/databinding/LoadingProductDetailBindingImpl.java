/*
 * Wires the product page's loading placeholder into data binding without binding any data. The
 * constructor puts the shimmer root and twenty-two id'd views from the inflated tree into the base
 * class fields and marks the binding fully dirty. Later passes of executeBindings only clear those
 * flags, and the view model is held but never read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

/**
 * Binding of layout_loading_product_detail, the product page's loading placeholder: its views have
 * ids only and no expressions.
 */
public class LoadingProductDetailBindingImpl extends LoadingProductDetailBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the shimmer root, so
	 * these slots run from 1 to 22.
	 */
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	/**
	 * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEWS_WITH_IDS.put(R.id.gl_end, 1);
		VIEWS_WITH_IDS.put(R.id.gl_start, 2);
		VIEWS_WITH_IDS.put(R.id.iv_badge1, 3);
		VIEWS_WITH_IDS.put(R.id.iv_badge2, 4);
		VIEWS_WITH_IDS.put(R.id.iv_badge3, 5);
		VIEWS_WITH_IDS.put(R.id.iv_box1, 6);
		VIEWS_WITH_IDS.put(R.id.iv_box2, 7);
		VIEWS_WITH_IDS.put(R.id.iv_brand, 8);
		VIEWS_WITH_IDS.put(R.id.iv_brand_name, 9);
		VIEWS_WITH_IDS.put(R.id.iv_content1, 10);
		VIEWS_WITH_IDS.put(R.id.iv_content2, 11);
		VIEWS_WITH_IDS.put(R.id.iv_content3, 12);
		VIEWS_WITH_IDS.put(R.id.iv_content4, 13);
		VIEWS_WITH_IDS.put(R.id.iv_image, 14);
		VIEWS_WITH_IDS.put(R.id.iv_label1, 15);
		VIEWS_WITH_IDS.put(R.id.iv_label3, 16);
		VIEWS_WITH_IDS.put(R.id.iv_label4, 17);
		VIEWS_WITH_IDS.put(R.id.iv_name, 18);
		VIEWS_WITH_IDS.put(R.id.iv_name2, 19);
		VIEWS_WITH_IDS.put(R.id.iv_price, 20);
		VIEWS_WITH_IDS.put(R.id.iv_price_label, 21);
		VIEWS_WITH_IDS.put(R.id.iv_review_count, 22);
	}

	public LoadingProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 23 is the array size: the root at slot 0 plus the 22 slots in VIEWS_WITH_IDS. If the map
		// changes, this count must change to match.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
	}

	private LoadingProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, so the count is zero. Each cast must match the view's type
		// in the layout, or construction fails with ClassCastException. bindings[0] is passed last
		// as the shimmer root.
		super(bindingComponent, root, 0
				, (Guideline) bindings[1]
				, (Guideline) bindings[2]
				, (ImageView) bindings[3]
				, (ImageView) bindings[4]
				, (ImageView) bindings[5]
				, (ImageView) bindings[6]
				, (ImageView) bindings[7]
				, (ImageView) bindings[8]
				, (ImageView) bindings[9]
				, (ImageView) bindings[10]
				, (ImageView) bindings[11]
				, (ImageView) bindings[12]
				, (ImageView) bindings[13]
				, (ImageView) bindings[14]
				, (ImageView) bindings[15]
				, (ImageView) bindings[16]
				, (ImageView) bindings[17]
				, (ImageView) bindings[18]
				, (ImageView) bindings[19]
				, (ImageView) bindings[20]
				, (ImageView) bindings[21]
				, (ImageView) bindings[22]
				, (ShimmerFrameLayout) bindings[0]
		);
		this.shimmer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false. A value that is not a ProductDetailViewModel throws
		// ClassCastException at the cast.
		if (BR.viewModel == variableId) {
			setViewModel((ProductDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
		// Only stores the model: no dirty bit is set and no rebind is requested, because no view
		// in this layout reads it.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Nothing is bound, so a pass only resets the flags. hasPendingBindings then reports false
		// until the next invalidateAll.
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
