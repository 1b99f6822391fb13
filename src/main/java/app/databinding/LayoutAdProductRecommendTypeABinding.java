/*
 * Abstract binding for the type A ad product recommendation layout. It holds the layout's text,
 * image, guideline and container views, the nested title binding and one bindable ProductView.
 * Instances come from the bind and inflate factories, which pass
 * layout_ad_product_recommend_type_a to ViewDataBinding. The concrete subclass supplies
 * setProduct, which decides how the product reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.product.view.ProductView;

public abstract class LayoutAdProductRecommendTypeABinding extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final FrameLayout productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productTitle;

    /**
     * The bindable product; getProduct reads it directly, and it stays null until a setter assigns
     * it.
     */
    @Bindable
    public ProductView mProduct;

    @NonNull
    public final TextView rating;

    @NonNull
    public final ImageView ratingImage;

    @NonNull
    public final TextView reviewCount;

    /**
     * Binding of the included title layout; its views and variables are reached through this
     * field, not as direct fields of this class.
     */
    @NonNull
    public final ComponentContentsTitleBinding title;

    /**
     * Arguments are assigned by position, so the subclass must pass views in exactly this order.
     * glEnd lands in guidelineEnd, glStart in guidelineStart and productImg in productImage.
     */
    public LayoutAdProductRecommendTypeABinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName, Guideline glEnd, Guideline glStart, FrameLayout productImg, TextView productName, TextView productTitle, TextView rating, ImageView ratingImage, TextView reviewCount, ComponentContentsTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.guidelineEnd = glEnd;
        this.guidelineStart = glStart;
        this.productImage = productImg;
        this.productName = productName;
        this.productTitle = productTitle;
        this.rating = rating;
        this.ratingImage = ratingImage;
        this.reviewCount = reviewCount;
        this.title = title;
    }

    public static LayoutAdProductRecommendTypeABinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAdProductRecommendTypeABinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAdProductRecommendTypeABinding) ViewDataBinding.bind(component, view, R.layout.layout_ad_product_recommend_type_a);
    }

    @NonNull
    public static LayoutAdProductRecommendTypeABinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component, which
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductView getProduct() {
        return this.mProduct;
    }

    /**
     * Left to the concrete binding, which decides how the new product reaches the views and
     * whether a rebind is requested.
     */
    public abstract void setProduct(@Nullable ProductView productView);

    @NonNull
    public static LayoutAdProductRecommendTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdProductRecommendTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAdProductRecommendTypeABinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_product_recommend_type_a, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutAdProductRecommendTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAdProductRecommendTypeABinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_product_recommend_type_a, null, false, component);
    }
}
