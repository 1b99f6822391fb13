/*
 * Exposes the views of the fragment_filter_images_bottom_dialog layout and three bindable
 * variables: an Order filter model, a click listener and a list of ReviewImageFilterType values.
 * Each variable is a protected field read by a public getter and written through an abstract
 * setter, so a concrete subclass decides what a write updates in the views. Callers obtain an
 * instance from inflateView or bindView, then call the setters; the getters return null until a
 * value has been stored in the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.keystore.Order;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType;

import java.util.List;

public abstract class FilterImagesBottomDialogBinding extends ViewDataBinding {

  /**
   * The constructor only stores its arguments. It takes seven TextView arguments and six
   * ToggleButton arguments, so their order must match the assignments below: a swap would compile
   * and silently wire a field to the wrong view.
   */
  public FilterImagesBottomDialogBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final Button buttonOk,
      final CoordinatorLayout filterCoordinatorLayout,
      final TextView filterTextView,
      final TextView filterTime,
      final TextView filterUseful,
      final ImageView imageClose,
      final ToggleButton imageFilterTypeImage0,
      final ToggleButton imageFilterTypeImage1,
      final ToggleButton imageFilterTypeImage2,
      final ToggleButton imageFilterTypeImage3,
      final ToggleButton imageFilterTypeImage4,
      final ToggleButton imageFilterTypeImage5,
      final TextView imageReset,
      final TextView multipleChoiceTextView,
      final TextView orderTextView,
      final ConstraintLayout typeContainer,
      final TextView typeTextView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.buttonOk = buttonOk;
    this.filterCoordinatorLayout = filterCoordinatorLayout;
    this.filterTextView = filterTextView;
    this.filterTime = filterTime;
    this.filterUseful = filterUseful;
    this.imageClose = imageClose;
    this.imageFilterTypeImage0 = imageFilterTypeImage0;
    this.imageFilterTypeImage1 = imageFilterTypeImage1;
    this.imageFilterTypeImage2 = imageFilterTypeImage2;
    this.imageFilterTypeImage3 = imageFilterTypeImage3;
    this.imageFilterTypeImage4 = imageFilterTypeImage4;
    this.imageFilterTypeImage5 = imageFilterTypeImage5;
    this.imageReset = imageReset;
    this.multipleChoiceTextView = multipleChoiceTextView;
    this.orderTextView = orderTextView;
    this.typeContainer = typeContainer;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the field as it stands; it reflects a setFilterModel call only if the implementing
   * subclass writes the field.
   */
  @Nullable
  public Order getFilterModel() {
    return this.filterModel;
  }

  /**
   * Abstract, so what a write does, including whether the field and the views are refreshed, lives
   * in the subclass; the annotation allows null.
   */
  public abstract void setFilterModel(@Nullable final Order filterModel);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return this.clickHandler;
  }

  /**
   * Null is allowed by the annotation; what happens to a listener already attached to views is
   * left to the implementing subclass.
   */
  public abstract void setClickHandler(@Nullable final View.OnClickListener clickHandler);

  @Nullable
  public List<ReviewImageFilterType> getReviewFilters() {
    return this.reviewFilters;
  }

  /**
   * Null and an empty list are distinct values here: the getter returns exactly what was stored,
   * so callers must handle both.
   */
  public abstract void setReviewFilters(@Nullable final List<ReviewImageFilterType> reviewFilters);

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CoordinatorLayout filterCoordinatorLayout;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView filterUseful;

  @NonNull
  public final ImageView imageClose;

  /**
   * The six toggles, numbered 0 to 5, are each assigned one-for-one from the constructor argument
   * of the same name.
   */
  @NonNull
  public final ToggleButton imageFilterTypeImage0;

  @NonNull
  public final ToggleButton imageFilterTypeImage1;

  @NonNull
  public final ToggleButton imageFilterTypeImage2;

  @NonNull
  public final ToggleButton imageFilterTypeImage3;

  @NonNull
  public final ToggleButton imageFilterTypeImage4;

  @NonNull
  public final ToggleButton imageFilterTypeImage5;

  @NonNull
  public final TextView imageReset;

  @NonNull
  public final TextView multipleChoiceTextView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final ConstraintLayout typeContainer;

  @NonNull
  public final TextView typeTextView;

  /**
   * Assigning it directly skips the abstract setter and whatever
   * that setter triggers, so go through setFilterModel.
   */
  @Bindable
  protected Order filterModel;

  /**
   * Like filterModel, this field and reviewFilters are protected; code outside this package and
   * its subclasses reaches them only through the getter and setter pairs above.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  @Bindable
  protected List<ReviewImageFilterType> reviewFilters;

  @NonNull
  public static FilterImagesBottomDialogBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Chains through the two-argument overload with the default component; the resulting root has
    // no parent, so the caller must attach it.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterImagesBottomDialogBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterImagesBottomDialogBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // inflateInternal returns a plain ViewDataBinding, so this cast is what gives callers the
    // typed fields and setters.
    return ((FilterImagesBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_images_bottom_dialog, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FilterImagesBottomDialogBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ((FilterImagesBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_images_bottom_dialog, null, false, bindingComponent));
  }

  public static FilterImagesBottomDialogBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterImagesBottomDialogBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Reuses a view tree already inflated rather than inflating again; the view must come from
    // fragment_filter_images_bottom_dialog for the layout id passed here to match.
    return ((FilterImagesBottomDialogBinding)bind(bindingComponent, view, R.layout.fragment_filter_images_bottom_dialog));
  }
}
