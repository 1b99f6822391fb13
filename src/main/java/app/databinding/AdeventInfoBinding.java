/*
 * Binds the item_adevent_info layout. It exposes the layout's two TextViews as final fields and
 * keeps a nullable title and description as observable properties. Callers get an instance through
 * inflateView, inflateViewWithRoot or bindView. Each of these passes the default binding component
 * to a deprecated overload, which inflates or binds the layout resource and casts the result. The
 * values are read through plain getters, while writing them is left to abstract setters that a
 * concrete subclass must supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AdeventInfoBinding extends ViewDataBinding {

    /**
     * The base constructor runs first with the binding component, root and observable count. Both
     * views are then stored in final fields, so they stay fixed for the life of this instance.
     */
    public AdeventInfoBinding(Object binding, View root,
            int localFieldCount, TextView tvInfoDescription,
            TextView tvInfoTitle ) {
        super(binding, root, localFieldCount);
        this.tvInfoDescription = tvInfoDescription;
        this.tvInfoTitle = tvInfoTitle;
    }

    
    /**
     * Both getters return the stored field directly. Because Java gives reference fields a null
     * default, they return null until something assigns them.
     */
    @Nullable
    public String getTitle() {
        return title;
    }
    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Because these are abstract, storing a new value and refreshing the TextViews is up to the
     * concrete subclass.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setDescription(@Nullable String description);

@NonNull
    public final TextView tvInfoDescription;
    @NonNull
    public final TextView tvInfoTitle;
    @Bindable
    protected String title;
    @Bindable
    protected String description;

    /**
     * Inflates with no parent and without attaching, so layout parameters on the layout's root are
     * not resolved against any container.
     */
    @NonNull
    public static AdeventInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdeventInfoBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_adevent_info instead of inflating a new one.
     */
    public static AdeventInfoBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdeventInfoBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // AdeventInfoBinding.
        return (AdeventInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_adevent_info,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdeventInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (AdeventInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_adevent_info,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static AdeventInfoBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        return (AdeventInfoBinding) bind(bindingComponent, root, R.layout.item_adevent_info);
    }
}
