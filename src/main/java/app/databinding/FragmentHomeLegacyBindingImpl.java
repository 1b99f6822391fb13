/*
 * Binds the legacy home screen layout to a Boolean refresh flag and a HomeViewModel, and passes
 * view-model data into the included company-information binding. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, reads only the inputs whose bits are set, registers observers on the view model's
 * LiveData, and pushes values to the sample fragment container and the included binding. The
 * included binding shares this binding's lifecycle owner, invalidation and pending-binding state,
 * and its own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

public class FragmentHomeLegacyBindingImpl extends FragmentHomeLegacyBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots in the bindings array; slot 3, inside the view at slot 1, receives
        // the included company-information layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_valrazo_company_information"},
            new int[] {3},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_valrazo_company_information});
        // Ids mapped here fill slots 4 to 27; slots 0 to 3 are the root, two bound views and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.pager_home_main, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_banner, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_home_search_trend, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.home_shortcut, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_home_block_slot, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_home_recommendation_section, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_home_only_valrazo_recommendation_selection, 11);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_home_skin_type_category, 12);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_recommendation_onlyhwaahe_newproduct, 13);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_recently_product_ingredient_similar, 14);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_home_review_pick, 15);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_now_popular_product, 16);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fragment_today_speicial_price, 17);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.mdpick_container, 18);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.home_hwahaeshopping_title_view, 19);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.mdpick_item_container, 20);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.app_recommendation, 21);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.app_compliment, 22);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.container_bottom_floating_view, 23);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.brand_notification_talk, 24);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_now_top, 25);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_loading_spinner, 26);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_shadow, 27);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    public FragmentHomeLegacyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 28-slot array that the three-argument
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include reads LiveData too, so it needs the same lifecycle owner; without one, its
        // LiveData is not observed.
        this.companyInformation.setLifecycleOwner(lifecycleOwner);
    }
    public FragmentHomeLegacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field slots, matching ids 0 to 2 handled in
        // onFieldChange; each bindings entry is cast to the view type the base class expects.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[21], (androidx.compose.ui.platform.ComposeView) bindings[24], (android.widget.ImageView) bindings[25], (androidx.compose.ui.platform.ComposeView) bindings[6], (androidx.compose.ui.platform.ComposeView) bindings[9], (androidx.compose.ui.platform.ComposeView) bindings[7], (androidx.compose.ui.platform.ComposeView) bindings[26], (androidx.compose.ui.platform.ComposeView) bindings[13], (androidx.compose.ui.platform.ComposeView) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.fragment.app.FragmentContainerView) bindings[11], (androidx.fragment.app.FragmentContainerView) bindings[10], (androidx.fragment.app.FragmentContainerView) bindings[15], (androidx.fragment.app.FragmentContainerView) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[12], (androidx.fragment.app.FragmentContainerView) bindings[16], (androidx.fragment.app.FragmentContainerView) bindings[14], (androidx.fragment.app.FragmentContainerView) bindings[17], (androidx.compose.ui.platform.ComposeView) bindings[19], (android.widget.LinearLayout) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (CompanyInformationBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.sampleFragment.setTag(null);
        this.scrollContent.setTag(null);
        // Makes this binding the parent of the include, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.companyInformation);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings pass pushes
        // every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock that guards dirtyFlags, then the include, since
        // either may have work queued.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (companyInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them; 0x20 alone is enough because every
            // mask in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are redrawn in the same pass.
        companyInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.showVelraRaSection == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@androidx.annotation.Nullable java.lang.Boolean ShowVelraRaSection) {
        this.refreshing = ShowVelraRaSection;
        synchronized(this) {
            // Bit 0x8 drives only the sample fragment's visibility in executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showVelraRaSection);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read both LiveData fields of the new view model,
            // moving the observers from the old one to the new one.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration: 0 is
        // loadingLiveData and 2 is header.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelIsOpenBizInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeCompanyInformation((CompanyInformationBinding) object, fieldId);
            case 2 :
                return onChangeHomeViewModelCompanyInfo((androidx.lifecycle.LiveData<shopping.model.Company>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit. Any other fieldId returns false and
     * schedules no rebind.
     */
    public final boolean onChangeHomeViewModelIsOpenBizInfo(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelIsOpenBizInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the include as changed with bit 0x2, under the same BR._all rule.
     */
    public final boolean onChangeIncludeCompanyInformation(CompanyInformationBinding IncludeCompanyInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read the header LiveData and push its value into the include.
     */
    public final boolean onChangeHomeViewModelCompanyInfo(androidx.lifecycle.LiveData<shopping.model.Company> HomeViewModelCompanyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean RefreshingValue = this.refreshing;
        kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel HomeViewModelValue = this.homeViewModel;
        boolean safeUnboxShowVelraRaSection = false;
        java.lang.Boolean HomeViewModelLoadingLiveDataValue = null;
        boolean safeUnboxHomeViewModelLoadingLiveDataValue1 = false;
        shopping.model.Company HomeViewModelHeaderValue = null;
        androidx.lifecycle.LiveData<shopping.model.Company> homeViewModelCompanyInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelLoadingLiveData = null;

        // 0x28 = 0x8 (showVelraRaSection) | 0x20 (full invalidation).
        if (((dirtyFlags & 0x28L) != 0)) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the sample
            // fragment.
            safeUnboxShowVelraRaSection = ViewDataBinding.safeUnbox(RefreshingValue);
        }

        // 0x35 gathers every bit that needs the view model: 0x1, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 means the loading LiveData changed, the view model was replaced, or everything
            // was invalidated.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (HomeViewModelValue != null) {
                    // read homeViewModel.loadingLiveData
                    homeViewModelLoadingLiveData = HomeViewModelValue.getLoadingLiveData();
                }
                // Called even when the LiveData is null, which drops any observer left on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, homeViewModelLoadingLiveData);


                if (homeViewModelLoadingLiveData != null) {
                    // read homeViewModel.loadingLiveData.getValue()
                    HomeViewModelLoadingLiveDataValue = homeViewModelLoadingLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(homeViewModel.loadingLiveData.getValue())
                safeUnboxHomeViewModelLoadingLiveDataValue1 = ViewDataBinding.safeUnbox(HomeViewModelLoadingLiveDataValue);
            }
            // 0x34 means the header LiveData changed, the view model was replaced, or everything
            // was invalidated.
            if (((dirtyFlags & 0x34L) != 0)) {
                if (HomeViewModelValue != null) {
                    // read homeViewModel.header
                    homeViewModelCompanyInfo = HomeViewModelValue.getHeader();
                }
                // Local field 2 links header changes to onChangeHomeViewModelCompanyInfo.
                updateLiveDataRegistration(2, homeViewModelCompanyInfo);


                // A null view model or a null LiveData passes a null company to the include.
                if (homeViewModelCompanyInfo != null) {
                    // read homeViewModel.header.getValue()
                    HomeViewModelHeaderValue = homeViewModelCompanyInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility follows the unboxed flag, applied through the app's setVisible adapter.
            CustomBindingAdaptersKt.setVisible(this.sampleFragment, safeUnboxShowVelraRaSection);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Pushing into the include only sets its variable; its views update when
            // executeBindingsOn runs below.
            this.companyInformation.setCompany(HomeViewModelHeaderValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: with no view model, or with a LiveData still holding null, the value
            // unboxes to false and the include gets setLoaded(false).
            this.companyInformation.setLoaded(safeUnboxHomeViewModelLoadingLiveDataValue1);
        }
        // Runs the include's pending bindings now, after its inputs are set, so parent and child
        // views change in the same pass.
        ViewDataBinding.executeBindingsOn(companyInformation);
    }
    // 0x1 isOpenBizInfo, 0x2 companyInformation, 0x4 companyInfo,
    // 0x8 showVelraRaSection, 0x10 homeViewModel, 0x20 invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
