/*
 * Declares the binding for the layout_review_rule_banner layout: one TextView plus two bindable
 * values, an expanded flag and a rule count. The setters are abstract, so storing a value and
 * refreshing the banner belong to a subclass, while the getters read the fields directly. Every
 * static inflate and bind overload routes to ViewDataBinding with
 * R.layout.layout_review_rule_banner, and DataBindingUtil's default component is used when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewRuleBannerBinding extends ViewDataBinding {

    /**
     * False until a setter runs, with the count at 0; both fields are public, so writing them
     * directly bypasses the setters.
     */
    @Bindable
    public boolean mExpanded;
    @Bindable
    public int mRuleCount;
    // views
    @NonNull
    public final TextView mRuleBannerText;

    /**
     * The single TextView argument is stored as mRuleBannerText.
     */
    public ReviewRuleBannerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView ruleBannerTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mRuleBannerText = ruleBannerTextView;
    }
    public abstract void setExpanded(boolean expanded);
    public boolean isExpanded() {
        return mExpanded;
    }
    public abstract void setRuleCount(int ruleCount);
    public int getRuleCount() {
        return mRuleCount;
    }


    @NonNull
    public static ReviewRuleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewRuleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the banner root gets no layout params
        // from a parent.
        return (ReviewRuleBannerBinding)inflateInternal(inflater, R.layout.layout_review_rule_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ReviewRuleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewRuleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A true attachToRoot adds the inflated view to root; with false, root only supplies
        // layout params.
        return (ReviewRuleBannerBinding)inflateInternal(inflater, R.layout.layout_review_rule_banner, root, attachToRoot, bindingComponent);
    }
    public static ReviewRuleBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewRuleBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of creating one.
        return (ReviewRuleBannerBinding)bind(bindingComponent, view, R.layout.layout_review_rule_banner);
    }
}
