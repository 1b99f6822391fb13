/*
 * Exposes the ComposeView and the event RecyclerView of fragment_event_winner_list as final fields
 * of a ViewDataBinding. Inflating and binding both end in ViewDataBinding calls keyed by that
 * layout id, and the shorter overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentEventWinnerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final RecyclerView eventRecyclerView;
    

    /**
     * Stores composeView and eventRecyclerView after the base constructor has taken the component,
     * root and local field count.
     */
    public FragmentEventWinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, RecyclerView eventRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.composeView = composeView;

        this.eventRecyclerView = eventRecyclerView;

    }

    // binding methods
    @NonNull
    public static FragmentEventWinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventWinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventWinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEventWinnerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_winner_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEventWinnerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_event_winner_list detached, so the caller has to add the root
        // view to a parent.
        return (FragmentEventWinnerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_winner_list, null, false, bindingComponent);
    }

    public static FragmentEventWinnerListBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventWinnerListBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Obtains the binding for the view through ViewDataBinding.bind with this layout id and
        // casts it to this type.
        return (FragmentEventWinnerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_event_winner_list);
    }


}
