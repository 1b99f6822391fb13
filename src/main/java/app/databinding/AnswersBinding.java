/*
 * Binds a list of satisfaction answers into the root RadioGroup. setAnswers stores the list, sets
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full pass, and the constructor
 * calls it. executeBindings takes and clears the flags, then hands the list to the answers adapter
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.adapters.CustomBindingAdaptersKt;
import event.SatisfactionAnswer;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * Binding of item_adsurvey_satisfaction_answer: the root radio group shows the answers.
 */
public class AnswersBinding extends AdSurveySatisfactionAnswerBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = null;

	/**
	 * Starting at -1 sets every bit, but the constructor's invalidateAll then replaces it with
	 * 0x2.
	 */
	public long dirtyFlags = -1L;

	public AnswersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There is one slot: the root radio group at slot 0, with no includes and no id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
	}

	private AnswersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RadioGroup) bindings[0]
		);
		this.objectiveGroup.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so a pending 0x1 is dropped, but mask 0x3 still covers
			// the pass.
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
		if (BR.answers == variableId) {
			// A value that is not a List throws ClassCastException here. The element type is not
			// checked.
			setAnswers((List<SatisfactionAnswer>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAnswers(@Nullable List<SatisfactionAnswer> Answers) {
		this.answers = Answers;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.answers);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Clearing under the lock means a setter called during the pass schedules another pass
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		List<SatisfactionAnswer> answers = this.answers;
		// The list is passed even when it is null.
		if ((dirtyFlags & 0x3L) != 0) {
			CustomBindingAdaptersKt.setSatisfactionAnswers(this.objectiveGroup, answers);
		}
	}

	/* flag mapping
		flag 0 (0x1L): answers
		flag 1 (0x2L): null
	flag mapping end*/
}
