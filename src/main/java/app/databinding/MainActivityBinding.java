/*
 * Binds the activity_main layout, giving typed access to a Compose host view, a tooltip frame and
 * a FrameLayout container, and carries one layout variable, the top bar state. The variable is
 * stored by a plain setter and read back by its getter. This base class neither notifies observers
 * nor requests a rebind when the variable changes. Static factories inflate or bind the layout:
 * the overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_main and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel;
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;

/**
 * The base "activity_main" layout declaration.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Holds the Compose bottom navigation, the tooltip layout and the fragment container, and the
     * top bar state as its one variable.
     */
    @NonNull
    public final ComposeView composeBottomNavigationView;

    @NonNull
    public final HDSTooltipFrameLayout layoutTooltip;

    @NonNull
    public final FrameLayout mainFragmentContainer;

    /** The top bar's state, set by the activity; no view of the layout reads it. */
    protected TopBarViewModel.TopBarState mTopBarState;

    /**
     * Only stores the reference. Nothing in this method marks bindings dirty or calls
     * requestRebind, so no view update is scheduled from here.
     */
    public void setTopBarState(@androidx.annotation.Nullable TopBarViewModel.TopBarState topBarState) {
        this.mTopBarState = topBarState;
    }

    /**
     * Returns null until setTopBarState has been called with a value.
     */
    @androidx.annotation.Nullable
    public TopBarViewModel.TopBarState getTopBarState() {
        return mTopBarState;
    }


    /**
     * The subclass passes the three views in the order listed. The top bar state is not a
     * constructor argument and starts as null.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ComposeView composeBottomNavigationView
        , HDSTooltipFrameLayout layoutTooltip
        , FrameLayout mainFragmentContainer
) {
        super(bindingComponent, root, localFieldCount);
        this.composeBottomNavigationView = composeBottomNavigationView;
        this.layoutTooltip = layoutTooltip;
        this.mainFragmentContainer = mainFragmentContainer;
    }


    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached: with a null parent and attachToRoot false, the caller must place the
        // returned root view itself.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static MainActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view tree already inflated from activity_main, for example by setContentView,
        // instead of inflating a new one.
        return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
