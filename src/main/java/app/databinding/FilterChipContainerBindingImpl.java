/*
 * Implements the filter chip row: a hasFilterChip boolean controls whether the sort icon is shown,
 * and an Order value sets the label text and its leading sort drawable. Each setter stores its
 * value, sets a dirty bit, notifies observers and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x1 marks the flag, 0x2 the order and 0x4 a full invalidation, so mask 0x5 drives the icon and
 * mask 0x6 drives the label.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.keystore.Order;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * bindings to [app.keystore.Order]
 */
public class FilterChipContainerBindingImpl extends FilterChipContainerBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Maps layout ids to slots in the bindings array, so views that have no binding expression can
	 * still be found; slots 3 to 5 are filled from these ids.
	 */
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.filter_chip_fitting_container, 3);
		VIEWS_WITH_IDS.put(R.id.filter_chip_fitting, 4);
		VIEWS_WITH_IDS.put(R.id.filter_chip_setting, 5);
	}

	// views
	@NonNull
	public final FrameLayout fittingContainer2;

	@NonNull
	public final ImageView sortIcon;

	/**
	 * Starts with every bit set, but the constructor calls invalidateAll, which replaces it with
	 * 0x4.
	 */
	public long dirtyFlags = -1L;

	public FilterChipContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: 0 is the root frame, 1 the label, 2 the sort icon, and 3 to 5 the id-mapped
		// views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A null value for hasFilterChip throws when it is unboxed to boolean, and a value of the
	 * wrong type throws on the cast; ids this binding does not know return false.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.hasFilterChip == variableId) {
			setFitting((Boolean)variable);
		}
		else if (BR.order == variableId) {
			setFilter((Order)variable);
		}
		else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * No observable fields are registered, because the super call passes a local field count of 0,
	 * so field changes never mark anything dirty.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean variableSet = false;
		return variableSet;
	}

	/**
	 * Flags are copied and zeroed inside the lock. A setter that runs during the update therefore
	 * sets fresh bits and triggers another pass instead of being lost.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		boolean orderUseful;
		boolean fitting;
		Drawable orderLabelOrderLabelGetContextGetDrawableAndroidRDrawableIcSorting20OrderLabelOrderLabelGetContextGetDrawableR2DrawableIcSorting20 = null;
		Order filter;
		int sortIconViewVISIBLEViewGONE = 0;
		String filterDisplayName = null;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		fitting = this.mFitting;
		filter = this.mFilter;

		if ((dirtyFlags & 0x5L) != 0) {
			if ((dirtyFlags & 0x5L) != 0) {
				if (fitting) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}

			// Example: with hasFilterChip false the icon becomes GONE, and with true it becomes
			// VISIBLE.
			sortIconViewVISIBLEViewGONE  = (!fitting ? View.GONE : View.VISIBLE);
		}

		if ((dirtyFlags & 0x6L) != 0) {
			if (filter != null) {
				filterDisplayName  = filter.getDisplayName();
			}
			// A null order counts as not USEFUL, so it gets the ic_sorting_b_20 drawable and a
			// null label text.
			orderUseful  = filter == Order.USEFUL;

			if ((dirtyFlags & 0x6L) != 0) {
				if (orderUseful) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}

			int orderLabelOrderLabelGetContextGetDrawableIntegerValueOf = (orderUseful ? R.drawable.ic_sorting_a_20
						: R.drawable.ic_sorting_b_20);

			// The drawable is loaded through AppCompatResources with the label's own context, so
			// it follows that view's theme.
			orderLabelOrderLabelGetContextGetDrawableAndroidRDrawableIcSorting20OrderLabelOrderLabelGetContextGetDrawableR2DrawableIcSorting20  = AppCompatResources.getDrawable(this.orderLabel.getContext(), orderLabelOrderLabelGetContextGetDrawableIntegerValueOf);
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {

				// Example: after only setFilter the flags are 0x2, which passes the 0x6 check but
				// not the 0x5 check, so the label is redrawn and the icon is left alone.
				TextViewBindingAdapter.setDrawableStart(this.orderLabel, orderLabelOrderLabelGetContextGetDrawableAndroidRDrawableIcSorting20OrderLabelOrderLabelGetContextGetDrawableR2DrawableIcSorting20);
				TextViewBindingAdapter.setText(this.orderLabel, filterDisplayName);
		}
		if ((dirtyFlags & 0x5L) != 0) {

				this.sortIcon.setVisibility(sortIconViewVISIBLEViewGONE);
		}
	}

	@Override
	public void setFitting(boolean HasFilterChip) {
		this.mFitting = HasFilterChip;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.hasFilterChip);
		super.requestRebind();
	}

	@Override
	public void setFilter(@Nullable Order Order) {
		this.mFilter = Order;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.order);
		super.requestRebind();
	}

	/**
	 * The casts take slots 4, 3, 1 and 5 for the base-class fields. setTag(null) clears the tag
	 * that mapBindings used to locate each bound view, and invalidateAll schedules the first full
	 * bind.
	 */
	public FilterChipContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (SwitchCompat) bindings[4]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[1]
			, (FrameLayout) bindings[5]
			);
		this.orderLabel.setTag(null);
		this.fittingContainer2 = (FrameLayout) bindings[0];
		this.fittingContainer2.setTag(null);
		this.sortIcon = (ImageView) bindings[2];
		this.sortIcon.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
