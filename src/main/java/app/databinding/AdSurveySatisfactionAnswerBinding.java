/*
 * Ties the item_adsurvey_satisfaction_answer layout to its RadioGroup and to a bindable list of
 * SatisfactionAnswer values through the androidx data binding library. Callers get an instance in
 * one of two ways: they inflate the layout with an inflate overload, or they wrap a view already
 * inflated from it with bind. Each shorter overload fills in the default binding component and
 * delegates to a longer one. The list is set through the abstract setAnswers, which a concrete
 * subclass implements, and getAnswers returns what the field last held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import event.SatisfactionAnswer;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AdSurveySatisfactionAnswerBinding extends ViewDataBinding {
 @Bindable
 public List<SatisfactionAnswer> answers;

 @NonNull
 public final RadioGroup objectiveGroup;

 public AdSurveySatisfactionAnswerBinding(Object _bindingComponent, View _root,
     int _localFieldCount, RadioGroup objectiveGroup) {
  super(_bindingComponent, _root, _localFieldCount);
  this.objectiveGroup = objectiveGroup;
 }

 public abstract void setAnswers(@Nullable List<SatisfactionAnswer> answers);

 @Nullable
 public List<SatisfactionAnswer> getAnswers() {
  return this.answers;
 }

 @NonNull
 public static AdSurveySatisfactionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes DataBindingUtil's default component, which is null unless the app has installed one
  // with setDefaultComponent.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static AdSurveySatisfactionAnswerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static AdSurveySatisfactionAnswerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_satisfaction_answer, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static AdSurveySatisfactionAnswerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  // Inflates with no parent and attachToRoot false. The root's layout_ attributes are not resolved
  // against a parent, and the caller must add the view itself.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_satisfaction_answer, null, false, component);
 }

 public static AdSurveySatisfactionAnswerBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static AdSurveySatisfactionAnswerBinding bind(@NonNull View view,
     @Nullable Object component) {
  // The cast assumes the view is the root of item_adsurvey_satisfaction_answer, since binding a
  // view from another layout does not yield this type.
  return (AdSurveySatisfactionAnswerBinding)ViewDataBinding.bind(component, view, R.layout.item_adsurvey_satisfaction_answer);
 }
}
