/*
 * Abstract data binding for the item_sample_goods_request_category_chip layout. It holds no view
 * fields, so the views are reached only through the root. It carries two bindable
 * SampleGoods.Category values: the category currently selected and the category this chip
 * represents. Static factories inflate the layout or bind an existing view with the default
 * component, then cast ViewDataBinding's result to this type. Both values are set through abstract
 * setters that a concrete subclass implements, so each chip gets its own category and the shared
 * selection.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods;

public abstract class SampleGoodsRequestCategoryChipBinding extends ViewDataBinding {
  /**
   * Shares its type with category, so passing a value to the wrong one of the two setters compiles
   * without any error.
   */
  @Bindable
  protected SampleGoods.Category selectedCategory;

  @Bindable
  protected SampleGoods.Category category;

  /**
   * Takes no view arguments because the class stores no view references.
   */
  public SampleGoodsRequestCategoryChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SampleGoodsRequestCategoryChipBinding inflateView(
      @NonNull LayoutInflater layoutInflater) {
    // Uses a null parent and no attach, leaving placement of the chip to the caller.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SampleGoodsRequestCategoryChipBinding inflateView(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleGoodsRequestCategoryChipBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while this class is the binding for this chip layout.
    return (SampleGoodsRequestCategoryChipBinding)inflateInternal(layoutInflater, R.layout.item_sample_goods_request_category_chip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SampleGoodsRequestCategoryChipBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (SampleGoodsRequestCategoryChipBinding)inflateInternal(layoutInflater, R.layout.item_sample_goods_request_category_chip, null, false, component);
  }

  public static SampleGoodsRequestCategoryChipBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleGoodsRequestCategoryChipBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view given is expected to be the root of item_sample_goods_request_category_chip.
    return (SampleGoodsRequestCategoryChipBinding)bind(component, view, R.layout.item_sample_goods_request_category_chip);
  }

  @Nullable
  public SampleGoods.Category getSelectedCategory() {
    // Null until set, since the field has no initializer and the setter accepts null.
    return selectedCategory;
  }

  /**
   * Bind the entities/properties
   * @param selectedCategory The {@link SampleGoods.Category} entity or {@code null}
   * */
  public abstract void setSelectedCategory(@Nullable SampleGoods.Category selectedCategory);

  @Nullable
  public SampleGoods.Category getCategory() {
    // Read independently of selectedCategory; comparing the two is left to whoever reads them.
    return category;
  }

  /**
   * Bind the entities/properties
   * @param category The {@link SampleGoods.Category} entity or {@code null}
   * */
  public abstract void setCategory(@Nullable SampleGoods.Category category);
}
