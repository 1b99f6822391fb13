/*
 * Abstract binding base for the company information layout. It holds final references to its text
 * views, table, logo and container, plus two bindable variables, company and isLoaded, whose
 * setters are left abstract for a concrete binding to implement. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_valrazo_company_information and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import shopping.model.Company;

/**
 * Base binding for the company information layout.
 */
public abstract class CompanyInformationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView allianceRequest;

    @NonNull
    public final TableLayout companyInformationView;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout linearCompanyInfo;

    @NonNull
    public final TextView reviewManagementPolicy;

    @NonNull
    public final TextView terms;
    // variables
    @Bindable
    public Company company;
    /**
     * Both variables are public fields, so writing them directly skips the abstract setters and
     * nothing here schedules a rebind. isLoaded defaults to false.
     */
    @Bindable
    public boolean isLoaded;

    /**
     * The concrete subclass supplies each view, and the parameter valrazoLogo is stored in the
     * field logo.
     */
    public CompanyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView allianceRequest
            , TableLayout companyInformationView
            , TextView contact
            , TextView detail
            , ImageView valrazoLogo
            , LinearLayout linearCompanyInfo
            , TextView reviewManagementPolicy
            , TextView terms
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.allianceRequest = allianceRequest;
        this.companyInformationView = companyInformationView;
        this.contact = contact;
        this.detail = detail;
        this.logo = valrazoLogo;
        this.linearCompanyInfo = linearCompanyInfo;
        this.reviewManagementPolicy = reviewManagementPolicy;
        this.terms = terms;
    }

    @Nullable
    public Company getCompany() {
        // Returns the field as stored, which is null until a company has been set.
        return company;
    }

    public abstract void setCompany(@Nullable Company Company);

    public boolean isLoaded() {
        return isLoaded;
    }

    public abstract void setLoaded(boolean isLoaded);

    @NonNull
    public static CompanyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false, through the component
        // overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyInformationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompanyInformationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The cast throws
        // ClassCastException if the layout maps to another binding class.
        return (CompanyInformationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_valrazo_company_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CompanyInformationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (CompanyInformationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_valrazo_company_information, null, false, component);
    }

    public static CompanyInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompanyInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated instead of creating a new one, and the same
        // cast rule applies.
        return (CompanyInformationBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_valrazo_company_information);
    }
}
