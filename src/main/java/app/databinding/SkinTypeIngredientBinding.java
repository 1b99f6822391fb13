/*
 * Binds the skin-type ingredient row to an Ingredient, a SkinType.Usability value and a click
 * listener. It keeps the row's arrow and skin-type icons, the ingredient name and remark texts,
 * and two guidelines and two barriers that constrain the text block. Static bind and inflate
 * helpers produce the item_skin_type_ingredient layout through the data binding library, using the
 * default binding component when none is given. The three bindable values sit in protected fields
 * with getters, and their setters are abstract for a concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import app.ingredient.model2.Ingredient;
import app.ingredient.model2.SkinType;
import kr.co.dralero.valrazo.presentation.R;

/**
 * bindings to [app.ingredient.model2.Ingredient]
 * bindings to [app.ingredient.model2.SkinType.Usability]
 */
public abstract class SkinTypeIngredientBinding extends ViewDataBinding {
	@Bindable
	protected Ingredient ingredient;

	@Bindable
	protected SkinType.Usability skinType;

	@Bindable
	protected View.OnClickListener clickListener;

	@NonNull
	public final ImageView arrowIcon;

	@NonNull
	public final TextView ingredientName;

	@NonNull
	public final TextView skinRemark;

	@NonNull
	public final ImageView skinTypeIcon;

	/**
	 * The guidelines and barriers are ConstraintLayout helpers that position the texts; they draw
	 * nothing and hold no data.
	 */
	@NonNull
	public final Guideline bottomGuideline;

	@NonNull
	public final Barrier endBarrier;

	@NonNull
	public final Barrier startBarrier;

	@NonNull
	public final Guideline topGuideline;

	/**
	 * The textView-prefixed guideline and barrier arguments are stored without that prefix; for
	 * example, textViewTopGuideline goes into topGuideline and textViewStartBarrier into
	 * startBarrier.
	 */
	public SkinTypeIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, TextView ingredientName, TextView skinRemark, ImageView skinTypeIcon, Guideline textViewBottomGuideline, Barrier textViewEndBarrier, Barrier textViewStartBarrier, Guideline textViewTopGuideline) {
		super(_bindingComponent, _root, _localFieldCount);
		this.arrowIcon = arrowIcon;
		this.ingredientName = ingredientName;
		this.skinRemark = skinRemark;
		this.skinTypeIcon = skinTypeIcon;
		this.bottomGuideline = textViewBottomGuideline;
		this.endBarrier = textViewEndBarrier;
		this.startBarrier = textViewStartBarrier;
		this.topGuideline = textViewTopGuideline;
	}

	public static SkinTypeIngredientBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SkinTypeIngredientBinding bind(@NonNull View view, @Nullable Object component) {
		return (SkinTypeIngredientBinding)ViewDataBinding.bind(component, view,
		R.layout.item_skin_type_ingredient
		);
	}

	@NonNull
	public static SkinTypeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SkinTypeIngredientBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SkinTypeIngredientBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (SkinTypeIngredientBinding)ViewDataBinding.inflateInternal(
				inflater, R.layout.item_skin_type_ingredient,
				root, attachToRoot, component);
	}

	/**
	 * Inflates with a null parent and attachToRoot false, so the caller is responsible for
	 * attaching the returned row.
	 */
	@Deprecated
	@NonNull
	public static SkinTypeIngredientBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (SkinTypeIngredientBinding)ViewDataBinding.inflateInternal(inflater,
			R.layout.item_skin_type_ingredient, null, false, component);
	}

	/**
	 * Each of the three getters returns null while its field is unassigned.
	 */
	@Nullable
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	@Nullable
	public Ingredient getIngredient() {
		return ingredient;
	}

	@Nullable
	public SkinType.Usability getSkinType() {
		return skinType;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener newValue);

	public abstract void setIngredient(@Nullable Ingredient newValue);

	public abstract void setSkinType(@Nullable SkinType.Usability newValue);
}
