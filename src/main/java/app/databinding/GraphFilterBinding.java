/*
 * Abstract binding for the graph filter layout, holding a grade TextView, a rating-count TextView
 * and a rating ProgressBar that a subclass supplies through the constructor. Each static bind and
 * inflate overload leads to ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_graph_filter and casts the result to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class GraphFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final TextView ratingCountText;
    @NonNull
    public final ProgressBar ratingProgressBar;
    /**
     * Stores the three views passed by the subclass; _localFieldCount is forwarded so the base
     * class can size its tracking of observed fields.
     */
    public GraphFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gradeText, TextView ratingCount, ProgressBar ratingProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeText = gradeText;
        this.ratingCountText = ratingCount;
        this.ratingProgressBar = ratingProgressbar;
    }

        public static GraphFilterBinding bind(@NonNull View view) {
            // Uses the app-wide default component, which is null unless one has been set.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static GraphFilterBinding bind(@NonNull View view,
                @Nullable Object component) {
            // Builds the binding for an already inflated layout_graph_filter view by looking up
            // the binding class registered for that layout.
            return (GraphFilterBinding) ViewDataBinding.bind(component, view, R.layout.layout_graph_filter);
        }

        @NonNull
        public static GraphFilterBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static GraphFilterBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument overload, with the default component filled in.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static GraphFilterBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // root may be null; attachToRoot decides whether the inflated view is added to root.
            return (GraphFilterBinding)inflateInternal(inflater, R.layout.layout_graph_filter, root, attachToRoot, component);
        }

        @Deprecated
        @NonNull
        public static GraphFilterBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            // Inflates with no parent, so the layout root's layout params are not resolved against
            // any container.
            return (GraphFilterBinding)inflateInternal(inflater, R.layout.layout_graph_filter, null, false, component);
        }
}
