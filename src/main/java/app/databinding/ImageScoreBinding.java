/*
 * Binds an int score to an image and a CharSequence description to a text view, using a bit per
 * variable. The setters OR in 0x1 (score) or 0x2 (description) and request a rebind.
 * executeBindings applies a value when its own bit or the full-rebind bit 0x4 is set. The
 * constructor takes three views from mapBindings, passes the image to the superclass, clears the
 * views' tags and calls invalidateAll so the first pass draws both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.ImageViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;

public class ImageScoreBinding extends EwgHazardBinding {

	/**
	 * At -1 every bit is set, so the binding counts as pending until executeBindings runs once.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView titleView;

	public ImageScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setScore(int Image) {
		this.score = Image;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.score);
		super.requestRebind();
	}

	@Override
	public void setDescription(@Nullable CharSequence Score) {
		this.description = Score;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.description);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.score == variableId) {
			// The (int) cast unboxes an Integer, so a null score variable throws
			// NullPointerException here.
			setScore((int) variable);
		}
		else if (BR.description == variableId) {
			setDescription((CharSequence) variable);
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

		int _score = score;
		CharSequence _description = description;
		// This is computed before the text branch but tested only after it. 0b101 means the score
		// bit or a full rebind.
		long dirtyFlagsAnd5 = dirtyFlags & 0b101;
		// 0b110 means the description bit 0x2 or a full rebind 0x4. For example, flags of 0b001
		// skip the text and only reset the image.
		if ((dirtyFlags & 0b110) != 0) {
			TextViewBindingAdapter.setText(this.titleView, _description);
		}
		if (dirtyFlagsAnd5 != 0) {
			ImageViewBindingAdapter.setImageSrc(this.scoreImage, _score);
		}
	}

	public ImageScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		// scoreImage is the superclass field that was filled from bindings[1] in the super call
		// above.
		this.scoreImage.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

}
