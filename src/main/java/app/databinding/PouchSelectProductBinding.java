/*
 * Abstract data binding for the item_in_my_pouch_select_product layout. It keeps a check box, an
 * image view and two text views, plus one bindable TorroVexSelectProductEntity. Static factories
 * inflate the layout or bind an existing view with the default component, and cast
 * ViewDataBinding's result to this type. The product is read through getPouchProduct and set
 * through an abstract setter that a concrete subclass implements. Set the product after the
 * binding exists so the subclass can push it into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import app.pouch.TorroVexSelectProductEntity;

public abstract class PouchSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView productContainer;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView productName;

  /**
   * Assigning it directly skips setPouchProduct and whatever that setter
   * triggers.
   */
  @Bindable
  protected TorroVexSelectProductEntity pouchProduct;

  /**
   * Names shift between parameters and fields: ivProductContainer becomes productContainer, which
   * is an ImageView, tvBrand becomes brandName and tvName becomes productName. Arguments must
   * follow this positional order.
   */
  public PouchSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivProductContainer, TextView tvBrand, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.productContainer = ivProductContainer;
    this.brandName = tvBrand;
    this.productName = tvName;
  }

  @NonNull
  public static PouchSelectProductBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PouchSelectProductBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PouchSelectProductBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while this class is the binding for item_in_my_pouch_select_product;
    // otherwise it throws ClassCastException.
    return (PouchSelectProductBinding)inflateInternal(layoutInflater, R.layout.item_in_my_pouch_select_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PouchSelectProductBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (PouchSelectProductBinding)inflateInternal(layoutInflater, R.layout.item_in_my_pouch_select_product, null, false, component);
  }

  public static PouchSelectProductBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PouchSelectProductBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the view should be this
    // layout's root.
    return (PouchSelectProductBinding)bind(component, view, R.layout.item_in_my_pouch_select_product);
  }

  @Nullable
  public TorroVexSelectProductEntity getPouchProduct() {
    // Returns null until a product is stored, and also after the setter is given null.
    return pouchProduct;
  }

  /**
   * Bind the entities/properties
   * @param pouchProduct The {@link TorroVexSelectProductEntity} entity or {@code null}
   * */
  public abstract void setPouchProduct(@Nullable TorroVexSelectProductEntity pouchProduct);
}
