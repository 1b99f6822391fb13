/*
 * Declares the binding type for layout_promotion_stamp, with a label string, a nullable stamped
 * flag and two guidelines from the layout, plus static factories that inflate or bind that layout.
 * Overloads that take no component forward with DataBindingUtil's default component. The component
 * variants hand the layout id to ViewDataBinding and cast what comes back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class PromotionStampBinding extends ViewDataBinding {

    /**
     * Public, so assigning it directly bypasses setLabel and anything the subclass does there.
     */
    @Bindable
    public String label;

    /**
     * A boxed Boolean, so it has three states: null, true and false. Code reading it through
     * getStamped must handle null before unboxing.
     */
    @Bindable
    public Boolean stamped;

    @NonNull
    public final Guideline stampStartGuideline;

    @NonNull
    public final Guideline stampTopGuideline;

    /**
     * The guideline references come in start-then-top order.
     */
    public PromotionStampBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline stampStartGuideline,
            Guideline stampTopGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stampStartGuideline = stampStartGuideline;
        this.stampTopGuideline = stampTopGuideline;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return this.label;
    }

    /**
     * The subclass decides what setting this does; null is a valid argument.
     */
    public abstract void setStamped(@Nullable Boolean stamped);

    @Nullable
    public Boolean getStamped() {
        return this.stamped;
    }

    @NonNull
    public static PromotionStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionStampBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionStampBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PromotionStampBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_stamp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PromotionStampBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves placement to the caller.
        return (PromotionStampBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_stamp, null, false, component);
    }

    public static PromotionStampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionStampBinding bind(@NonNull View view, @Nullable Object component) {
        return (PromotionStampBinding) ViewDataBinding.bind(component, view, R.layout.layout_promotion_stamp);
    }

}
