/*
 * Maps five view slots from the layout, keeps a question and its number, and writes their texts
 * into the views on each binding pass. Each setter records a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes and clears the bits, and updates only the views
 * whose inputs changed. The constructor calls invalidateAll, so the first pass writes every text.
 * setVariable accepts only the question, so the number can be set only through setQuestionNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import event.SurveyQuestion;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding of item_adsurvey_question: the question's number, its text and its error message.
 */
public class SurveyQuestionBinding extends AdSurveyQuestionBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x4.
	 */
	public long dirtyFlags = -1L;

	static {
		// Slot 4 is found by its id, not by a binding tag, which is why the constructor does not
		// clear its tag.
		VIEWS_WITH_IDS.put(R.id.answer_container, 4);
	}

	public SurveyQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at 0, the three bound text views at 1 to 3, and the answer
		// container at 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
				, (TextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.errorText.setTag(null);
		this.questionIndexText.setTag(null);
		this.questionTitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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
		if (BR.question == variableId) {
			setQuestion((SurveyQuestion) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setQuestionNumber(int QuestionNumber) {
		this.questionNumber = QuestionNumber;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		super.requestRebind();
	}

	@Override
	public void setQuestion(@Nullable SurveyQuestion Question) {
		this.question = Question;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.question);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int questionNumber = this.questionNumber;
		SurveyQuestion question = this.question;
		String questionNumberString = null;
		String questionQuestion = null;
		String questionErrorMessage = null;
		// 0x5 means the number changed or a full pass is due. For example, after
		// setQuestionNumber(3) the flags are 0x1, so only the index text becomes "3" and both
		// question texts are left as they were.
		if ((dirtyFlags & 0x5L) != 0) {
				// read String.valueOf(questionNumber)
				questionNumberString = String.valueOf(questionNumber);
		}
		if ((dirtyFlags & 0x6L) != 0) {
				// A null question leaves the title and the error message null, and those nulls are
				// still passed to the views below.
				if (question != null) {
					// read question.question
					questionQuestion = question.getQuestion();
					// read question.errorMessage
					questionErrorMessage = question.getErrorMessage();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.errorText, questionErrorMessage);
			TextViewBindingAdapter.setText(this.questionTitleText, questionQuestion);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.questionIndexText, questionNumberString);
		}
	}

	/* flag mapping
		flag 0 (0x1L): questionNumber
		flag 1 (0x2L): question
		flag 2 (0x4L): null
	flag mapping end*/
}
