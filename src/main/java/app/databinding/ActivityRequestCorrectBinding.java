/*
 * Exposes the fourteen views of the request-correct layout as final fields and creates the binding
 * by inflating R.layout.activity_request_correct or by binding its existing root. The views are a
 * toolbar wrapper, a scroll view, a product image with brand and name texts, a category spinner, a
 * content edit text, camera, gallery and delete image buttons, an image preview with a hint text,
 * and a submit text. The convenience overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take a component. Both paths reach the base class with the
 * same layout id. No bindable variables are declared here.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityRequestCorrectBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView buttonCorrect;
  @NonNull
  public final ImageView buttonCamera;
  @NonNull
  public final Spinner spinnerCategory;
  @NonNull
  public final ImageView buttonDelete;
  @NonNull
  public final ImageView buttonGallery;
  @NonNull
  public final ImageView imageCorrect;
  @NonNull
  public final TextView textImageHint;
  @NonNull
  public final TextView textCorrect;
  @NonNull
  public final EditText editContent;
  @NonNull
  public final ImageView imageProduct;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView textBrand;
  @NonNull
  public final TextView textProductName;
  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Arguments are matched by position, not by type alone: four ImageView and five TextView
   * parameters sit side by side. For example, swapping the second and fourth arguments would still
   * compile but leave buttonCamera pointing at the delete view. Any caller must keep this exact
   * order.
   */
  public ActivityRequestCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView correctBtn, ImageView correctCamerabtn1, Spinner correctCategory, ImageView correctDeletebtn1, ImageView correctGallerybtn1, ImageView correctImage, TextView correctImagetext, TextView correctText, EditText editContentRequestCorrect, ImageView imageProductCorrectRequestActivity, ScrollView scrollCorrectRequestActivity, TextView textBrandCorrectRequestActivity, TextView textProductnameCorrectRequestActivity, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCorrect = correctBtn;
    // The public field names differ from the parameter names. For example, correctCamerabtn1
    // becomes buttonCamera, so a search by the parameter name will not find the field users.
    this.buttonCamera = correctCamerabtn1;
    this.spinnerCategory = correctCategory;
    this.buttonDelete = correctDeletebtn1;
    this.buttonGallery = correctGallerybtn1;
    this.imageCorrect = correctImage;
    this.textImageHint = correctImagetext;
    this.textCorrect = correctText;
    this.editContent = editContentRequestCorrect;
    this.imageProduct = imageProductCorrectRequestActivity;
    this.scrollView = scrollCorrectRequestActivity;
    this.textBrand = textBrandCorrectRequestActivity;
    this.textProductName = textProductnameCorrectRequestActivity;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivityRequestCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent, so the returned root is detached
    // and its layout_ attributes wait until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // LayoutParams and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload funnels into this single inflateInternal call, so changing the layout
    // id here and on the other inflate overload is enough.
    return (ActivityRequestCorrectBinding)inflateInternal(inflater, R.layout.activity_request_correct, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRequestCorrectBinding)inflateInternal(inflater, R.layout.activity_request_correct, null, false, bindingComponent);
  }

  public static ActivityRequestCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestCorrectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of activity_request_correct.
    return (ActivityRequestCorrectBinding)bind(bindingComponent, view, R.layout.activity_request_correct);
  }
}
