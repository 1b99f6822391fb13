/*
 * Gives typed access to the views of activity_mypage_scrap: an AppBarLayout, a SubTab, a
 * CustomToolbarWrapper and a ViewPager. The inflate overloads inflate the layout, and bind wraps
 * an existing root. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take a
 * component, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.SubTab;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityMypageScrapBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SubTab tabs;
    @NonNull
    public final CustomToolbarWrapper toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * After the superclass records the component, root and local field count, arguments map to
     * fields by position: appbar to appBar, tabs to tabs, toolbarWrapper to toolbar and viewpager
     * to viewPager.
     */
    public ActivityMypageScrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbar, SubTab tabs,
                                      CustomToolbarWrapper toolbarWrapper, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        this.tabs = tabs;
        this.toolbar = toolbarWrapper;
        this.viewPager = viewpager;
    }

    @NonNull
    public static ActivityMypageScrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMypageScrapBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMypageScrapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal returns a plain ViewDataBinding; the cast holds only when the binding
        // for this layout resource extends this class.
        return (ActivityMypageScrapBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.activity_mypage_scrap, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMypageScrapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return (ActivityMypageScrapBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_mypage_scrap,
                        null, false, component);
    }

    public static ActivityMypageScrapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMypageScrapBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Fails with a ClassCastException if view is the root of some other layout whose binding
        // is not this type.
        return (ActivityMypageScrapBinding)ViewDataBinding.bind(component, view, R.layout.activity_mypage_scrap);
    }
}
