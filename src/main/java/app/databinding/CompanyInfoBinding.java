/*
 * Shows one BusinessInformation record in nine text views and switches a pair of open and closed
 * icons from an expanded flag. setCompanyInfoState and setExpanded store their value, set bit 0x1
 * or 0x2 in mDirtyFlags and request a rebind, while invalidateAll sets 0x4 to cover everything.
 * executeBindings takes the flags, reads every getter of the record in one pass when the record or
 * everything is dirty, and writes the texts and icon visibilities through binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import businessinformation.BusinessInformation;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class CompanyInfoBinding extends BusinessInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by these ids and placed at slots 12 to 14 of
        // the mapped array; slots 0 to 11 hold the root, the two icons and the nine bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.linear_company_info, 13);
        sViewsWithIds.put(R.id.company_info, 14);
    }

    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final ImageView mClosedIcon;
    @NonNull
    public final ImageView mOpenIcon;

    /**
     * Bits: 0x1 record, 0x2 expanded, 0x4 full invalidation. The -1 start keeps hasPendingBindings
     * true until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CompanyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one for each index cast in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 5 comes
        // first and slot 3 second; swapping two would put the wrong view behind a field.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                );
        this.addressText.setTag(null);
        this.businessNameText.setTag(null);
        this.businessLicenseText.setTag(null);
        this.ceoText.setTag(null);
        this.emailText.setTag(null);
        this.mailSellingLicenseText.setTag(null);
        this.serviceCenterText.setTag(null);
        this.serviceCenterTimeText.setTag(null);
        this.shopEmailText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mClosedIcon = (ImageView) bindings[1];
        this.mClosedIcon.setTag(null);
        this.mOpenIcon = (ImageView) bindings[2];
        this.mOpenIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value for item that is not a BusinessInformation throws ClassCastException. For
        // expanded the Boolean is unboxed into setExpanded, so a null value throws
        // NullPointerException.
        if (BR.item == variableId) {
            setCompanyInfoState((businessinformation.BusinessInformation ) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCompanyInfoState(@Nullable businessinformation.BusinessInformation Item) {
        this.mCompanyInfoState = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean IsOpenBizInfo) {
        this.mExpanded = IsOpenBizInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        businessinformation.BusinessInformation companyInfoState = this.mCompanyInfoState;
        boolean expanded = this.mExpanded;
        java.lang.String CompanyInfoStateReadBusinessName = null;
        java.lang.String CompanyInfoStateReadCompanyBusinesslicense = null;
        java.lang.String CompanyInfoStateReadCompanyServicecenter = null;
        java.lang.String CompanyInfoStateReadCompanyMailsellinglicense = null;
        java.lang.String CompanyInfoStateReadCompanyServicecenterTime = null;
        java.lang.String CompanyInfoStateReadCompanyCeo = null;
        java.lang.String CompanyInfoStateReadCompanyEmail = null;
        java.lang.String CompanyInfoStateReadCompanyAddress = null;
        java.lang.String CompanyInfoStateReadCompanyShopemail = null;
        boolean TOpenIconVisibility = false;

        // 0x6 is the expanded bit or full invalidation. The closed icon gets the negation, so one
        // icon receives true and the other false; expanded true goes to mOpenIcon and false to
        // mClosedIcon.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !expanded
            TOpenIconVisibility = !expanded;
        }
        // 0x5 is the record bit or full invalidation. With a null record every string stays null,
        // and the 0x5 block below still runs and passes null to each text view.
        if ((dirtyFlags & 0x5L) != 0 && companyInfoState != null) {
            // read CompanyInfoState.readCompanyAddress()
            CompanyInfoStateReadCompanyAddress = companyInfoState.getCompanyAddress();
            // read CompanyInfoState.readBusinessName()
            CompanyInfoStateReadBusinessName = companyInfoState.getBusinessName();
            // read CompanyInfoState.readCompanyServicecenter()
            CompanyInfoStateReadCompanyServicecenter = companyInfoState.getCompanyServicecenter();
            // read CompanyInfoState.readCompanyCeo()
            CompanyInfoStateReadCompanyCeo = companyInfoState.getCompanyCeo();
            // read CompanyInfoState.readCompanyShopemail()
            CompanyInfoStateReadCompanyShopemail = companyInfoState.getCompanyShopemail();
            // read CompanyInfoState.readCompanyMailsellinglicense()
            CompanyInfoStateReadCompanyMailsellinglicense = companyInfoState.getCompanyMailsellinglicense();
            // read CompanyInfoState.readCompanyEmail()
            CompanyInfoStateReadCompanyEmail = companyInfoState.getCompanyEmail();
            // read CompanyInfoState.readCompanyServicecenterTime()
            CompanyInfoStateReadCompanyServicecenterTime = companyInfoState.getCompanyServicecenterTime();
            // read CompanyInfoState.readCompanyBusinesslicense()
            CompanyInfoStateReadCompanyBusinesslicense = companyInfoState.getCompanyBusinesslicense();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CustomBindingAdaptersKt.setVisible(this.mClosedIcon, TOpenIconVisibility);
            CustomBindingAdaptersKt.setVisible(this.mOpenIcon, expanded);
        }
        // Texts are written only under 0x5, so toggling expanded alone leaves all nine untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, CompanyInfoStateReadCompanyAddress);
            TextViewBindingAdapter.setText(this.businessNameText, CompanyInfoStateReadBusinessName);
            TextViewBindingAdapter.setText(this.businessLicenseText, CompanyInfoStateReadCompanyBusinesslicense);
            TextViewBindingAdapter.setText(this.ceoText, CompanyInfoStateReadCompanyCeo);
            TextViewBindingAdapter.setText(this.emailText, CompanyInfoStateReadCompanyEmail);
            TextViewBindingAdapter.setText(this.mailSellingLicenseText, CompanyInfoStateReadCompanyMailsellinglicense);
            TextViewBindingAdapter.setText(this.serviceCenterText, CompanyInfoStateReadCompanyServicecenter);
            TextViewBindingAdapter.setText(this.serviceCenterTimeText, CompanyInfoStateReadCompanyServicecenterTime);
            TextViewBindingAdapter.setText(this.shopEmailText, CompanyInfoStateReadCompanyShopemail);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x4 matches both the 0x6 and 0x5 tests, so the next pass rewrites the icons and
            // every text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
