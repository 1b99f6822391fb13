package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the single radio button of the item_adsurvey_radiobutton layout. The type is abstract, and
 * a subclass supplies the binding.
 */
public abstract class AdsurveyRadioButtonBinding extends ViewDataBinding {

	/**
	 * The only view exposed by this layout. Its checked state is managed through the RadioButton
	 * API.
	 */
	@NonNull
	public final RadioButton adsurveyRadio;

  public AdsurveyRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RadioButton adsurveyRadio) {
    // The button reference is stored as passed. The NonNull mark is not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsurveyRadio = adsurveyRadio;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static AdsurveyRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component as it stands at the moment of the call.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param attachToRoot A boolean value indicating whether the view should be attached to the root
	*     or not.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static AdsurveyRadioButtonBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a RecyclerView or list parent with attachToRoot false lets the item pick up that
    // parent's layout params without being added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static AdsurveyRadioButtonBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                                       @Nullable Object _bindingComponent) {
    // The cast assumes item_adsurvey_radiobutton maps to this binding type.
    return (AdsurveyRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_radiobutton, root, attachToRoot, _bindingComponent);
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants
	* without a parent.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static AdsurveyRadioButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object _bindingComponent) {
    // With a null parent the root's layout_ attributes are not applied at inflate time.
    return (AdsurveyRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_adsurvey_radiobutton, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static AdsurveyRadioButtonBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the view hierarchy.
	*/
	@Deprecated
  public static AdsurveyRadioButtonBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object _bindingComponent) {
    // The view must be the root of item_adsurvey_radiobutton. Otherwise the bind or the cast
    // fails.
    return (AdsurveyRadioButtonBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_adsurvey_radiobutton);
  }
}
