/*
 * Binds the purpose-group header layout to one IngredientsSummary.PurposeCount and exposes two
 * text views, a header title and an ingredient count. Static bind and inflate helpers resolve
 * item_purpose_group_ingredient_header through the data binding library and cast the result to
 * this type. The single-argument forms forward the default binding component to the overloads that
 * take one. The purposeGroup value is held in a protected bindable field read by getPurposeGroup.
 * setPurposeGroup is abstract, leaving the view update to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import app.ingredient.model2.IngredientsSummary;
import kr.co.dralero.valrazo.presentation.R;

/**
 * bindings to [app.ingredient.model2.IngredientsSummary.PurposeCount]
 */
public abstract class PurposeGroupIngredientHeaderBinding extends ViewDataBinding {
	@Bindable
	protected IngredientsSummary.PurposeCount purposeGroup;

	@NonNull
	public final TextView headerTitle;

	@NonNull
	public final TextView ingredientCount;

	/**
	 * headerTitleView and ingredientCountView are stored as headerTitle and ingredientCount.
	 */
	public PurposeGroupIngredientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitleView, TextView ingredientCountView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerTitle = headerTitleView;
		this.ingredientCount = ingredientCountView;
	}

	public static PurposeGroupIngredientHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PurposeGroupIngredientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		return (PurposeGroupIngredientHeaderBinding)ViewDataBinding.bind(component, view,
		R.layout.item_purpose_group_ingredient_header
		);
	}

	@NonNull
	public static PurposeGroupIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot false, root is used only for layout params, and the caller adds the view
	 * later.
	 */
	@NonNull
	public static PurposeGroupIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PurposeGroupIngredientHeaderBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (PurposeGroupIngredientHeaderBinding)ViewDataBinding.inflateInternal(
				inflater, R.layout.item_purpose_group_ingredient_header,
				root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent, so the result is unattached and its root carries no parent layout
	 * params.
	 */
	@Deprecated
	@NonNull
	public static PurposeGroupIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (PurposeGroupIngredientHeaderBinding)ViewDataBinding.inflateInternal(inflater,
			R.layout.item_purpose_group_ingredient_header, null, false, component);
	}

	/**
	 * Returns null until a purpose group has been assigned.
	 */
	@Nullable
	public IngredientsSummary.PurposeCount getPurposeGroup() {
		return purposeGroup;
	}

	public abstract void setPurposeGroup(@Nullable IngredientsSummary.PurposeCount newValue);
}
