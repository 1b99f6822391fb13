/*
 * Holds the view references for the fragment_privacy layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every inflateView overload
 * ends in ViewDataBinding.inflateInternal and every bindView overload in ViewDataBinding.bind,
 * with the shorter forms filling in DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so any instance returned must belong to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    /**
     * The only view this layout exposes; it is final and set once in the constructor, so it stays
     * the same FrameLayout for the binding's lifetime.
     */
    @NonNull
    public final FrameLayout webviewContainer;

    public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewContainer = flWebviewContainer;
    }

    @NonNull
    public static FragmentPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters and may be null.
        return inflateInternal(inflater, R.layout.fragment_privacy, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentPrivacyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is created detached and without parent
        // layout parameters, and the caller must add it to a hierarchy.
        return inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    public static FragmentPrivacyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentPrivacyBinding) bind(component, view, R.layout.fragment_privacy);
    }
}
