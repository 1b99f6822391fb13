/*
 * Binds a ProductTopic item row. The topic's review count and sentence go into two text views, a
 * Boolean selection picks the count's text colour, and a click on the root layout calls the item
 * listener with the current topic and position. Setters store a value, OR in its bit and request a
 * rebind. executeBindings snapshots the bits, adds internal bits that record which branch values
 * to compute, derives the text, visibility and colour, and then writes only to views whose inputs
 * changed. Clicks pass through mCallback, a ClickCallback with id 1 that calls
 * _internalCallbackOnClick.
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
import app.binding.adapters.CustomBindingAdaptersKt;
import app.model.ProductTopic;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelAdapter;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

/**
 * Bits: 0x1 position, 0x2 topic, 0x4 ralreVel, 0x8 selected, 0x10 full rebind; higher bits are
 * only set inside executeBindings. position and ralreVel are never drawn and are read only by
 * onClick.
 */
public class ProductTopicItemBindingImpl extends ProductTopicItemBinding implements ClickCallback.Listener {

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * The listener is attached only when the full-rebind bit 0x10 is set. The object itself never
	 * changes, and the values it needs are read when the click happens.
	 */
	@Nullable
	public final View.OnClickListener mCallback;

	public ProductTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This sets only the full-rebind bit. It falls inside the masks 0b10010, 0b11000 and
			// 0b10000, so every view is refreshed.
			mDirtyFlags = 0x10L;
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
	public void setPosition(int Position) {
		this.position = Position;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.position);
		super.requestRebind();
	}

	@Override
	public void setTopic(@Nullable ProductTopic ProductTopic) {
		this.topic = ProductTopic;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// The topic is announced as BR.productTopic, the same id that setVariable routes to this
		// setter.
		notifyPropertyChanged(BR.productTopic);
		super.requestRebind();
	}

	@Override
	public void setRalreVel(@Nullable RalreVelAdapter.OnItemClickListener ClickListener) {
		this.ralreVel = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// ralreVel shares the BR.clickListener id, and setVariable routes that id here.
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	@Override
	public void setSelected(@Nullable Boolean IsFilterOn) {
		this.selected = IsFilterOn;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.selected);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.position == variableId) {
			// The (int) cast unboxes an Integer, so a null position throws NullPointerException.
			setPosition((int) variable);
		}
		else if (BR.productTopic == variableId) {
			setTopic((ProductTopic) variable);
		}
		else if (BR.clickListener == variableId) {
			setRalreVel((RalreVelAdapter.OnItemClickListener) variable);
		}
		else if (BR.selected == variableId) {
			setSelected((Boolean) variable);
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

		ProductTopic _topic = topic;
		Boolean _selected = selected;
		boolean topicNull = false;
		long dirtyFlagsAnd18 = dirtyFlags & 0b10010;
		if (dirtyFlagsAnd18 != 0) {
			// topicNull is true when a topic is present. That case adds bit 0x100 (count string)
			// and bit 0x400 (sentence). When the topic is absent it adds 0x80 and 0x200 instead,
			// which no later check in this method reads.
			topicNull = (_topic) != (null);
			// mark which of the dependent expressions below have to be evaluated
			dirtyFlags |= ((topicNull) ? (0b10100000000L) : (0b1010000000L));
		}
		boolean _selectedUnbox = false;
		long dirtyFlagsAnd24 = dirtyFlags & 0b11000;
		int reviewCountAndroidColorReviewCountR2ColorPrimary2 = 0;
		if (dirtyFlagsAnd24 != 0) {
			_selectedUnbox = ViewDataBinding.safeUnbox(_selected);
			// Records the branch taken: 0x40 for selected, 0x20 for not selected. A selected row
			// gets primary2 and any other row gets gray3; safeUnbox counts a null selection as
			// unselected.
			dirtyFlags |= ((_selectedUnbox) ? (0b1000000L) : (0b100000L));
			reviewCountAndroidColorReviewCountR2ColorPrimary2 = ((_selectedUnbox) ? (ViewDataBinding.getColorFromResource(this.reviewCount, R.color.primary2)) : (ViewDataBinding.getColorFromResource(this.reviewCount, R.color.gray3)));
		}
		String reviewCountAndroidColorDefaultReviewCountR2StringReviewCnt = null;
		// Runs only when a topic is present. The clamped count is formatted with review_cnt_digit,
		// and the default of 0 applies only if the topic is null.
		if ((dirtyFlags & 0b100000000) != 0) {
			int topicReviewCount = 0;
			if (_topic != null) {
				topicReviewCount = _topic.getClampedReviewCount();
			}
			reviewCountAndroidColorDefaultReviewCountR2StringReviewCnt = this.reviewCount.getResources().getString(R.string.review_cnt_digit, Integer.valueOf(topicReviewCount));
		}
		String textReviewCountNumberOfCase = null;
		// The sentence is read only on the branch where the topic is present.
		if ((dirtyFlags & 0b10000000000) != 0) {
			if (_topic != null) {
				textReviewCountNumberOfCase = _topic.getSentence();
			}
		}
		if (dirtyFlagsAnd18 != 0) {
			// With no topic, the count text becomes "0" and the sentence becomes "". Both views
			// are then hidden by setVisible(false) below.
			reviewCountAndroidColorDefaultReviewCountR2StringReviewCnt = ((topicNull) ? (reviewCountAndroidColorDefaultReviewCountR2StringReviewCnt) : ("0"));
			textReviewCountNumberOfCase = ((topicNull) ? (textReviewCountNumberOfCase) : (""));
		}
		else {
			// When neither the topic nor the full-rebind bit changed, the sentence is cleared
			// here. It is never written, because the write below sits under the same mask.
			textReviewCountNumberOfCase = null;
		}
		if ((dirtyFlags & 0b10000) != 0) {
			this.rootLayout.setOnClickListener(mCallback);
		}
		if (dirtyFlagsAnd18 != 0) {
			TextViewBindingAdapter.setText(this.reviewCount, reviewCountAndroidColorDefaultReviewCountR2StringReviewCnt);
			CustomBindingAdaptersKt.setVisible(this.reviewCount, topicNull);
			TextViewBindingAdapter.setText(this.reviewTitle, textReviewCountNumberOfCase);
			CustomBindingAdaptersKt.setVisible(this.reviewTitle, topicNull);
		}
		if (dirtyFlagsAnd24 != 0) {
			// For example, after only setSelected(true) the flags are 0b1000. The count colour
			// becomes primary2 and the count text is left as it was.
			this.reviewCount.setTextColor(reviewCountAndroidColorReviewCountR2ColorPrimary2);
		}
	}

	public ProductTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.reviewCount.setTag(null);
		this.reviewTitle.setTag(null);
		setRootTag(root);
		// Id 1 is the sourceId that comes back in _internalCallbackOnClick. It is created before
		// invalidateAll, so the first binding attaches a listener that is not null.
		mCallback = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The arrow image is found by id at slot 3 and has no bound value.
		sViewsWithIds.put(R.id.iv_arrow_right, 3);
	}

/**
 * Reads the fields when the click happens, so it passes the latest topic and position even if
 * executeBindings has not run since they changed. With no listener the click does nothing, a null
 * topic is passed on unchanged, and sourceId is not checked.
 */
@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		RalreVelAdapter.OnItemClickListener ralreVel = this.ralreVel;
		ProductTopic topic = this.topic;
		int position = this.position;

		if (ralreVel != null) {
			ralreVel.onItemClick(topic, position);
		}
	}

}
