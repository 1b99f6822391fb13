/*
 * Binds the fragment_review_topic layout. It holds twenty-eight final view fields, including two
 * RecyclerView topic lists, ConstraintLayout Groups and Guidelines, and a filter switch. It also
 * has three bindable variables: a click listener and two nullable Boolean flags for the bad and
 * good review sides. The flags are boxed Booleans, so each has three states: true, false, and null
 * before any value is set. Values enter through the abstract setters and are read back from
 * protected fields through the getters. Instances come from inflate or bind, and each casts the
 * library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class RalreVelBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout expandButtonContainer;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final ImageView headerDivider;

  @NonNull
  public final ImageView topicDivider;

  @NonNull
  public final ImageView topicFilterDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * previewTopicGroup, topicGroup or topicEmptyGroup therefore shows or hides several views at
   * once.
   */
  @NonNull
  public final Group previewTopicGroup;

  @NonNull
  public final Group topicGroup;

  @NonNull
  public final Group topicEmptyGroup;

  /**
   * Guidelines only anchor constraints for other views and are not drawn.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView aiMarkIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView badReviewIcon;

  @NonNull
  public final ImageView goodReviewIcon;

  @NonNull
  public final RecyclerView badProductTopicList;

  @NonNull
  public final RecyclerView goodProductTopicList;

  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TextView expandButtonTitle;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView networkErrorText;

  @NonNull
  public final TextView badReviewText;

  @NonNull
  public final TextView goodReviewText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView topicTitleText;

  @NonNull
  public final View topicBottomMargin;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Boolean badReviewSelected;

  @Bindable
  protected Boolean goodReviewSelected;

  /**
   * Twenty-eight views arrive in a fixed order. Five ImageView arguments run in a row (ivAiMark
   * through ivReviewGood), and eight TextView arguments run in a row (tvBtnTitle through
   * tvTopicTitle). A swapped pair among these compiles without error but stores a view under the
   * wrong field.
   */
  public RalreVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, ConstraintLayout containerExpandBtn,
      ConstraintLayout containerProductTopics, ImageView dividerHeader, ImageView dividerTopic,
      ImageView dividerTopicFilter, Group groupPreviewTopic, Group groupTopic, Group groupTopicEmpty,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivAiMark, ImageView ivBtn,
      ImageView ivEmpty, ImageView ivReviewBad, ImageView ivReviewGood,
      RecyclerView rvBadProductTopic, RecyclerView rvGoodProductTopic, SwitchCompat switchFilter,
      TextView tvBtnTitle, TextView tvEmpty, TextView tvFilterTitle, TextView tvNetworkError,
      TextView tvReviewBad, TextView tvReviewGood, TextView tvSubTitle, TextView tvTopicTitle,
      View vTopicBottomMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.expandButtonContainer = containerExpandBtn;
    this.topicContainer = containerProductTopics;
    this.headerDivider = dividerHeader;
    this.topicDivider = dividerTopic;
    this.topicFilterDivider = dividerTopicFilter;
    this.previewTopicGroup = groupPreviewTopic;
    this.topicGroup = groupTopic;
    this.topicEmptyGroup = groupTopicEmpty;
    this.endGuideline = guidelineEnd;
    this.startGuideline = guidelineStart;
    this.aiMarkIcon = ivAiMark;
    // ivBtn is stored as expandIcon, and containerProductTopics as topicContainer, so parameter
    // names and field names do not line up one to one.
    this.expandIcon = ivBtn;
    this.emptyIcon = ivEmpty;
    this.badReviewIcon = ivReviewBad;
    this.goodReviewIcon = ivReviewGood;
    this.badProductTopicList = rvBadProductTopic;
    this.goodProductTopicList = rvGoodProductTopic;
    this.filterSwitch = switchFilter;
    this.expandButtonTitle = tvBtnTitle;
    this.emptyText = tvEmpty;
    this.filterTitle = tvFilterTitle;
    this.networkErrorText = tvNetworkError;
    this.badReviewText = tvReviewBad;
    this.goodReviewText = tvReviewGood;
    this.subTitleText = tvSubTitle;
    this.topicTitleText = tvTopicTitle;
    this.topicBottomMargin = vTopicBottomMargin;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBadReviewSelected(@Nullable Boolean badReviewSelected);

  @Nullable
  public Boolean getBadReviewSelected() {
    return badReviewSelected;
  }

  public abstract void setGoodReviewSelected(@Nullable Boolean goodReviewSelected);

  @Nullable
  public Boolean getGoodReviewSelected() {
    return goodReviewSelected;
  }

  @NonNull
  public static RalreVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RalreVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RalreVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RalreVelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RalreVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RalreVelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_topic, null, false, component);
  }

  public static RalreVelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RalreVelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RalreVelBinding)ViewDataBinding.bind(component, view, R.layout.fragment_review_topic);
  }
}
