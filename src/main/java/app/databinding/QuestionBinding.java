/*
 * Gives typed access to the views of the activity_question layout together with one bindable
 * QuestionViewModel. The layout mixes classic widgets (three EditTexts, two Spinners and nine
 * TextViews) with two ComposeView hosts and an HDSTooltipFrameLayout. All of them are handed in
 * once through the constructor and kept in final fields. Callers get an instance only from the
 * static bind and inflate methods, which add the default binding component when none is given and
 * cast the library's result. The view model is read through getViewModel, and setViewModel is
 * abstract for a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;

public abstract class QuestionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until assigned; getViewModel returns the stored reference without any check.
   */
  @androidx.databinding.Bindable
  protected kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel viewModel;

  /**
   * A ComposeView is an Android View that hosts Jetpack Compose content, so each of these two
   * fields shows nothing until setContent is called on it.
   */
  @NonNull
  public final ComposeView channelTalkButton;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final EditText emailAnswerEdit;

  @NonNull
  public final EditText questionBodyEdit;

  @NonNull
  public final EditText questionTitleEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HDSTooltipFrameLayout tooltipLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  @NonNull
  public final TextView emailAnswerText;

  @NonNull
  public final TextView emailDomainText;

  /**
   * faqButton and questionSendButton are declared as TextView, so clicks are wired through
   * View.setOnClickListener rather than any Button-specific API.
   */
  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextView guideTitleText;

  @NonNull
  public final TextView questionCategoryText;

  @NonNull
  public final TextView questionContentsText;

  @NonNull
  public final TextView questionSendButton;

  @NonNull
  public final TextView questionTitleText;

  @NonNull
  public final TextView subGuideText;

  @NonNull
  public final View headerView;

  public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnChannelTalkCompose, ComposeView composeView, EditText etEmailAnswer,
      EditText etQuestionBody, EditText etQuestionTitle, ImageView ivIcon,
      HDSTooltipFrameLayout layoutTooltip, ScrollView scrollView, Spinner spinnerCategory,
      Spinner spinnerSubCategory, CustomToolbarWrapper toolbarWrapper, TextView tvEmailAnswer,
      TextView tvEmailDomainChoice, TextView tvFaqBtn, TextView tvGuideTitle,
      TextView tvQuestionCategory, TextView tvQuestionContents, TextView tvQuestionSendBtn,
      TextView tvQuestionTitle, TextView tvSubGuide, View vHeader) {
    // The twenty-one views arrive by position. Several share a type, such as the three EditTexts
    // and the nine TextViews, so argument order alone decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTalkButton = btnChannelTalkCompose;
    this.composeContainer = composeView;
    this.emailAnswerEdit = etEmailAnswer;
    this.questionBodyEdit = etQuestionBody;
    this.questionTitleEdit = etQuestionTitle;
    this.iconImage = ivIcon;
    this.tooltipLayout = layoutTooltip;
    this.scrollContainer = scrollView;
    this.categorySpinner = spinnerCategory;
    this.subCategorySpinner = spinnerSubCategory;
    this.toolbar = toolbarWrapper;
    this.emailAnswerText = tvEmailAnswer;
    this.emailDomainText = tvEmailDomainChoice;
    this.faqButton = tvFaqBtn;
    this.guideTitleText = tvGuideTitle;
    this.questionCategoryText = tvQuestionCategory;
    this.questionContentsText = tvQuestionContents;
    this.questionSendButton = tvQuestionSendBtn;
    this.questionTitleText = tvQuestionTitle;
    this.subGuideText = tvSubGuide;
    this.headerView = vHeader;
  }

  public static QuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast is valid only when the library resolves this layout's binding for the view.
    return (QuestionBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_question);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, then inflates into root when attachToRoot is true; root still
    // provides LayoutParams when it is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (QuestionBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated detached; the root's layout_ attributes are ignored because there is no parent.
    return (QuestionBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_question, null, false, component);
  }

  @androidx.annotation.Nullable
  public kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * No body here: what happens when a new view model is supplied is left to the implementing
   * subclass.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel viewModel);
}
