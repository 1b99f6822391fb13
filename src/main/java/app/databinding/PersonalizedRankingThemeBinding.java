/*
 * Abstract binding for a personalized ranking theme item, with an icon and a title view. It has
 * two bindable variables, a theme and a click listener. The getters read the stored fields, and
 * the setters are left to the concrete subclass. Instances come from the bind and inflate
 * factories, which use item_personalized_ranking_theme.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tallaria.PersonalizedRankingTheme;
import kr.co.dralero.valrazo.presentation.R;

public abstract class PersonalizedRankingThemeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView themeIcon;

    @NonNull
    public final TextView themeTitle;

    @Bindable
    public PersonalizedRankingTheme mTheme;

    /**
     * Click listener for the item; getClickListener returns null until a setter stores one.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The icon comes before the title in the argument list, and the fields are set in that order.
     */
    public PersonalizedRankingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView themeIcon, TextView themeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeIcon = themeIcon;
        this.themeTitle = themeTitle;
    }

    public static PersonalizedRankingThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizedRankingThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns, so the view must be the root of
        // item_personalized_ranking_theme for the cast to hold.
        return (PersonalizedRankingThemeBinding) ViewDataBinding.bind(component, view, R.layout.item_personalized_ranking_theme);
    }

    @NonNull
    public static PersonalizedRankingThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public PersonalizedRankingTheme getTheme() {
        return this.mTheme;
    }

    /**
     * Implemented by the concrete binding, which decides how the listener reaches the views and
     * whether a rebind follows.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTheme(@Nullable PersonalizedRankingTheme personalizedRankingTheme);

    @NonNull
    public static PersonalizedRankingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalizedRankingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload ends up here. root and attachToRoot follow LayoutInflater
        // rules: a parent with false gives the view layout params without adding it to the parent.
        return (PersonalizedRankingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personalized_ranking_theme, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonalizedRankingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PersonalizedRankingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personalized_ranking_theme, null, false, component);
    }
}
