/*
 * Binds the item_faq layout and exposes two TextViews, one for the title and one named
 * subscriptionTextView, with no observable properties. Instances come from inflateView,
 * inflateViewWithRoot or bindView. Each forwards the default binding component to a deprecated
 * overload that inflates item_faq or binds an existing view, then casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FaqBinding extends ViewDataBinding {

    /**
     * Calls the base constructor before storing either view, and both fields are final from then
     * on.
     */
    public FaqBinding(Object binding, View root, int localFieldCount,
            TextView subscriptionTextView, TextView titleTextView ) {
        super(binding, root, localFieldCount);
        this.subscriptionTextView = subscriptionTextView;
        this.titleTextView = titleTextView;
    }

@NonNull
    public final TextView subscriptionTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Inflates detached, with no parent, so the caller is responsible for adding the root view to
     * a container.
     */
    @NonNull
    public static FaqBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated view
     * is also added to root.
     */
    @NonNull
    public static FaqBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated item_faq view rather than creating a new one.
     */
    public static FaqBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FaqBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for item_faq is of another
        // type.
        return (FaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_faq,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FaqBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with no attach matches what inflateView requests.
        return (FaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_faq,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static FaqBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        return (FaqBinding) bind(bindingComponent, root, R.layout.item_faq);
    }
}
