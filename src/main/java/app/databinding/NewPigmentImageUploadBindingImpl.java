/*
 * Binds a label string and a Boolean flag to an add-image row: the flag decides whether the row
 * layout is shown, and the string is formatted into a resource text. setText records bit 0x4 and
 * setVisible records bit 0x2, and each requests a rebind. executeBindings snapshots the bits,
 * computes both derived values first and then applies them, with 0x8 as the full-rebind bit. Four
 * views are mapped, and the recycler view at slot 3 is found by id through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity;
import kr.co.dralero.valrazo.presentation.R;

public class NewPigmentImageUploadBindingImpl extends NewPigmentImageUploadBinding {

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public NewPigmentImageUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is the highest bit in use, and both masks, 0b1010 and 0b1100, include it. A full
			// rebind therefore refreshes both the visibility and the text.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setText(@Nullable String AddBtnCategories) {
		this.text = AddBtnCategories;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.text);
		super.requestRebind();
	}

	@Override
	public void setPigmentCategories(@Nullable List<PigmentCategoryGuideEntity> Categories) {
		this.pigmentCategories = Categories;
	}

	@Override
	public void setVisible(@Nullable Boolean ShowMoreCategory) {
		// The Boolean is stored in hasImages but announced as BR.showMoreCategory. Null is
		// accepted here.
		this.hasImages = ShowMoreCategory;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.showMoreCategory);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.text == variableId) {
			setText((String) variable);
		}
		else if (BR.categories == variableId) {
			setPigmentCategories((List<PigmentCategoryGuideEntity>) variable);
		}
		else if (BR.showMoreCategory == variableId) {
			setVisible((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		String _text = text;
		Boolean _hasImages = hasImages;
		String textAddImageText1 = null;
		boolean _hasImagesNot = false;
		// 0b1010 means the flag bit 0x2 or the full-rebind bit 0x8.
		long dirtyFlagsAnd10 = dirtyFlags & 0b1010;
		if (dirtyFlagsAnd10 != 0) {
			// The value is inverted, so the add-image row is shown only while hasImages is false.
			// safeUnbox turns null into false, so a null flag also shows the row. For example,
			// setVisible(true) makes _hasImagesNot false and hides the row.
			_hasImagesNot = !ViewDataBinding.safeUnbox(_hasImages);
		}
		// 0b1100 means the label bit 0x4 or a full rebind.
		long dirtyFlagsAnd12 = dirtyFlags & 0b1100;
		if (dirtyFlagsAnd12 != 0) {
			// The label is the format argument of the add_pigment_image string, which is looked up
			// through the text view's own resources.
			textAddImageText1 = this.addImageText.getResources().getString(R.string.add_pigment_image, _text);
		}
		if (dirtyFlagsAnd10 != 0) {
			CustomBindingAdaptersKt.setVisible(this.layoutAddImage, _hasImagesNot);
		}
		if (dirtyFlagsAnd12 != 0) {
			TextViewBindingAdapter.setText(this.addImageText, textAddImageText1);
		}
	}

	public NewPigmentImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the row layout (slot 1), the recycler view (slot 3) and the text
		// view (slot 2). Unlike the other three views, the recycler view gets no setTag(null),
		// since it is located by id.
		super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
		this.layoutAddImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.addImageText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the recycler view's id to slot 3 of the bindings array that the constructor reads.
		sViewsWithIds.put(R.id.rv_pigment_upload, 3);
	}
}
