/*
 * Holds the 24 views of the activity_product_request layout: text inputs, text labels, picture
 * containers, a grid, a scroll view, two service-state containers and the toolbar. A binding is
 * created either by inflating that layout or by binding a view that already contains it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_product_request, and the result is cast to this type. The class declares no
 * variables or binding expressions. Callers read and write the public final view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.GridViewWithItemsHeight;

public abstract class ActivityProductRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPictureContainer;

  @NonNull
  public final LinearLayout btnAddPicture;

  @NonNull
  public final LinearLayout btnAddPictureText;

  @NonNull
  public final EditText buyTimeInput;

  @NonNull
  public final EditText categoryInput;

  @NonNull
  public final TextView requestButton;

  @NonNull
  public final EditText brandInput;

  /**
   * GridViewWithItemsHeight is a view type specific to this project. Only its type is known here.
   */
  @NonNull
  public final GridViewWithItemsHeight pictureReviewGrid;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView samplePhotoView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout serviceCloseStateContainer;

  @NonNull
  public final LinearLayout serviceOpenStateContainer;

  @NonNull
  public final TextView closeTimeText;

  @NonNull
  public final TextView constraintsMessage;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView imageDescription1;

  @NonNull
  public final TextView imageDescription2;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView remainCountText;

  @NonNull
  public final TextView subConstraintsMessage;

  @NonNull
  public final TextView toBrandMessage;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Many parameters share a type: five are EditText and eleven are TextView. Arguments passed in
   * the wrong order therefore compile but silently fill the wrong fields, and only the argument
   * position ties each view to its field.
   */
  public ActivityProductRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addPictureContainer, LinearLayout btnAddPicture,
      LinearLayout btnAddPictureText, EditText btnBuytimeProductRequest,
      EditText btnCategoryProductRequest, TextView btnRequestProductRequest,
      EditText editBrandProductRequest, GridViewWithItemsHeight gridPictureReviewWrite,
      TextView infotextRequestProductRequest, TextView samplePhotoProductRequest,
      ScrollView scrollviewProductrequest, LinearLayout serviceCloseStateContainerProductRequest,
      LinearLayout serviceOpenStateContainerProductRequest, TextView textCloseTimeProductrequest,
      TextView textConstraintsmessageProductRequest, EditText textExtraProductRequest,
      TextView textImageDescriptrion1ProductRequest, TextView textImageDescriptrion2ProductRequest,
      EditText textNameProductRequest, TextView textOpenTimeProductrequest,
      TextView textRemaincountProductRequest, TextView textSubconstraintsmessageProductRequest,
      TextView toBrandMessage, CustomToolbarWrapper toolbarWrapper) {
    // The superclass keeps the binding component and the root view. The local field count is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPictureContainer = addPictureContainer;
    this.btnAddPicture = btnAddPicture;
    this.btnAddPictureText = btnAddPictureText;
    // Several parameters whose names begin with btn are EditText or TextView views. For example,
    // the first EditText lands in buyTimeInput and the first TextView lands in requestButton. Read
    // the field types, not the parameter names, to know what each view is.
    this.buyTimeInput = btnBuytimeProductRequest;
    this.categoryInput = btnCategoryProductRequest;
    this.requestButton = btnRequestProductRequest;
    this.brandInput = editBrandProductRequest;
    this.pictureReviewGrid = gridPictureReviewWrite;
    this.infoTextView = infotextRequestProductRequest;
    this.samplePhotoView = samplePhotoProductRequest;
    this.scrollView = scrollviewProductrequest;
    // The close-state and open-state containers are separate LinearLayouts, each stored in its own
    // field. Nothing in this class switches between them.
    this.serviceCloseStateContainer = serviceCloseStateContainerProductRequest;
    this.serviceOpenStateContainer = serviceOpenStateContainerProductRequest;
    this.closeTimeText = textCloseTimeProductrequest;
    this.constraintsMessage = textConstraintsmessageProductRequest;
    this.extraInput = textExtraProductRequest;
    this.imageDescription1 = textImageDescriptrion1ProductRequest;
    this.imageDescription2 = textImageDescriptrion2ProductRequest;
    this.nameInput = textNameProductRequest;
    this.openTimeText = textOpenTimeProductrequest;
    this.remainCountText = textRemaincountProductRequest;
    this.subConstraintsMessage = textSubconstraintsmessageProductRequest;
    this.toBrandMessage = toBrandMessage;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivityProductRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are dropped and the caller decides where
    // the view goes.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductRequestBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflate, except that the parent supplies layout params and attachToParent chooses
    // whether the root is added to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductRequestBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent before
    // the binding is returned.
    return (ActivityProductRequestBinding)inflateInternal(inflater, R.layout.activity_product_request, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductRequestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
    // Equivalent to inflateWithParentAndComponent with a null parent and attachToParent false.
    return (ActivityProductRequestBinding)inflateInternal(inflater, R.layout.activity_product_request, null, false, component);
  }

  public static ActivityProductRequestBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component. Use it when the layout was inflated without
    // data binding, for example through setContentView.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRequestBinding bindWithComponent(@NonNull View view,
                                                                @Nullable Object component) {
    // The layout id selects the binding to create, and the cast fails with ClassCastException if
    // it is not this type.
    return (ActivityProductRequestBinding)bind(component, view, R.layout.activity_product_request);
  }
}
