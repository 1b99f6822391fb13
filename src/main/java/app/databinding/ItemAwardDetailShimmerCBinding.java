/*
 * Binds the award-detail shimmer placeholder layout, exposing a single ShimmerFrameLayout and no
 * bindable data. The bind and inflate overloads differ only in whether the caller passes a parent,
 * an attach flag or a binding component. Anything left out defaults to no parent, no attachment
 * and DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardDetailShimmerCBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout layoutShimmer;

    /**
     * The shimmer container is stored once in a final field. The binding itself never starts or
     * stops the shimmer, so the holder drives it through layoutShimmer.
     */
    public ItemAwardDetailShimmerCBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, ShimmerFrameLayout p_layoutShimmer) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.layoutShimmer = p_layoutShimmer;
    }

    public static ItemAwardDetailShimmerCBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAwardDetailShimmerCBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (ItemAwardDetailShimmerCBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_award_detail_shimmer_c);
    }

    @NonNull
    public static ItemAwardDetailShimmerCBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAwardDetailShimmerCBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        // Supplies the default component, so a parent can provide layout parameters while
        // attachToRoot decides whether the view is added to it.
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAwardDetailShimmerCBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (ItemAwardDetailShimmerCBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_award_detail_shimmer_c, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static ItemAwardDetailShimmerCBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // No parent and no attachment, so the caller is responsible for placing the returned view.
        return (ItemAwardDetailShimmerCBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_award_detail_shimmer_c, null, false, p_component);
    }
}
