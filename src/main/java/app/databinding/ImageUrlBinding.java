/*
 * Binds a layout made of one ImageView to a single string variable, BR.imageUrl, which
 * setNoticeText stores in noticeText. Whenever the string is set or the binding is fully
 * invalidated, executeBindings loads it into the image at ORIGINAL size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import image.ImageSize;

public class ImageUrlBinding extends ImageNoticeBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	public long mDirtyFlags = -1L;

	public ImageUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot is enough because the root itself is the image and no ids are mapped.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ImageUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[0]);
		this.image.setTag(null);
		setRootTag(root);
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
		boolean variableSet = true;
		// Only BR.imageUrl is accepted and its value is cast to String, and any other id returns
		// false.
		if (BR.imageUrl == variableId) {
			setNoticeText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the full-rebind bit and the setter uses 0x1, and executeBindings tests
			// 0x3 so either one triggers a load.
			mDirtyFlags = 0x2L;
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
			// Reading and clearing the flags together means a URL set during the pass schedules
			// another load.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String NoticeText = this.noticeText;

		if ((dirtyFlags & 0x3L) != 0) {

			// The URL is passed as stored, so a null value goes straight to SizedImageLoader.
			SizedImageLoader.loadImage(this.image, NoticeText, ImageSize.ORIGINAL);
		}
	}

	@Override
	public void setNoticeText(@Nullable String ImageUrl) {

		this.noticeText = ImageUrl;
		synchronized (this) {
			// Bit 0x1 is enough to reload, because the load test covers 0x1 as well as the
			// full-rebind bit.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.imageUrl);
		super.requestRebind();
	}

}
