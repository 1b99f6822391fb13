/*
 * Gives typed access to a spinner title layout that holds a category text and a dropdown icon,
 * plus a bindable expanded flag whose setter a concrete subclass supplies. The four inflate
 * overloads each end in inflateInternal with question_category_spinner_title. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class QuestionCategorySpinnerTitleBinding extends ViewDataBinding {


    @Bindable()
    public boolean mExpanded;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView dropdownIcon;


    public abstract void setExpanded(boolean rhs);

    public boolean getExpanded() {
        return this.mExpanded;
    }


    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields; the two views are stored as they are passed.
     */
    public QuestionCategorySpinnerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView categoryText, ImageView dropdownIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.dropdownIcon = dropdownIcon;
    }

    @NonNull
    public static QuestionCategorySpinnerTitleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static QuestionCategorySpinnerTitleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With _attachToRoot true, the inflated view is added to _root; with it false, _root only
        // supplies layout params.
        return (QuestionCategorySpinnerTitleBinding) inflateInternal(_inflater, R.layout.question_category_spinner_title, _root, _attachToRoot, _bindingComponent);
    }


    @NonNull
    public static QuestionCategorySpinnerTitleBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static QuestionCategorySpinnerTitleBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root element's layout params are not applied and the view is
        // left unattached.
        return (QuestionCategorySpinnerTitleBinding) inflateInternal(_inflater, R.layout.question_category_spinner_title, null, false, _bindingComponent);
    }

    public static QuestionCategorySpinnerTitleBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static QuestionCategorySpinnerTitleBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Looks the binding up through this layout's resource id, so the cast holds only for a
        // view inflated from question_category_spinner_title.
        return (QuestionCategorySpinnerTitleBinding) bind(_bindingComponent, _root, R.layout.question_category_spinner_title);
    }


}
