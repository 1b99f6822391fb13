/*
 * Exposes the header image and linear layout of the award detail loading placeholder as typed
 * fields. It binds no variables. The static bindView and inflateView overloads only locate or
 * inflate R.layout.layout_award_detail_header_loading through the data-binding library. The
 * shorter forms fill in the default binding component and delegate to the deprecated overloads
 * that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailHeaderLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView header1;

    @NonNull
    public final LinearLayout layout1;

    /**
     * Both views arrive already found, so the two fields are fixed for the life of the binding.
     */
    public AwardDetailHeaderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView header1, LinearLayout layout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header1 = header1;
        this.layout1 = layout1;
    }

    public static AwardDetailHeaderLoadingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AwardDetailHeaderLoadingBinding bindView(@NonNull View view
        ,@Nullable Object _component) {
        return (AwardDetailHeaderLoadingBinding)bind(_component, view, R.layout.layout_award_detail_header_loading);
    }

    @NonNull
    public static AwardDetailHeaderLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwardDetailHeaderLoadingBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the new layout is added to viewGroup; with false, viewGroup
        // only supplies layout parameters during inflation.
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AwardDetailHeaderLoadingBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _component) {
        return (AwardDetailHeaderLoadingBinding)inflateInternal(inflater, R.layout.layout_award_detail_header_loading, viewGroup, attachToParent, _component);
    }

    @Deprecated
    @NonNull
    public static AwardDetailHeaderLoadingBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable Object _component) {
        // Same as the four-argument overload, with a null parent and no attaching.
        return (AwardDetailHeaderLoadingBinding)inflateInternal(inflater, R.layout.layout_award_detail_header_loading, null, false, _component);
    }

}
