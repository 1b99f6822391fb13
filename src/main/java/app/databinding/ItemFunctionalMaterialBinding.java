/*
 * Binds a material row: a title, a name, an arrow image, a title container and two nested
 * RecyclerViews. It also holds three bindable variables: the Material item, a click listener and
 * an expanded flag. The setters are abstract, so the concrete subclass decides how each new value
 * is pushed into the layout, while the getters read the fields back. The bind and inflate
 * overloads reach ViewDataBinding with this layout id and the default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.Material;

public abstract class ItemFunctionalMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView functionalityList;

  @NonNull
  public final ConstraintLayout functionalityTitleContainer;

  @NonNull
  public final RecyclerView ingredientList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected, so it is read through getItem and written only through setItem.
   */
  @Bindable
  protected Material item;

  /**
   * Only held here; which view it is attached to is decided in the layout, not by this class.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Unlike the other two variables this one is public, so a direct assignment changes only the
   * field and skips setExpanded and whatever the subclass does there. As a primitive, it reads
   * false until something sets it.
   */
  @Bindable
  public boolean expanded;

  /**
   * The constructor renames several parameters (arrowView, functionalityListView,
   * ingredientListView, nameView, titleView). Two are RecyclerView and two are TextView, so a
   * swapped pair would compile; keep the order aligned.
   */
  public ItemFunctionalMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, RecyclerView functionalityListView,
      ConstraintLayout functionalityTitleContainer, RecyclerView ingredientListView,
      TextView nameView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowView;
    this.functionalityList = functionalityListView;
    this.functionalityTitleContainer = functionalityTitleContainer;
    this.ingredientList = ingredientListView;
    this.nameText = nameView;
    this.titleText = titleView;
  }

  /**
   * Nullable, so passing null clears the row's item.
   */
  public abstract void setItem(@Nullable Material item);

  @Nullable
  public Material getItem() {
    return item;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setExpanded(boolean expanded);

  /**
   * Named with "is" as bean rules use for a boolean property; it returns the field directly.
   */
  public boolean isExpanded() {
    return expanded;
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ItemFunctionalMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionalMaterialBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemFunctionalMaterialBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_functional_material);
  }

  @NonNull
  public static ItemFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemFunctionalMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_functional_material, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the view's layout_ attributes stay unresolved until it is
    // added to a container.
    return (ItemFunctionalMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_functional_material, null, false, _bindingComponent);
  }
}
