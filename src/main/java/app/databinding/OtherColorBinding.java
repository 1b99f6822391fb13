package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.pigment.OtherColorEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one product's name into the text view. The pigment image is only looked up by id here and
 * is never bound.
 */
public class OtherColorBinding extends OtherColorItemBinding {

  //
  // Included layouts
  //
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  //
  // Views with IDs
  //
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The pigment image goes to slot 2 of the bindings array, which the constructor hands to the
    // base class as the image view.
    sViewsWithIds.put(R.id.iv_pigment, 2);
  }

  //
  // View Holders
  //
  public final @NonNull ConstraintLayout rootLayout;

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public OtherColorBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Three slots: root at 0, product name at 1 and pigment image at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds)
    );
  }

  public OtherColorBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        , (TextView) bindings[1]
    );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.productName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.product == variableId) {
      setProduct((OtherColorEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means "rebind everything" and bit 1 means "product changed", so this forces a full
      // pass.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean outdatedBinding = false;
    return outdatedBinding;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that lands during binding sets
    // a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OtherColorEntity product = mProduct;
    java.lang.String productProductNameValue = null;
    java.lang.String productNameView = null;

    // Mask 3 covers both bits, so either a new product or a full invalidation refreshes the name.
    if ((dirtyFlags & 3) != 0) {
      // A null product or a null name leaves the text null.
      productProductNameValue = (product != null) ? product.getProductNameValue() : null;
      // Non-breaking spaces keep the name from wrapping between words
      productNameView = (productProductNameValue != null) ? productProductNameValue.replace(" ", "\u00a0") : null;
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.productName, productNameView);
    }
  }

  @Override
  public void setProduct(@Nullable OtherColorEntity OtherColorEntity) {
    this.mProduct = OtherColorEntity;
    synchronized (this) {
      // The bit is set before the rebind request so the next executeBindings sees it.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
}
