/*
 * Binds a sign-up step showing a skin-type radio group, four checkboxes for skin troubles and an
 * included header binding. Values flow two ways. executeBindings pushes the view model's four
 * Boolean states into the checkboxes, and the four InverseBindingListener fields write a
 * checkbox's new state back into the view model when it changes. Separate variables supply the
 * checked radio id, a radio change listener and one click listener per checkbox, and each setter
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then applies only the
 * groups whose bits, or the invalidate-all bit 0x80, are set, and finally runs the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserPropertyCheckBox;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserPropertyRadioButton;

public class SignUpUserPropertyBinding extends ContentOldUserModifyStepTwoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header include lives in the root, slot 0, and its binding lands in slot 6. Slots 7
        // to 12 come from the ids below and slots 1 to 5 from layout tags, giving 13 in total.
        sIncludes.setIncludes(0, 
            new String[] {"layout_sign_up_header"},
            new int[] {6},
            new int[] {R.layout.layout_sign_up_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dry, 7);
        sViewsWithIds.put(R.id.neutral, 8);
        sViewsWithIds.put(R.id.oily, 9);
        sViewsWithIds.put(R.id.complexity, 10);
        sViewsWithIds.put(R.id.skin_trouble_title, 11);
        sViewsWithIds.put(R.id.skin_trouble_group, 12);
    }

    // two-way bindings: write each checkbox state back to the view model
    public InverseBindingListener acneCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each listener reads the checkbox's state from the view at callback time and, if a
            // view model is set, passes it to a view model setter. With no view model, the change
            // stays only in the view.
            boolean checked = SignUpUserPropertyBinding.this.acne.isChecked();
            OldUserModifyViewModel viewModel = SignUpUserPropertyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFormAgreement(checked);
            }
        }
    };
    /**
     * Attached to the atopy checkbox on invalidate-all, this listener forwards to setFormFlag, the
     * same Boolean that executeBindings reads back through getFormFlag.
     */
    public InverseBindingListener atopyCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SignUpUserPropertyBinding.this.atopy.isChecked();
            OldUserModifyViewModel viewModel = SignUpUserPropertyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFormFlag(checked);
            }
        }
    };
    public InverseBindingListener noneCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SignUpUserPropertyBinding.this.none.isChecked();
            OldUserModifyViewModel viewModel = SignUpUserPropertyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.onFormToggled(checked);
            }
        }
    };
    /**
     * Forwards to setFormOptional, whose getter getFormOptional feeds the sensitive checkbox
     * during executeBindings.
     */
    public InverseBindingListener sensitiveCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SignUpUserPropertyBinding.this.sensitive.isChecked();
            OldUserModifyViewModel viewModel = SignUpUserPropertyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFormOptional(checked);
            }
        }
    };
    
    // views
    @Nullable
    public final SignUpHeaderBinding includedHeaderBinding;
    @NonNull
    public final LinearLayout rootLayout;

    public SignUpUserPropertyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SignUpUserPropertyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, so positions here do not
        // follow slot numbers. The four radio buttons and the trouble group and title come from
        // the id slots 7 to 12.
        super(bindingComponent, root, 0
            , (UserPropertyCheckBox) bindings[4]
            , (UserPropertyCheckBox) bindings[3]
            , (UserPropertyRadioButton) bindings[10]
            , (UserPropertyRadioButton) bindings[7]
            , (UserPropertyRadioButton) bindings[8]
            , (UserPropertyCheckBox) bindings[2]
            , (UserPropertyRadioButton) bindings[9]
            , (UserPropertyCheckBox) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (RadioGroup) bindings[1]
            );
        this.acne.setTag(null);
        this.atopy.setTag(null);
        this.includedHeaderBinding = (SignUpHeaderBinding) bindings[6];
        setContainedBinding(this.includedHeaderBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.none.setTag(null);
        this.sensitive.setTag(null);
        this.skinTypeGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is invalidate-all, and it also gates one-time setup in executeBindings
                // such as attaching the inverse listeners and filling the header.
                mDirtyFlags = 0x80L;
        }
        includedHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts, since the header is rebound only through this binding's
        // executeBindings.
        if (includedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkedSkinTypeId == variableId) {
            // The value arrives as an Integer and is unboxed into the int setter.
            setSkinTypeIndex((java.lang.Integer) variable);
        }
        else if (BR.skinTypeChangeListener == variableId) {
            setSkinTypeChangeListener((RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (BR.acneTroubleClickListener == variableId) {
            // Click listeners map by position: acne to first, atopy to second, none to third and
            // sensitive to fourth.
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (BR.atopyTroubleClickListener == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (BR.noneTroubleClickListener == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (BR.sensitiveTroubleClickListener == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OldUserModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinTypeIndex(int CheckedSkinTypeId) {
        // Stored as a radio button id, which executeBindings passes to setCheckedButton under bit
        // 0x1.
        this.skinTypeIndex = CheckedSkinTypeId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedSkinTypeId);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(@Nullable View.OnClickListener NoneTroubleClickListener) {
        this.thirdClickListener = NoneTroubleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noneTroubleClickListener);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(@Nullable View.OnClickListener SensitiveTroubleClickListener) {
        this.fourthClickListener = SensitiveTroubleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sensitiveTroubleClickListener);
        super.requestRebind();
    }

    @Override
    public void setSkinTypeChangeListener(@Nullable RadioGroup.OnCheckedChangeListener SkinTypeChangeListener) {
        this.skinTypeChangeListener = SkinTypeChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skinTypeChangeListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OldUserModifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFirstClickListener(@Nullable View.OnClickListener AcneTroubleClickListener) {
        this.firstClickListener = AcneTroubleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.acneTroubleClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable View.OnClickListener AtopyTroubleClickListener) {
        this.secondClickListener = AtopyTroubleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.atopyTroubleClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding follows the same lifecycle owner, so any LiveData it observes is tied
        // to it.
        includedHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass gets a count of 0. View model
        // updates therefore reach the views only through setViewModel or invalidateAll.
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals here, after the flags were snapshot, so each group
        // below uses the same values.
        int skinTypeIndex = this.skinTypeIndex;
        RadioGroup.OnCheckedChangeListener skinTypeChangeListener = this.skinTypeChangeListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener fourthClickListener = this.fourthClickListener;
        OldUserModifyViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelFormOptional = null;
        java.lang.Boolean viewModelFormFlag = null;
        java.lang.Boolean viewModelFormConsent = null;
        java.lang.Boolean viewModelIsFormUnchanged = null;

        // Mask 0xc0 is the view model bit 0x40 plus invalidate-all 0x80. With no view model, the
        // four Booleans stay null and are still passed to setChecked below.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.getFormOptional()
                viewModelFormOptional = viewModel.getFormOptional();
                // read viewModel.getFormConsent()
                viewModelFormConsent = viewModel.getFormConsent();
                // read viewModel.isFormUnchanged()
                viewModelIsFormUnchanged = viewModel.isFormUnchanged();
                // read viewModel.getFormFlag()
                viewModelFormFlag = viewModel.getFormFlag();
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            CustomBindingAdaptersKt.setChecked(this.acne, viewModelFormConsent);
            CustomBindingAdaptersKt.setChecked(this.atopy, viewModelFormFlag);
            CustomBindingAdaptersKt.setChecked(this.none, viewModelIsFormUnchanged);
            CustomBindingAdaptersKt.setChecked(this.sensitive, viewModelFormOptional);
        }
        // Each click-listener mask pairs its own bit with 0x80, for example 0x84 for the acne
        // listener, so a listener is reattached on a full rebind and whenever its own setter is
        // called.
        if ((dirtyFlags & 0x84L) != 0) {

            this.acne.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Inverse listeners are attached only on invalidate-all, since they read the view
            // model at callback time. The null argument means no separate check-change listener is
            // installed.
            CompoundButtonBindingAdapter.setListeners(this.acne, (android.widget.CompoundButton.OnCheckedChangeListener)null, acneCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.atopy, (android.widget.CompoundButton.OnCheckedChangeListener)null, atopyCheckedAttrChanged);
            // The header receives fixed texts and indicator numbers here, and executeBindingsOn at
            // the end applies them in this same pass.
            includedHeaderBinding.setTitle(getRoot().getResources().getString(R.string.recommend_cosmetics));
            includedHeaderBinding.setIndicatorPosition(2);
            includedHeaderBinding.setIndicatorCount(1);
            includedHeaderBinding.setDescription(getRoot().getResources().getString(R.string.welcome_back));
            CompoundButtonBindingAdapter.setListeners(this.none, (android.widget.CompoundButton.OnCheckedChangeListener)null, noneCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.sensitive, (android.widget.CompoundButton.OnCheckedChangeListener)null, sensitiveCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.atopy.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.none.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.sensitive.setOnClickListener(fourthClickListener);
        }
        // setCheckedButton checks the given id only when it differs from the group's current
        // selection, so a rebind with an unchanged id does not refire the change listener.
        if ((dirtyFlags & 0x81L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.skinTypeGroup, skinTypeIndex);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The null InverseBindingListener means the group's selection is not written back to
            // any variable; only the supplied listener hears changes.
            RadioGroupBindingAdapter.setListeners(this.skinTypeGroup, skinTypeChangeListener, (InverseBindingListener) null);
        }
        // The header's own bindings run last, after the block above has set its title, description
        // and indicator values.
        executeBindingsOn(includedHeaderBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinTypeIndex
        flag 1 (0x2L): skinTypeChangeListener
        flag 2 (0x4L): firstClickListener
        flag 3 (0x8L): secondClickListener
        flag 4 (0x10L): thirdClickListener
        flag 5 (0x20L): fourthClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
