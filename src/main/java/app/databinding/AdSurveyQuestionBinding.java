/*
 * Binds one survey question item layout (item_adsurvey_question) to typed view references and two
 * bindable values, a question number and a SurveyQuestion. Callers get an instance in one of two
 * ways: inflate creates the views from the layout, and bind wraps a view that is already inflated.
 * Both cast the library's result to this type. Values go in through the abstract setters, which a
 * concrete subclass implements, and come back out through the plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import event.SurveyQuestion;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AdSurveyQuestionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView questionIndexText;

  @NonNull
  public final TextView questionTitleText;

  @Bindable
  public int questionNumber;

  @Bindable
  public SurveyQuestion question;

  /**
   * Views arrive by position. The three TextView arguments must be passed as errorText, index,
   * then title; swapping two of them still compiles but wires the wrong text view to each field.
   */
  public AdSurveyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerContainer, TextView errorText, TextView questionIndex,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.errorText = errorText;
    this.questionIndexText = questionIndex;
    this.questionTitleText = questionTitle;
  }

  public abstract void setQuestionNumber(int questionNumber);

  /**
   * Returns 0 until a value is stored, because the int field starts at its default. Writing the
   * public field directly does not call the abstract setter.
   */
  public int getQuestionNumber() {
    return questionNumber;
  }

  public abstract void setQuestion(@Nullable SurveyQuestion question);

  @Nullable
  public SurveyQuestion getQuestion() {
    return question;
  }

  @NonNull
  public static AdSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AdSurveyQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdSurveyQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_question, null, false, component);
  }

  public static AdSurveyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdSurveyQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdSurveyQuestionBinding)ViewDataBinding.bind(component, view, R.layout.item_adsurvey_question);
  }
}
