/*
 * Binds the fragment_pigment layout through twenty-one final fields. They are views such as four
 * RecyclerViews, two Guidelines, a TabLayout and a CustomTooltipView, plus one nested
 * SyroRexUploadInfoBinding. Two @Bindable variables, a click listener and a PigmentViewModel, are
 * set through abstract setters that a concrete subclass implements, and are read back through the
 * getters. The inflate and bind factories forward to ViewDataBinding with this layout id,
 * supplying DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.toolbar.CustomTooltipView;

public abstract class FragmentPigmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener mClickHandler;
    /**
     * Referred to by its fully qualified name, pigment.viewmodel.PigmentViewModel, because the
     * type is not imported.
     */
    @Bindable
    public pigment.viewmodel.PigmentViewModel mViewModel;

    // views
    @NonNull
    public final ImageFilterView btnArrow;
    @NonNull
    public final TextView btnTitle;
    @NonNull
    public final LinearLayout containerEmpty;
    @NonNull
    public final ConstraintLayout containerMoveToPigmentImageGallery;
    @NonNull
    public final LinearLayout containerPigmentImage;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Holds a SyroRexUploadInfoBinding object rather than a View; the constructor passes it in
     * like the views.
     */
    @NonNull
    public final SyroRexUploadInfoBinding layoutInfoSyroRexUpload;
    @NonNull
    public final ConstraintLayout layoutOtherColor;
    @NonNull
    public final LinearLayout layoutRequestPigment;
    @NonNull
    public final ConstraintLayout layoutSimilarColor;
    @NonNull
    public final RecyclerView rvCategoryFilter;
    @NonNull
    public final RecyclerView rvOtherColor;
    @NonNull
    public final RecyclerView rvPigmentImage;
    @NonNull
    public final RecyclerView rvSimilarColor;
    @NonNull
    public final TabLayout tabSkinTone;
    @NonNull
    public final CustomTooltipView tooltip;
    @NonNull
    public final TextView tvOtherColorNotice;
    @NonNull
    public final TextView tvOtherColorTitle;
    @NonNull
    public final TextView tvSimilarColorTitle;
    /**
     * Filled from the constructor parameter tvTitle, so the field name differs from the parameter
     * that supplies it.
     */
    @NonNull
    public final TextView titleView;
    

    /**
     * The parameters follow the field order, with tvTitle last. Several share a type, such as the
     * four RecyclerViews and five TextViews, so swapped arguments compile but store the wrong
     * views.
     */
    public FragmentPigmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView btnArrow, TextView btnTitle, LinearLayout containerEmpty, ConstraintLayout containerMoveToPigmentImageGallery, LinearLayout containerPigmentImage, Guideline guidelineEnd, Guideline guidelineStart, SyroRexUploadInfoBinding layoutInfoSyroRexUpload, ConstraintLayout layoutOtherColor, LinearLayout layoutRequestPigment, ConstraintLayout layoutSimilarColor, RecyclerView rvCategoryFilter, RecyclerView rvOtherColor, RecyclerView rvPigmentImage, RecyclerView rvSimilarColor, TabLayout tabSkinTone, CustomTooltipView tooltip, TextView tvOtherColorNotice, TextView tvOtherColorTitle, TextView tvSimilarColorTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnArrow = btnArrow;

        this.btnTitle = btnTitle;

        this.containerEmpty = containerEmpty;

        this.containerMoveToPigmentImageGallery = containerMoveToPigmentImageGallery;

        this.containerPigmentImage = containerPigmentImage;

        this.guidelineEnd = guidelineEnd;

        this.guidelineStart = guidelineStart;

        this.layoutInfoSyroRexUpload = layoutInfoSyroRexUpload;

        this.layoutOtherColor = layoutOtherColor;

        this.layoutRequestPigment = layoutRequestPigment;

        this.layoutSimilarColor = layoutSimilarColor;

        this.rvCategoryFilter = rvCategoryFilter;

        this.rvOtherColor = rvOtherColor;

        this.rvPigmentImage = rvPigmentImage;

        this.rvSimilarColor = rvSimilarColor;

        this.tabSkinTone = tabSkinTone;

        this.tooltip = tooltip;

        this.tvOtherColorNotice = tvOtherColorNotice;

        this.tvOtherColorTitle = tvOtherColorTitle;

        this.tvSimilarColorTitle = tvSimilarColorTitle;

        this.titleView = tvTitle;

    }

    /**
     * Abstract; a value passed here is visible through getClickHandler only if the implementation
     * stores it in mClickHandler.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener value);

    /**
     * The view model follows the same contract: getViewModel returns mViewModel, which stays null
     * until an implementation assigns it.
     */
    public abstract void setViewModel(@Nullable pigment.viewmodel.PigmentViewModel value);

    // getter methods
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        // The getters return the stored fields directly, which are null when nothing has been
        // assigned.
        return mClickHandler;
    }
    @Nullable
    public pigment.viewmodel.PigmentViewModel getViewModel() {
        return mViewModel;
    }

    // binding methods
    @NonNull
    public static FragmentPigmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPigmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPigmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_pigment and casts the binding to this type; a binding of
        // another class throws ClassCastException.
        return (FragmentPigmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPigmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false give a detached root view without parent layout
        // parameters.
        return (FragmentPigmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment, null, false, bindingComponent);
    }

    public static FragmentPigmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPigmentBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of creating new ones, and casts the result as the
        // inflate overloads do.
        return (FragmentPigmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pigment);
    }


}
