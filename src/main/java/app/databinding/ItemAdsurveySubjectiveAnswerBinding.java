/*
 * Binds a row layout holding one EditText for a typed answer, with no bindable variables. Text is
 * therefore read from and written to answerEdit directly. Each bind and inflate overload reaches
 * ViewDataBinding with this layout id, filling in the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAdsurveySubjectiveAnswerBinding extends ViewDataBinding {
  /**
   * Since there are no bound variables, typed text lives only in this view; if the row is reused,
   * it keeps its previous text until the caller resets it.
   */
  @NonNull
  public final EditText answerEdit;

  /**
   * The parameter answer is stored as answerEdit.
   */
  public ItemAdsurveySubjectiveAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText answer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEdit = answer;
  }

  public static ItemAdsurveySubjectiveAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsurveySubjectiveAnswerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemAdsurveySubjectiveAnswerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_adsurvey_subjective_answer);
  }

  @NonNull
  public static ItemAdsurveySubjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, because RecyclerView attaches
   * row views itself and attaching here too would add the view twice.
   */
  @NonNull
  public static ItemAdsurveySubjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsurveySubjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemAdsurveySubjectiveAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_subjective_answer, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAdsurveySubjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and no attachment, so the root's layout_ attributes are not applied.
    return (ItemAdsurveySubjectiveAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_subjective_answer, null, false, _bindingComponent);
  }
}
