/*
 * Gives typed access to the RecyclerView in the layout_adevent_textinfo layout, and creates or
 * attaches that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and fills in the default binding component when none is passed. Both bind overloads
 * cast the binding found for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AdeventTextInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView textInfo;

    /**
     * Keeps the RecyclerView handed in by the concrete binding; the other arguments go unchanged
     * to ViewDataBinding.
     */
    public AdeventTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcTextInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInfo = rcTextInfo;
    }

    @NonNull
    public static AdeventTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, the same as root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdeventTextInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdeventTextInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The component, null or not, goes straight to inflateInternal along with the parent and
        // the attach flag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_adevent_textinfo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdeventTextInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_adevent_textinfo, null, false, component);
    }

    public static AdeventTextInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdeventTextInfoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects a view built from layout_adevent_textinfo.
        return (AdeventTextInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_adevent_textinfo);
    }
}
