/*
 * Wraps the layout_award_detail_loading layout, which combines two nested bindings, one for a
 * header and one for content, and has no bindable variables of its own. The static bind and
 * inflate overloads resolve this layout id through ViewDataBinding and cast the result. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 * Callers reach the inner views through the two nested binding fields, not through this class.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailLoadingBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public final LayoutAwardDetailContentLoadingBinding contentLoading;
    /**
     * Like contentLoading, this field is final and refers to a child binding, so code reaches the
     * header's own views through it.
     */
    @NonNull
    public final AwardDetailHeaderLoadingBinding headerLoading;

    // constructor
    public AwardDetailLoadingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, LayoutAwardDetailContentLoadingBinding layoutContentLoading, AwardDetailHeaderLoadingBinding layoutHeaderLoading) {
        // The constructor takes the content binding before the header binding, and that order must
        // hold at every call site because both parameters have distinct types but are easy to
        // confuse.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = layoutContentLoading;
        this.headerLoading = layoutHeaderLoading;
    }

    /**
     * Binds an already inflated root of layout_award_detail_loading using the default component,
     * by way of bindView.
     */
    public static app.databinding.AwardDetailLoadingBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.AwardDetailLoadingBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (app.databinding.AwardDetailLoadingBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_award_detail_loading);
    }

    @NonNull
    public static app.databinding.AwardDetailLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.AwardDetailLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.AwardDetailLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag straight through, so with attachToRoot true the
        // new root is added to viewGroup.
        return (app.databinding.AwardDetailLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_award_detail_loading, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.AwardDetailLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a view
        // hierarchy.
        return (app.databinding.AwardDetailLoadingBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_award_detail_loading, null, false, component);
    }
}
