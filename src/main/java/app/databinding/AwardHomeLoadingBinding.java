/*
 * Typed handle for the award home loading placeholder layout, giving access to its four row
 * containers and its shimmer view. Instances come from the static bind and inflate factories,
 * which pass layout_award_home_loading to ViewDataBinding. The overloads without a component fill
 * in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardHomeLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ShimmerFrameLayout filterShimmer;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Arguments are copied to fields by position, so the subclass must pass the four rows in
     * first-to-fourth order and the shimmer last; swapping two arguments swaps which view each
     * field names.
     */
    public AwardHomeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, ShimmerFrameLayout layoutFilterShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = layout1;
        this.secondLayout = layout2;
        this.thirdLayout = layout3;
        this.fourthLayout = layout4;
        this.filterShimmer = layoutFilterShimmer;
    }

    public static AwardHomeLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AwardHomeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one; the unchecked cast
        // expects the root of layout_award_home_loading.
        return (AwardHomeLoadingBinding) ViewDataBinding.bind(component, view, R.layout.layout_award_home_loading);
    }

    @NonNull
    public static AwardHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwardHomeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardHomeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AwardHomeLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_award_home_loading, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AwardHomeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself. The one-argument inflate ends up here with the default component.
        return (AwardHomeLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_award_home_loading, null, false, component);
    }
}
