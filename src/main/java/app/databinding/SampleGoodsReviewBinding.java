package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the views of the fragment_sample_goods_review layout: a list plus a nested title binding.
 * Bound behaviour lives in a subclass.
 */
public abstract class SampleGoodsReviewBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView sampleGoodsComposition;
	/**
	 * The title is a nested binding rather than a view, so its own views are reached through its
	 * fields.
	 */
	@NonNull
	public final ComponentContentsTitleBinding title;

  public SampleGoodsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView sampleGoodsComposition, ComponentContentsTitleBinding title) {
    // Arguments are stored exactly as passed, with no null check even though the fields are marked
    // NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleGoodsComposition = sampleGoodsComposition;
    this.title = title;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static SampleGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the current DataBindingUtil default component, which may change between calls if it
    // is reset elsewhere.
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
  public static SampleGoodsReviewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static SampleGoodsReviewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                                     @Nullable Object _bindingComponent) {
    // attachToRoot only matters with a non-null root. With a null root the view is returned
    // unattached.
    return (SampleGoodsReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sample_goods_review, root, attachToRoot, _bindingComponent);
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
  public static SampleGoodsReviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object _bindingComponent) {
    // No parent is given, so the layout root's layout_ attributes are not converted into layout
    // params here.
    return (SampleGoodsReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sample_goods_review, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static SampleGoodsReviewBinding bind(@NonNull View view) {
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
  public static SampleGoodsReviewBinding bindWithComponent(@NonNull View view,
                                                           @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_sample_goods_review. Otherwise the cast or the bind
    // lookup fails.
    return (SampleGoodsReviewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_sample_goods_review);
  }
}
