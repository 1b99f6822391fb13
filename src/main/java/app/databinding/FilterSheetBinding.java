/*
 * Binds a bottom-sheet filter layout with two order chips and six image-type toggles. The setters
 * store a click listener, the chosen Order or the list of selected filter types, and each sets its
 * own dirty bit and requests a rebind, while setVariable routes BR ids to those setters.
 * executeBindings snapshots the flags and recomputes only the groups whose bits are set. Order
 * styling runs on 0x2, checked states on 0x4 and listeners on 0x1. Chip labels are taken from the
 * Order constants, so they are written only on the full-rebind bit 0x8.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keystore.Order;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType;
import kr.co.dralero.valrazo.presentation.review.view.FilterImagesBottomDialogFragment;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterSheetBinding extends FilterImagesBottomDialogBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Id views take slots 9 to 16, and slots 0 to 8 hold the root and the views the binding
		// writes to, whose tags are cleared in the constructor.
		sViewsWithIds.put(R.id.image_close, 9);
		sViewsWithIds.put(R.id.filter_text_view, 10);
		sViewsWithIds.put(R.id.image_reset, 11);
		sViewsWithIds.put(R.id.order_text_view, 12);
		sViewsWithIds.put(R.id.type_container, 13);
		sViewsWithIds.put(R.id.type_text_view, 14);
		sViewsWithIds.put(R.id.multiple_choice_text_view, 15);
		sViewsWithIds.put(R.id.button_ok, 16);
	}

	// 0x1 click handler, 0x2 filter model, 0x4 review filters, 0x8 full rebind
	public long mDirtyFlags = -1L;

	public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 17 covers slots 0 through 16.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	public FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[16], (CoordinatorLayout) bindings[0],
				(TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[9],
				(ToggleButton) bindings[3], (ToggleButton) bindings[4], (ToggleButton) bindings[5],
				(ToggleButton) bindings[6], (ToggleButton) bindings[7], (ToggleButton) bindings[8],
				(TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[12],
				(ConstraintLayout) bindings[13], (TextView) bindings[14]);
		this.filterCoordinatorLayout.setTag(null);
		this.filterTime.setTag(null);
		this.filterUseful.setTag(null);
		this.imageFilterTypeImage0.setTag(null);
		this.imageFilterTypeImage1.setTag(null);
		this.imageFilterTypeImage2.setTag(null);
		this.imageFilterTypeImage3.setTag(null);
		this.imageFilterTypeImage4.setTag(null);
		this.imageFilterTypeImage5.setTag(null);
		setRootTag(root);
		// Starts with the full-rebind bit so the first executeBindings fills every view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Each BR id is cast to its setter's type, so a value of the wrong type throws
		// ClassCastException, and an unknown id returns false without storing anything.
		if (BR.clickListener == variableId) {
			setClickHandler((View.OnClickListener) variable);
		} else if (BR.order == variableId) {
			setFilterModel((Order) variable);
		} else if (BR.selectedFilters == variableId) {
			setReviewFilters((List<ReviewImageFilterType>) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 alone is enough for a full pass because every mask tested in executeBindings
			// (0xa, 0xc, 0x9 and 0x8) includes it.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;

		synchronized (this) {
			// Flags are read and cleared in one locked step, so a setter called during the pass
			// sets fresh bits for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickHandler = this.clickHandler;
		Order filterModel = this.filterModel;
		List<ReviewImageFilterType> reviewFilters = this.reviewFilters;
		boolean TimeLegacyOrderFilterModel = false;
		boolean FilterModelIsUseful = false;
		int filterTimeColor = 0;
		int filterUsefulColor = 0;
		Drawable filterTimeDrawable = null;
		Drawable filterUsefulDrawable = null;
		boolean ReviewFiltersContainsBEFOREAFTER = false;
		boolean ReviewFiltersContainsETC = false;
		boolean ReviewFiltersContainsFORMULATION = false;
		boolean ReviewFiltersContainsCOLOR = false;
		boolean ReviewFiltersContainsSPREAD = false;
		boolean ReviewFiltersContainsPACKAGE = false;
		Order FilterModelTimeLegacyOrderFilterModelUsefulFilterModelTIMELEGACY = null;
		Order FilterModelUsefulFilterModelTIMELEGACYFilterModelUseful = null;
		String FilterModelTimeLegacyGetDisplayName = null;
		String FilterModelUsefulGetDisplayName = null;

		// 0xa is 0x2 or 0x8, which means the order model changed or a full rebind is pending.
		if ((dirtyFlags & 0xaL) != 0) {

			// The comparison is by enum identity, and a null filterModel makes both tests false,
			// so both chips get the warm gray styling.
			TimeLegacyOrderFilterModel = filterModel == Order.TIME_LEGACY;
			FilterModelIsUseful = filterModel == Order.USEFUL;
			if ((dirtyFlags & 0xaL) != 0) {
				if (TimeLegacyOrderFilterModel) {
					dirtyFlags |= 0x280L;
				} else {
					dirtyFlags |= 0x140L;
				}
			}
			if ((dirtyFlags & 0xaL) != 0) {
				if (FilterModelIsUseful) {
					dirtyFlags |= 0x820L;
				} else {
					dirtyFlags |= 0x410L;
				}
			}

			// For example, with filterModel TIME_LEGACY the time chip gets round_corner_primary
			// with primary90 text, and the useful chip gets round_corner_warm_gray_1 with
			// warm_gray_1 text.
			filterTimeDrawable = AppCompatResources
					.getDrawable(this.filterTime.getContext(), TimeLegacyOrderFilterModel ? R.drawable.round_corner_primary : R.drawable.round_corner_warm_gray_1);
			filterTimeColor = ViewDataBinding.getColorFromResource(this.filterTime,
					TimeLegacyOrderFilterModel ? R.color.primary90 : R.color.warm_gray_1);
			filterUsefulColor = ViewDataBinding.getColorFromResource(this.filterUseful,
					FilterModelIsUseful ? R.color.primary90 : R.color.warm_gray_1);
			filterUsefulDrawable = AppCompatResources
					.getDrawable(this.filterUseful.getContext(), FilterModelIsUseful ? R.drawable.round_corner_primary : R.drawable.round_corner_warm_gray_1);
		}
		// 0xc is 0x4 or 0x8, and a null list leaves all six flags false, so every type toggle is
		// shown unchecked.
		if ((dirtyFlags & 0xcL) != 0) {
			if (reviewFilters != null) {
				ReviewFiltersContainsBEFOREAFTER = reviewFilters.contains(ReviewImageFilterType.BEFORE_AFTER);
			}
			if (reviewFilters != null) {
				ReviewFiltersContainsETC = reviewFilters.contains(ReviewImageFilterType.ETC);
			}
			if (reviewFilters != null) {
				ReviewFiltersContainsFORMULATION = reviewFilters.contains(ReviewImageFilterType.FORMULATION);
			}
			if (reviewFilters != null) {
				ReviewFiltersContainsCOLOR = reviewFilters.contains(ReviewImageFilterType.COLOR);
			}
			if (reviewFilters != null) {
				ReviewFiltersContainsSPREAD = reviewFilters.contains(ReviewImageFilterType.SPREAD);
			}
			if (reviewFilters != null) {
				ReviewFiltersContainsPACKAGE = reviewFilters.contains(ReviewImageFilterType.PACKAGE);
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Labels come from the two Order constants rather than the bound model, so selecting a
			// different order restyles the chips without rewriting their text, and these null
			// checks always pass.
			FilterModelTimeLegacyOrderFilterModelUsefulFilterModelTIMELEGACY = Order.TIME_LEGACY;
			FilterModelUsefulFilterModelTIMELEGACYFilterModelUseful = Order.USEFUL;
			if (FilterModelUsefulFilterModelTIMELEGACYFilterModelUseful != null) {

				FilterModelUsefulGetDisplayName = FilterModelUsefulFilterModelTIMELEGACYFilterModelUseful.getDisplayName();
			}
			if (FilterModelTimeLegacyOrderFilterModelUsefulFilterModelTIMELEGACY != null) {

				FilterModelTimeLegacyGetDisplayName = FilterModelTimeLegacyOrderFilterModelUsefulFilterModelTIMELEGACY.getDisplayName();
			}
		}

		if ((dirtyFlags & 0xaL) != 0) {

			// Views are written only after every value is computed, with the same 0xa mask as the
			// computation.
			ViewBindingAdapter.setBackground(this.filterTime, filterTimeDrawable);

			this.filterTime.setTextColor(filterTimeColor);

			ViewBindingAdapter.setBackground(this.filterUseful, filterUsefulDrawable);

			this.filterUseful.setTextColor(filterUsefulColor);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			TextViewBindingAdapter.setText(this.filterTime, FilterModelTimeLegacyGetDisplayName);
			TextViewBindingAdapter.setText(this.filterUseful, FilterModelUsefulGetDisplayName);
		}
		if ((dirtyFlags & 0x9L) != 0) {

			// All six toggles share one listener, so it has to tell them apart by the View it
			// receives, and a null handler is passed through unchanged.
			this.imageFilterTypeImage0.setOnClickListener(clickHandler);
			this.imageFilterTypeImage1.setOnClickListener(clickHandler);
			this.imageFilterTypeImage2.setOnClickListener(clickHandler);
			this.imageFilterTypeImage3.setOnClickListener(clickHandler);
			this.imageFilterTypeImage4.setOnClickListener(clickHandler);
			this.imageFilterTypeImage5.setOnClickListener(clickHandler);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// The pairing fixes which toggle stands for which type (0 BEFORE_AFTER, 1 FORMULATION,
			// 2 SPREAD, 3 COLOR, 4 PACKAGE, 5 ETC), and each call also passes whether the list
			// contains that type.
			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage0, ReviewImageFilterType.BEFORE_AFTER, ReviewFiltersContainsBEFOREAFTER);

			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage1, ReviewImageFilterType.FORMULATION, ReviewFiltersContainsFORMULATION);

			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage2, ReviewImageFilterType.SPREAD, ReviewFiltersContainsSPREAD);

			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage3, ReviewImageFilterType.COLOR, ReviewFiltersContainsCOLOR);

			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage4, ReviewImageFilterType.PACKAGE, ReviewFiltersContainsPACKAGE);

			FilterImagesBottomDialogFragment.setImageFilterChecked(imageFilterTypeImage5, ReviewImageFilterType.ETC, ReviewFiltersContainsETC);
		}
	}

	@Override
	public void setClickHandler(@Nullable View.OnClickListener ClickListener) {

		// Each setter stores the value, sets its bit under the lock, notifies observers of the
		// matching BR id and schedules a rebind.
		this.clickHandler = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	@Override
	public void setFilterModel(@Nullable Order Order) {

		// Only bit 0x2 is set, so only the chip backgrounds and colors are recomputed.
		this.filterModel = Order;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.order);
		super.requestRebind();
	}

	@Override
	public void setReviewFilters(@Nullable List<ReviewImageFilterType> SelectedFilters) {

		// The list is kept by reference and is not observed, so changing its contents later
		// updates the toggles only after another setReviewFilters call or invalidateAll.
		this.reviewFilters = SelectedFilters;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.selectedFilters);
		super.requestRebind();
	}

}
