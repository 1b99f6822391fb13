/*
 * Binds the item_product_detail_image layout, exposing four ConstraintLayout Guidelines and a
 * bindable ProductDetailImage goods variable. The guidelines are the only view references the
 * class keeps, so layout positions are adjusted through them. Every bind and inflate overload
 * reaches ViewDataBinding with the item_product_detail_image id and casts the result. Overloads
 * without a component pass DataBindingUtil's default. The goods value is read through getGoods and
 * written through the abstract setGoods, supplied by a subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductDetailImageBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected productdetail.model.ProductDetailImage goods;
    /**
     * The four Guideline fields are final and set once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;

    // constructor
    public ProductDetailImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop) {
        // The constructor takes the guidelines in bottom, end, start, top order. All four share
        // the Guideline type, so swapping two arguments still compiles but fills the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = glBottom;
        this.guidelineEnd = glEnd;
        this.guidelineStart = glStart;
        this.guidelineTop = glTop;
    }

    /**
     * Uses the default component and defers to bindView, which casts the base binding to this
     * type.
     */
    public static app.databinding.ProductDetailImageBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.ProductDetailImageBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (ProductDetailImageBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_product_detail_image);
    }

    @NonNull
    public static app.databinding.ProductDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ProductDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Passes parent and attach flag unchanged and adds the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.ProductDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ProductDetailImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_detail_image, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.ProductDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a view group.
        return (ProductDetailImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_detail_image, null, false, component);
    }

    // getter
    @Nullable
    public productdetail.model.ProductDetailImage getGoods() {
        // Returns the stored goods reference, which may be null.
        return this.goods;
    }

    // setter
    public abstract void setGoods(@Nullable productdetail.model.ProductDetailImage productDetailImage);
}
