/*
 * Binds a title text and an icon drawable into a frame layout that holds a text view and an image
 * view. setTitle sets bit 0x1, setIcon sets 0x2 and invalidateAll sets 0x4. executeBindings
 * updates the text under mask 0x5 and the image under mask 0x6. As a result, each setter refreshes
 * only its own view, and an invalidation refreshes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class TitleDrawableBinding extends ComponentMaintitleBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * No view is found by id; all three slots are filled from tagged views.
	 */
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds = null;

	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final ImageView iconView;

	public TitleDrawableBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 3 slots: the frame at 0, the title at 1 and the icon at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	public TitleDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives no views, so the three view fields are declared and assigned in
		// this class.
		super(bindingComponent, root, 0
				);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		this.iconView = (ImageView) bindings[2];
		this.iconView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.title == variableId) {
			setTitle((java.lang.CharSequence) variable);
		}
		else if (BR.icon == variableId) {
			setIcon((android.graphics.drawable.Drawable) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both values are read on every pass, and the masks below decide which of them are
		// written.
		java.lang.CharSequence title = this.mTitle;
		android.graphics.drawable.Drawable icon = this.mIcon;

		if ((dirtyFlags & 0x5L) != 0) {

			// Example: setTitle("A") leaves flags at 0x1; 0x1 & 0x5 is 1, so the text is set, and
			// 0x1 & 0x6 is 0, so the icon is untouched.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// A null icon is passed to the adapter as it is.
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
		}
	}
	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): icon
		flag 2 (0x4L): null
	flag mapping end*/

	@Override
	public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Icon) {
		this.mIcon = Icon;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.icon);
		super.requestRebind();
	}
	@Override
	public void setTitle(@androidx.annotation.Nullable java.lang.CharSequence Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// notifyPropertyChanged lets observers of the title property see the change, and
		// requestRebind then schedules the view update.
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}
}
