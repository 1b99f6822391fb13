/*
 * Binds a company-information section: a Company object fills eight text views, and a boolean
 * shows or hides a detail table while switching a pair of icons. setCompany and setLoaded each set
 * one dirty bit (0x2 and 0x1) and request a rebind, and invalidateAll sets 0x4, which the
 * constructor uses to force a first full pass. executeBindings copies and clears the bits and
 * writes only the group whose mask matches: 0x5 for the toggle and 0x6 for the company. Changing
 * one input therefore leaves the other group's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import shopping.model.Company;
import kr.co.dralero.valrazo.presentation.BR;

public class CompanyInformationBindingImpl extends CompanyInformationBinding
     {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are located by id in slots 12 to 18; slots 0 to 11 come from the layout's
        // binding tags, split between the superclass and this class's own fields.
        sViewsWithIds.put(R.id.valrazo_logo, 12);
        sViewsWithIds.put(R.id.linear_company_info, 13);
        sViewsWithIds.put(R.id.detail, 14);
        sViewsWithIds.put(R.id.terms, 15);
        sViewsWithIds.put(R.id.review_management_policy, 16);
        sViewsWithIds.put(R.id.contact, 17);
        sViewsWithIds.put(R.id.alliance_request, 18);
    }

    /**
     * Views this class binds itself, taken from slots 0, 1, 2 and 4 to 11; slot 3, the table, and
     * the id-located views are passed to the superclass.
     */
    @NonNull
    public final LinearLayout companyInfoContainer;
    @NonNull
    public final ImageView closedIcon;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView companyAddressText;
    @NonNull
    public final ImageView openIcon;
    @NonNull
    public final TextView customerServiceText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView allianceText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView policyText;
    @NonNull
    public final TextView detailText;

    public CompanyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size mapBindings fills, one past the highest slot, 18, used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 tells the superclass no local fields are observed. setTag(null) clears binding tags on
     * the tagged views, and invalidateAll runs last so the first pass finds every field assigned.
     */
    public CompanyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.companyInformationView.setTag(null);
        this.companyInfoContainer = (android.widget.LinearLayout) bindings[0];
        this.companyInfoContainer.setTag(null);
        this.closedIcon = (android.widget.ImageView) bindings[1];
        this.closedIcon.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[10];
        this.companyNameText.setTag(null);
        this.companyAddressText = (android.widget.TextView) bindings[11];
        this.companyAddressText.setTag(null);
        this.openIcon = (android.widget.ImageView) bindings[2];
        this.openIcon.setTag(null);
        this.customerServiceText = (android.widget.TextView) bindings[4];
        this.customerServiceText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[5];
        this.contactText.setTag(null);
        this.allianceText = (android.widget.TextView) bindings[6];
        this.allianceText.setTag(null);
        this.termsText = (android.widget.TextView) bindings[7];
        this.termsText.setTag(null);
        this.policyText = (android.widget.TextView) bindings[8];
        this.policyText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[9];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 open state, 0x2 company, 0x4 full refresh. Although declared after the
     * constructors, Java runs this initializer before the constructor body, so invalidateAll still
     * replaces the -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.isOpenBizInfo goes to setLoaded and BR.company to setCompany; any other id returns false.
     * A null for the boolean id throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isOpenBizInfo == variableId) {
            setLoaded((Boolean) variable);
        }
        else if (BR.company == variableId) {
            setCompany((Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 is part of both masks executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Company is not observed, so changing fields on the bound object does not refresh the texts;
     * only another setCompany call does. Because setCompany has no equality check, passing the
     * same object again is enough.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOpen = this.isLoaded;
        Company companyValue = this.company;
        long openFlags = dirtyFlags & 0x5L;
        int companyContainerVisibility = 0;
        boolean closed;
        int companyInformationVisibility;
        // Example: isOpen true gives closed false and the table VISIBLE; false gives closed true
        // and GONE. When neither 0x1 nor 0x4 is pending these defaults are never applied, because
        // the write block tests the same 0x5 mask.
        if (openFlags != 0) {
            if (openFlags != 0) {
                dirtyFlags |= isOpen ? 0x40L : 0x20L;
            }
            closed = !isOpen;
            companyInformationVisibility = isOpen ? View.VISIBLE : View.GONE;
        }
        else {
            closed = false;
            companyInformationVisibility = 0;
        }
        long companyFlags = dirtyFlags & 0x6L;
        java.lang.String businessLicenseNumber = null;
        java.lang.String phoneAndHelpHour;
        java.lang.String emailAddress;
        java.lang.String ceoName;
        java.lang.String shopEmailAlias;
        java.lang.String addressAlias;
        java.lang.String businessNameAlias;
        java.lang.String mailSellingLicenseNumber;
        // A null company hides the container and leaves every text null, so the views are cleared;
        // otherwise each of the eight getters feeds one text view as mapped in the write block.
        if (companyFlags != 0) {
            boolean companyMissing = companyValue == null;
            if (companyFlags != 0) {
                dirtyFlags |= companyMissing ? 0x10L : 0x8L;
            }
            if (companyValue != null) {
                businessLicenseNumber = companyValue.getBusinessLicense();
                emailAddress = companyValue.getEmail();
                ceoName = companyValue.getCeo();
                shopEmailAlias = companyValue.getShopEmail();
                addressAlias = companyValue.getAddress();
                businessNameAlias = companyValue.getBusinessName();
                mailSellingLicenseNumber = companyValue.getMailSellingLicense();
                phoneAndHelpHour = companyValue.getPhoneAndHelpHour();
            }
            else {
                phoneAndHelpHour = null;
                emailAddress = null;
                ceoName = null;
                shopEmailAlias = null;
                addressAlias = null;
                businessNameAlias = null;
                mailSellingLicenseNumber = null;
            }
            // without a company the whole info block is hidden
            companyContainerVisibility = companyMissing ? View.GONE : View.VISIBLE;
        }
        else {
            shopEmailAlias = null;
            mailSellingLicenseNumber = null;
            businessNameAlias = null;
            ceoName = null;
            addressAlias = null;
            phoneAndHelpHour = null;
            businessLicenseNumber = null;
            emailAddress = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.companyInformationView.setVisibility(companyInformationVisibility);
            // closedIcon and openIcon receive opposite booleans, taken from closed and isOpen of
            // the same pass.
            CustomBindingAdaptersKt.setVisible(closedIcon, closed);
            CustomBindingAdaptersKt.setVisible(openIcon, isOpen);
        }
        // Visibility and all eight texts are rewritten together whenever 0x2 or 0x4 is pending;
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
        if ((dirtyFlags & 0x6L) != 0) {
            this.companyInfoContainer.setVisibility(companyContainerVisibility);
            TextViewBindingAdapter.setText(companyNameText, shopEmailAlias);
            TextViewBindingAdapter.setText(companyAddressText, mailSellingLicenseNumber);
            TextViewBindingAdapter.setText(customerServiceText, businessNameAlias);
            TextViewBindingAdapter.setText(contactText, ceoName);
            TextViewBindingAdapter.setText(allianceText, addressAlias);
            TextViewBindingAdapter.setText(termsText, phoneAndHelpHour);
            TextViewBindingAdapter.setText(policyText, businessLicenseNumber);
            TextViewBindingAdapter.setText(detailText, emailAddress);
        }
    }

    @Override
    public void setCompany(@Nullable Company Company) {
        this.company = Company;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.company);
        super.requestRebind();
    }
    /**
     * Like setCompany, this stores without comparing, so repeating a value still sets its bit and
     * requests a rebind.
     */
    @Override
    public void setLoaded(boolean IsOpenBizInfo) {
        this.isLoaded = IsOpenBizInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOpenBizInfo);
        super.requestRebind();
    }
}
