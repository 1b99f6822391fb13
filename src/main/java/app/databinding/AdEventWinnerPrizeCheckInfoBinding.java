/*
 * Abstract data binding for the layout_adeventwinner_prizecheckinfo layout. Static factories
 * either inflate that layout or bind a view that is already inflated, and both paths end in a
 * ViewDataBinding helper whose result is cast to this type. The constructor keeps six view
 * references from the layout. A title string and a PrizeCheckPoint are read through getters and
 * set through abstract setters that a concrete subclass implements. Inflate or bind first, then
 * call the setters so the subclass can push the values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AdEventWinnerPrizeCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button questionButton;

  @NonNull
  public final LinearLayout contentsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView prizeNoticeTitleText;

  @Bindable
  protected String prizeTitle;

  @Bindable
  protected AdEventWinnerContent.PrizeCheckPoint notice;

  /**
   * Parameter names differ from the fields they fill: btnQuestion becomes questionButton,
   * tvNickname becomes nicknameText, tvNotice becomes noticeText and tvPrizenoticeTitle becomes
   * prizeNoticeTitleText. Match arguments by position, not by name.
   */
  public AdEventWinnerPrizeCheckInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuestion, LinearLayout contentsContainer, View divider,
      TextView tvNickname, TextView tvNotice, TextView tvPrizenoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionButton = btnQuestion;
    this.contentsContainer = contentsContainer;
    this.divider = divider;
    this.nicknameText = tvNickname;
    this.noticeText = tvNotice;
    this.prizeNoticeTitleText = tvPrizenoticeTitle;
  }

  @NonNull
  public static AdEventWinnerPrizeCheckInfoBinding inflateView(
      @NonNull LayoutInflater layoutInflater) {
    // Uses no parent and no attach, so the returned root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdEventWinnerPrizeCheckInfoBinding inflateView(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEventWinnerPrizeCheckInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while this class is the binding for this layout id; otherwise it throws
    // ClassCastException.
    return (AdEventWinnerPrizeCheckInfoBinding)inflateInternal(layoutInflater, R.layout.layout_adeventwinner_prizecheckinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdEventWinnerPrizeCheckInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (AdEventWinnerPrizeCheckInfoBinding)inflateInternal(layoutInflater, R.layout.layout_adeventwinner_prizecheckinfo, null, false, component);
  }

  public static AdEventWinnerPrizeCheckInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdEventWinnerPrizeCheckInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one, so the view passed in is expected to be the
    // root of layout_adeventwinner_prizecheckinfo.
    return (AdEventWinnerPrizeCheckInfoBinding)bind(component, view, R.layout.layout_adeventwinner_prizecheckinfo);
  }

  @Nullable
  public String getPrizeTitle() {
    // Stays null until a value is stored, since the field has no initializer.
    return prizeTitle;
  }

  /**
   * Bind the entities/properties
   * @param prizeTitle The {@link String} entity or {@code null}
   * */
  public abstract void setPrizeTitle(@Nullable String prizeTitle);

  @Nullable
  public AdEventWinnerContent.PrizeCheckPoint getNotice() {
    // Null is accepted by the setter and can come back from here, so callers must handle it.
    return notice;
  }

  /**
   * Bind the entities/properties
   * @param notice The {@link AdEventWinnerContent.PrizeCheckPoint} entity or {@code null}
   * */
  public abstract void setNotice(@Nullable AdEventWinnerContent.PrizeCheckPoint notice);
}
