/*
 * Binds an edit-text block: an icon drawable, an HTML title string, two CharSequence values that
 * become the edit text's content and hint, and a boolean that controls the counter text's
 * visibility. Each setter stores one field, ORs in its bit and requests a rebind. The bits are
 * setIconDrawable 0x1, setText 0x2, setCounterTextValue 0x4, setHint 0x8 and setEnabled 0x10. 0x20
 * is the full-rebind bit, and every mask in executeBindings includes it. Six views are mapped, and
 * the divider is located by id and gets no bound value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class ReviewEditTextBindingImpl extends ReviewEditTextBinding {

	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout containerLayout;

	@NonNull
	public final TextView counterText2;

	@NonNull
	public final ImageView iconImage;

	public ReviewEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 alone matches every mask below, so the first pass writes all five values.
			mDirtyFlags = 0x20L;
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
	public void setIconDrawable(@Nullable Drawable Icon) {
		this.iconDrawable = Icon;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.icon);
		super.requestRebind();
	}

	@Override
	public void setText(@Nullable String TitleHtmlText) {
		this.text = TitleHtmlText;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.titleHtmlText);
		super.requestRebind();
	}

	@Override
	public void setCounterTextValue(@Nullable CharSequence ContentText) {
		// The value is stored in the field named hint. executeBindings writes it as the edit
		// text's content under bit 0x4.
		this.hint = ContentText;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.contentText);
		super.requestRebind();
	}

	@Override
	public void setHint(@Nullable CharSequence ContentHintText) {
		// The value is stored in counterTextValue. executeBindings applies it as the edit text's
		// hint under bit 0x8.
		this.counterTextValue = ContentHintText;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.hint);
		super.requestRebind();
	}

	@Override
	public void setEnabled(boolean DisableTextCounter) {
		this.enabled = DisableTextCounter;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.disableTextCounter);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.icon == variableId) {
			setIconDrawable((Drawable) variable);
		}
		else if (BR.titleHtmlText == variableId) {
			setText((String) variable);
		}
		else if (BR.contentText == variableId) {
			setCounterTextValue((CharSequence) variable);
		}
		else if (BR.hint == variableId) {
			setHint((CharSequence) variable);
		}
		else if (BR.disableTextCounter == variableId) {
			// The (boolean) cast unboxes a Boolean, so a null value throws NullPointerException.
			setEnabled((boolean) variable);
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

		Drawable _iconDrawable = iconDrawable;
		String _text = text;
		CharSequence _hint = hint;
		CharSequence _counterTextValue = counterTextValue;
		boolean _enabled = enabled;
		int counterTextVISIBLEGONE = 0;
		// 0b110000 means the setEnabled bit 0x10 or a full rebind.
		long dirtyFlagsAnd48 = dirtyFlags & 0b110000;
		if (dirtyFlagsAnd48 != 0) {
			dirtyFlags |= ((_enabled) ? (0b10000000L) : (0b1000000L));
			// the counter is hidden while it is disabled
			if (_enabled) {
				// When _enabled is true the counter becomes GONE. Otherwise the value stays 0,
				// which is View.VISIBLE, so setEnabled(false) followed by a rebind shows the
				// counter.
				counterTextVISIBLEGONE = View.GONE;
			}
		}
		if ((dirtyFlags & 0b101000) != 0) {
			// 0b101000 means setHint's bit 0x8 or a full rebind.
			this.contentEdit.setHint(_counterTextValue);
		}
		if ((dirtyFlags & 0b100100) != 0) {
			// 0b100100 means setCounterTextValue's bit 0x4 or a full rebind.
			TextViewBindingAdapter.setText(this.contentEdit, _hint);
		}
		if (dirtyFlagsAnd48 != 0) {
			this.counterText.setVisibility(counterTextVISIBLEGONE);
		}
		if ((dirtyFlags & 0b100001) != 0) {
			// This uses the androidx ImageViewBindingAdapter, not the app.binding.adapters class
			// of the same name that ImageScoreBinding uses.
			ImageViewBindingAdapter.setImageDrawable(this.iconImage, _iconDrawable);
		}
		if((dirtyFlags & 0b100010) != 0) {
			// Under bit 0x2, the title string is rendered as HTML into counterText2.
			BindingAdapterTextUtilKt.setHtmlText(this.counterText2, _text);
		}
	}

	public ReviewEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the edit text (slot 3), the counter text (slot 4) and the
		// divider (slot 5). Slots 0 to 2 are kept as fields of this class.
		super(bindingComponent, root, 0, (EditText) bindings[3], (TextView) bindings[4], (View) bindings[5]);
		this.contentEdit.setTag(null);
		this.counterText.setTag(null);
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.iconImage = (ImageView) bindings[1];
		this.iconImage.setTag(null);
		this.counterText2 = (TextView) bindings[2];
		this.counterText2.setTag(null);
		setRootTag(root);
		// invalidateAll runs last, after every view field has been assigned, so the first pass can
		// touch each view.
		invalidateAll();
	}

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the divider's id to slot 5, which the constructor passes to the superclass as a
		// plain View.
		sViewsWithIds.put(R.id.layout_divider, 5);
	}
}
