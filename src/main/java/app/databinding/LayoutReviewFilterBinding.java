/*
 * Holds typed references to the views of the review filter layout: the age, gender and skin type
 * radio groups with their toggle buttons, the skin trouble check boxes, a rating graph, and the
 * reset and complete buttons. Callers reach these views without looking them up by id. Instances
 * come only from the static inflateView or bindView methods. Each of these ends in the base class
 * inflating or binding the layout_review_filter resource, and the result is cast to this type. The
 * shorter overloads pass DataBindingUtil's default component, so a component set through
 * DataBindingUtil.setDefaultComponent reaches every binding made without an explicit one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoRadioWithToggleButton;
import kr.co.dralero.valrazo.presentation.view.rating.RatingGraphView;

/**
 * The class is abstract, so a concrete subclass supplies the binding work. Every view field below
 * is final: it is set once in the constructor and never reassigned, so a binding stays tied to the
 * view tree it was built from.
 */
public abstract class LayoutReviewFilterBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup ageFilterGroup;

    @NonNull
    public final ValraZoRadioWithToggleButton filterAge10;

    @NonNull
    public final ValraZoRadioWithToggleButton filterAge20;

    @NonNull
    public final ValraZoRadioWithToggleButton filterAge30;

    @NonNull
    public final ValraZoRadioWithToggleButton filterAge40;

    @NonNull
    public final TextView filterCompleteButton;

    @NonNull
    public final ValraZoRadioWithToggleButton filterGenderFemale;

    @NonNull
    public final ValraZoRadioWithToggleButton filterGenderMale;

    @NonNull
    public final RatingGraphView filterGraphview;

    @NonNull
    public final TextView filterResetButton;

    /**
     * The three filter groups above are typed RadioGroup, but this container is a plain
     * LinearLayout. It gives the four skin trouble check boxes no single-choice behaviour of its
     * own.
     */
    @NonNull
    public final LinearLayout filterSkinTrouble;

    @NonNull
    public final ValraZoRadioWithToggleButton filterSkinTypeComplexity;

    @NonNull
    public final ValraZoRadioWithToggleButton filterSkinTypeDry;

    @NonNull
    public final ValraZoRadioWithToggleButton filterSkinTypeNeutral;

    @NonNull
    public final ValraZoRadioWithToggleButton filterSkinTypeOily;

    @NonNull
    public final RadioGroup genderFilterGroup;

    @NonNull
    public final CheckBox skinTroubleFilterAtopy;

    @NonNull
    public final CheckBox skinTroubleFilterNone;

    @NonNull
    public final CheckBox skinTroubleFilterSensitivity;

    @NonNull
    public final CheckBox skinTroubleFilterTrouble;

    @NonNull
    public final RadioGroup skinTypeFilterGroup;

    /**
     * The views arrive in the alphabetical order of their field names, and a caller must keep
     * exactly this sequence. Neighbouring parameters of the same type, such as filterAge10 and
     * filterAge20, would still compile if swapped and silently bind the wrong views.
     * bindingComponent, root and localFieldCount go unchanged to the base class before any field
     * is assigned.
     */
    public LayoutReviewFilterBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup ageFilterGroup,
                                ValraZoRadioWithToggleButton filterAge10, ValraZoRadioWithToggleButton filterAge20,
                                ValraZoRadioWithToggleButton filterAge30, ValraZoRadioWithToggleButton filterAge40,
                                TextView filterCompleteButton, ValraZoRadioWithToggleButton filterGenderFemale,
                                ValraZoRadioWithToggleButton filterGenderMale, RatingGraphView filterGraphview, TextView filterResetButton,
                                LinearLayout filterSkinTrouble, ValraZoRadioWithToggleButton filterSkinTypeComplexity,
                                ValraZoRadioWithToggleButton filterSkinTypeDry, ValraZoRadioWithToggleButton filterSkinTypeNeutral,
                                ValraZoRadioWithToggleButton filterSkinTypeOily, RadioGroup genderFilterGroup,
                                CheckBox skinTroubleFilterAtopy, CheckBox skinTroubleFilterNone,
                                CheckBox skinTroubleFilterSensitivity, CheckBox skinTroubleFilterTrouble,
                                RadioGroup skinTypeFilterGroup) {
        super(bindingComponent, root, localFieldCount);
        this.ageFilterGroup = ageFilterGroup;
        this.filterAge10 = filterAge10;
        this.filterAge20 = filterAge20;
        this.filterAge30 = filterAge30;
        this.filterAge40 = filterAge40;
        this.filterCompleteButton = filterCompleteButton;
        this.filterGenderFemale = filterGenderFemale;
        this.filterGenderMale = filterGenderMale;
        this.filterGraphview = filterGraphview;
        this.filterResetButton = filterResetButton;
        this.filterSkinTrouble = filterSkinTrouble;
        this.filterSkinTypeComplexity = filterSkinTypeComplexity;
        this.filterSkinTypeDry = filterSkinTypeDry;
        this.filterSkinTypeNeutral = filterSkinTypeNeutral;
        this.filterSkinTypeOily = filterSkinTypeOily;
        this.genderFilterGroup = genderFilterGroup;
        this.skinTroubleFilterAtopy = skinTroubleFilterAtopy;
        this.skinTroubleFilterNone = skinTroubleFilterNone;
        this.skinTroubleFilterSensitivity = skinTroubleFilterSensitivity;
        this.skinTroubleFilterTrouble = skinTroubleFilterTrouble;
        this.skinTypeFilterGroup = skinTypeFilterGroup;
    }

    /**
     * This is the shortest entry point. It goes to the two-argument overload below with the
     * default component, which calls inflateInternal with a null parent and attachToRoot false, so
     * the returned root is not attached anywhere.
     */
    @NonNull
    public static LayoutReviewFilterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this overload when the view will sit in a container. A non-null root supplies layout
     * params, and attachToRoot true also adds the inflated view to root.
     */
    @NonNull
    public static LayoutReviewFilterBinding inflateView(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReviewFilterBinding inflateView(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // The parent is always null and attachToRoot always false here, whatever component is
        // given.
        return (LayoutReviewFilterBinding)inflateInternal(inflater, R.layout.layout_review_filter,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutReviewFilterBinding inflateView(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutReviewFilterBinding)inflateInternal(inflater, R.layout.layout_review_filter, root, attachToRoot, bindingComponent);
    }

    /**
     * This wraps a view tree that has already been inflated from layout_review_filter instead of
     * inflating a new one. It uses the default component.
     */
    public static LayoutReviewFilterBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReviewFilterBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutReviewFilterBinding)bind(bindingComponent, view, R.layout.layout_review_filter);
    }
}
