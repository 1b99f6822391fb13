/*
 * Declares the typed binding for a survey header layout with a title TextView, a count description
 * TextView and a bindable int survey count. The count's setter is abstract and left to a concrete
 * subclass. The static inflate and bind methods create or attach the binding for this single
 * layout resource. They use the default binding component unless a deprecated overload receives
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SurveyHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView surveyCountDescription;

    @NonNull
    public final TextView surveyTitle;

    /**
     * A primitive int, so it reads 0 until setSurveyCount is called and can never be null.
     */
    @Bindable
    public int surveyCount;

    public SurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView surveyCountDescription
        , TextView surveyTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surveyCountDescription = surveyCountDescription;
        this.surveyTitle = surveyTitle;
    }

    //getters
    public int getSurveyCount() {
        return this.surveyCount;
    }

    public abstract void setSurveyCount(int SurveyCount);

    @NonNull
    public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (SurveyHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_survey_header, null, false, bindingComponent);
    }

    @NonNull
    public static SurveyHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; the binding is returned
        // either way.
        return (SurveyHeaderBinding)ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_survey_header, root, attachToRoot, bindingComponent);
    }

    public static SurveyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return (SurveyHeaderBinding)ViewDataBinding.bind(bindingComponent, view, kr.co.dralero.valrazo.presentation.R.layout.layout_survey_header);
    }
}
