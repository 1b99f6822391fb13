/*
 * Gives typed access to the arrow, link and product name views of layout_original_product, plus
 * three bindable variables: a ReviewListFragment click listener, a nullable index and a label.
 * After inflateView or bindView, callers set these variables through the abstract setters, which a
 * concrete subclass implements. The getters read back the public fields. When no component is
 * given, the factory methods fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment;

public abstract class OriginalProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRightIcon;

    @NonNull
    public final ImageView linkIcon;

    @NonNull
    public final TextView productName;

    /**
     * None of the three bindable fields is set by the constructor, so each starts null. The
     * getters return the fields as they stand, so reading one before its setter has run yields
     * null.
     */
    @Bindable
    public ReviewListFragment.OnRenewalProductInfoClickListener listener;

    @Bindable
    public Integer index;

    @Bindable
    public String label;

    /**
     * The parameter names differ from the field names: ivArrowRight is stored in arrowRightIcon,
     * ivLink in linkIcon and tvProductName in productName. Callers must pass the views in that
     * order.
     */
    public OriginalProductBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrowRight,
                                  ImageView ivLink, TextView tvProductName) {
        super(bindingComponent, root, localFieldCount);
        this.arrowRightIcon = ivArrowRight;
        this.linkIcon = ivLink;
        this.productName = tvProductName;
    }

    /**
     * Each setter is abstract and accepts null, so the subclass decides how a new value reaches
     * the views.
     */
    public abstract void setListener(@Nullable ReviewListFragment.OnRenewalProductInfoClickListener listener);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public ReviewListFragment.OnRenewalProductInfoClickListener getListener() {
        return listener;
    }

    /**
     * The index is a boxed Integer, so null is distinct from 0. Unboxing getIndex() before
     * setIndex has run throws a NullPointerException.
     */
    @Nullable
    public Integer getIndex() {
        return index;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public static OriginalProductBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OriginalProductBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OriginalProductBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // This overload inflates with no parent and without attaching the view.
        return (OriginalProductBinding)inflateInternal(inflater, R.layout.layout_original_product,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OriginalProductBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OriginalProductBinding)inflateInternal(inflater, R.layout.layout_original_product, root, attachToRoot, bindingComponent);
    }

    public static OriginalProductBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OriginalProductBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds an existing view tree against the layout_original_product layout id, through
        // the given component.
        return (OriginalProductBinding)bind(bindingComponent, view, R.layout.layout_original_product);
    }
}
