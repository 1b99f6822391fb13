/*
 * Binds the activity_valrazo_beauty_award layout, which holds a FragmentContainerView and a
 * CustomToolbarWrapper, to typed fields. The inflate overloads inflate the layout, and bind wraps
 * a root that is already inflated. Each overload without a component parameter fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which does the
 * work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityValrazoBeautyAwardBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView awardFragment;
    @NonNull
    public final CustomToolbarWrapper toolbar;

    /**
     * Stores the container and the toolbar once ViewDataBinding has taken the component, root and
     * local field count; the toolbarWrapper argument becomes the toolbar field.
     */
    public ActivityValrazoBeautyAwardBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FragmentContainerView awardFragment,
                                            CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardFragment = awardFragment;
        this.toolbar = toolbarWrapper;
    }

    /**
     * Goes through the two-argument component overload, which inflates with no parent and does not
     * attach.
     */
    @NonNull
    public static ActivityValrazoBeautyAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root no parent layout
     * params are applied.
     */
    @NonNull
    public static ActivityValrazoBeautyAwardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on activity_valrazo_beauty_award being generated against this class.
     */
    @Deprecated
    @NonNull
    public static ActivityValrazoBeautyAwardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ActivityValrazoBeautyAwardBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.activity_valrazo_beauty_award, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityValrazoBeautyAwardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view, which the caller must
        // add to a hierarchy itself.
        return (ActivityValrazoBeautyAwardBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_valrazo_beauty_award,
                        null, false, component);
    }

    /**
     * Pass the root of activity_valrazo_beauty_award, or the cast fails.
     */
    public static ActivityValrazoBeautyAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityValrazoBeautyAwardBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so bind and inflate yield the same
        // binding type for one layout.
        return (ActivityValrazoBeautyAwardBinding)ViewDataBinding.bind(component, view, R.layout.activity_valrazo_beauty_award);
    }
}
