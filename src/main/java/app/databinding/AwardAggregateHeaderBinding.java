/*
 * Declares the binding for the award aggregate header layout. It holds the two text views and the
 * close button image found in the inflated layout, plus the title, aggregate and description
 * strings the layout binds. The static bind and inflate overloads all reach ViewDataBinding with
 * R.layout.view_award_detail_header_aggregate, and they fill in DataBindingUtil's default
 * component when none is passed. The getters read the stored fields directly, while the setters
 * are abstract, so storing a value and refreshing the views is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardAggregateHeaderBinding extends ViewDataBinding
{
    @NonNull
    public final TextView aggregateDescriptionView;
    @NonNull
    public final TextView aggregateView;
    @NonNull
    public final ImageView closeButton;
    /**
     * These bindable strings start null, and the getters below return them unchanged until a
     * subclass setter writes them.
     */
    @Bindable
    public String title;
    @Bindable
    public String aggregate;
    @Bindable
    public String aggregateDescription;
    
    /**
     * The views come already located by the caller, and _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public AwardAggregateHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView aggregateDescriptionTextView, final TextView aggregateTextView, final ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aggregateDescriptionView = aggregateDescriptionTextView;
        this.aggregateView = aggregateTextView;
        this.closeButton = closeButton;
    }
    
    /**
     * Delegates using the default component held by DataBindingUtil.
     */
    public static AwardAggregateHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AwardAggregateHeaderBinding bind(@NonNull final View view, @androidx.annotation.Nullable final Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to, and the result is
        // cast to this type.
        return (AwardAggregateHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_award_detail_header_aggregate);
    }
    
    @NonNull
    public static AwardAggregateHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AwardAggregateHeaderBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static AwardAggregateHeaderBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        return (AwardAggregateHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_award_detail_header_aggregate, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static AwardAggregateHeaderBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final Object component) {
        // A null root with false inflates a detached view that takes no layout parameters from a
        // parent, so the caller must add the returned root to a hierarchy.
        return (AwardAggregateHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_award_detail_header_aggregate, null, false, component);
    }
    
    @androidx.annotation.Nullable
    public String getAggregateDescription() {
        return this.aggregateDescription;
    }
    
    @androidx.annotation.Nullable
    public String getAggregate() {
        return this.aggregate;
    }
    
    @androidx.annotation.Nullable
    public String getTitle() {
        return this.title;
    }
    
    /**
     * This is abstract, so the concrete binding decides how a new title is stored and when the
     * views refresh.
     */
    public abstract void setTitle(@androidx.annotation.Nullable final String title);
    
    public abstract void setAggregate(@androidx.annotation.Nullable final String aggregate);
    
    public abstract void setAggregateDescription(@androidx.annotation.Nullable final String aggregateDescription);
}
