package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the views of the item_category_second layout. Bound behaviour is implemented by a
 * subclass.
 */
public abstract class CategorySecondBinding extends ViewDataBinding {

	@NonNull
	public final TextView allButton;
	/**
	 * A ConstraintLayout Barrier draws nothing. It is exposed only as a reference to the edge it
	 * computes.
	 */
	@NonNull
	public final Barrier bottomBarrier;
	/**
	 * A Space takes room but draws nothing. Changing its size or visibility shifts the views laid
	 * out against it.
	 */
	@NonNull
	public final Space extraSpace;
	/**
	 * A plain View with no more specific type. Only generic View methods apply to it.
	 */
	@NonNull
	public final View lineView;
	@NonNull
	public final TextView nameTextView;
	@NonNull
	public final LinearLayout subListLayout;

  /**
   * Parameters match the field names and order, and each one is stored as passed.
   */
  public CategorySecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView allButton, Barrier bottomBarrier, Space extraSpace,
                               View lineView, TextView nameTextView, LinearLayout subListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.bottomBarrier = bottomBarrier;
    this.extraSpace = extraSpace;
    this.lineView = lineView;
    this.nameTextView = nameTextView;
    this.subListLayout = subListLayout;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static CategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component current at call time.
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
  public static CategorySecondBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has no effect when root is null.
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
  public static CategorySecondBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object _bindingComponent) {
    return (CategorySecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_second, root, attachToRoot, _bindingComponent);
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
  public static CategorySecondBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object _bindingComponent) {
    // A null parent means the root's layout_ attributes are not applied at inflate time.
    return (CategorySecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_second, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static CategorySecondBinding bind(@NonNull View view) {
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
  public static CategorySecondBinding bindWithComponent(@NonNull View view,
                                                        @Nullable Object _bindingComponent) {
    // The view must be the root of item_category_second. The cast assumes that layout maps to this
    // type.
    return (CategorySecondBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_category_second);
  }
}
