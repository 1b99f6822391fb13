/*
 * Binds the apply-event screen's layout to an ApplyEventViewModel. It pushes view-model LiveData
 * values into the terms checkboxes, the option button, the notice text and three included layouts
 * (delivery address input, SNS input and bottom button), and copies user edits back through
 * inverse listeners. Shared state is one dirty bitmask: bits 0–15 mark single LiveData or included
 * bindings and are set by onFieldChange, 0x10000 marks a new view model, and 0x20000 marks a full
 * invalidation. setViewModel or invalidateAll set bits and request a rebind; executeBindings then
 * snapshots and clears the mask, rereads only the dirty LiveData while re-registering their
 * observers, and writes the matching views. Clicks on the two terms labels reach
 * _internalCallbackOnClick through ClickCallback and toggle agreements on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import event.EventContent;
import event.EventOption;
import event.EventType;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.viewmodel.ApplyEventViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.toolbar.CustomTooltipView;

import java.util.List;

/**
 * Holds the views this binding owns directly (slots 0–4 and 9–11 of the mapped array) and the
 * listeners for them; the other views, the included bindings and mViewModel come from
 * ActivityApplyEventBinding. Implementing ClickCallback.Listener lets the two ClickCallback
 * instances route clicks back here by source id.
 */
public class EventTermsFormBinding extends ActivityApplyEventBinding implements ClickCallback.Listener {

    /**
     * Describes where each layout is included: the parent slot, the include's layout name, the
     * slot its binding occupies and its layout id. It is built once in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values of views that carry no binding expression to slots 15–19, so mapBindings
     * still places them in the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners copy a value typed into an included layout back into the matching
     * view-model LiveData. The edit is dropped when there is no view model or the LiveData getter
     * returns null, and not written when the LiveData already holds it (the binding pushing a value
     * into the included layout would otherwise write it back and rebind without end).
     */
    public ViewDataBinding.PropertyChangedInverseListener cellPhoneTextsListener = new ViewDataBinding.PropertyChangedInverseListener(BR.cellPhone) {
        @Override
        public void onChange() {
            List<String> cellPhoneTexts = deliveryAddressInput.getCellPhoneParts();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<List<String>> recipientCellPhoneTexts = viewModel.getCellphoneParts();
                // Objects.equals compares the lists element by element, so a new list holding the
                // same parts is not written back.
                if (recipientCellPhoneTexts != null && !java.util.Objects.equals(recipientCellPhoneTexts.getValue(), cellPhoneTexts)) {
                    recipientCellPhoneTexts.setValue(cellPhoneTexts);
                }
            }
        }
    };
    /**
     * Slot 0, the layout root; the bottom button include sits directly inside it.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * Reads the check state through the static accessor and stores it in
     * getAgreedToMarketing(). A null view model or LiveData drops the change.
     */
    public InverseBindingListener favoriteBrandCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads through the static accessor rather than the field; both reach the same
            // favoriteBrandCheckBox.
            boolean isChecked = getFavoriteBrandCheckBox(EventTermsFormBinding.this).isChecked();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> agreedToFavoriteBrand = viewModel.getAgreedToMarketing();
                if (agreedToFavoriteBrand != null) {
                    // Writes even when the LiveData already holds isChecked, so each check change
                    // marks bit 0x400 and rebinds the checkbox.
                    agreedToFavoriteBrand.setValue(isChecked);
                }
            }
        }
    };
    @NonNull
    public final CheckBox favoriteBrandCheckBox;
    /**
     * Registered on snsInfoContainer for BR.id; copies the included layout's SNS id into
     * getInstagramId() and skips equal values like the other property-changed listeners.
     */
    public ViewDataBinding.PropertyChangedInverseListener snsIdListener = new ViewDataBinding.PropertyChangedInverseListener(BR.id) {
        @Override
        public void onChange() {
            String snsId = snsInfoContainer.getSnsId();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> snsIdVm = viewModel.getInstagramId();
                if (snsIdVm != null && !java.util.Objects.equals(snsIdVm.getValue(), snsId)) {
                    snsIdVm.setValue(snsId);
                }
            }
        }
    };
    /**
     * Clicking this label toggles the marketing agreement through mCallback20; its text is set
     * once from a string resource.
     */
    @NonNull
    public final TextView favoriteBrandText;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Click listener for termsCheckboxText (source id 1); created in the constructor and attached
     * during the first full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Click listener for favoriteBrandText (source id 2); created and attached the same way as
     * mCallback19.
     */
    @Nullable
    public final View.OnClickListener mCallback20;
    /**
     * Each of these six fields holds the listener last registered on an included binding. They
     * start null and are filled at the end of the first full rebind, so setBindingInverseListener
     * can swap the old listener for the new one.
     */
    public InverseBindingListener inverseAddressDetailListener;
    public InverseBindingListener inverseZipcodeListener;
    public InverseBindingListener inverseSnsIdListener;
    public InverseBindingListener inverseRecipientAddressListener;
    public InverseBindingListener inverseRecipientCellPhoneListener;
    public InverseBindingListener inverseRecipientUserNameListener;
    /**
     * Copies the delivery input's address into getAddress(); the CharSequence is cast to String
     * before it is stored, and a null address passes the cast unchanged.
     */
    public ViewDataBinding.PropertyChangedInverseListener recipientAddressListener = new ViewDataBinding.PropertyChangedInverseListener(BR.addressUserSelected) {
        @Override
        public void onChange() {
            CharSequence recipientAddress = deliveryAddressInput.getAddress();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> recipientAddressLiveData = viewModel.getAddress();
                if (recipientAddressLiveData != null && !java.util.Objects.equals(recipientAddressLiveData.getValue(), recipientAddress)) {
                    recipientAddressLiveData.setValue((String) recipientAddress);
                }
            }
        }
    };
    /**
     * Visible only while the event is open.
     */
    @NonNull
    public final TextView deliveryRequiredText;
    @NonNull
    public final LinearLayout deliveryAddressLayout;
    /**
     * Copies the detail address from the delivery input into getAddressDetail().
     */
    public ViewDataBinding.PropertyChangedInverseListener addressDetailListener = new ViewDataBinding.PropertyChangedInverseListener(BR.addressDetail) {
        @Override
        public void onChange() {
            String recipientDetailAddress = deliveryAddressInput.getAddressDetail();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> recipientAddressDetail = viewModel.getAddressDetail();
                if (recipientAddressDetail != null && !java.util.Objects.equals(recipientAddressDetail.getValue(), recipientDetailAddress)) {
                    recipientAddressDetail.setValue(recipientDetailAddress);
                }
            }
        }
    };
    /**
     * Shows EventContent.getNoticeText(); when there is no content the text is set to null.
     */
    @NonNull
    public final TextView instagramNoticeText;
    /**
     * Shown only when getCanSkipAgreement() holds true.
     */
    @NonNull
    public final LinearLayout favoriteBrandContainer;
    /**
     * Writes termsCheckbox's state into getAgreedToTerms() with no equality check, so each toggle
     * sets the LiveData and marks bit 0x100 dirty.
     */
    public InverseBindingListener termsAgreeCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = termsCheckbox.isChecked();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> agreedToTerms = viewModel.getAgreedToTerms();
                if (agreedToTerms != null) {
                    agreedToTerms.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Copies the recipient name into getRecipientName(); the value from the included binding is
     * cast to String before it is compared.
     */
    public ViewDataBinding.PropertyChangedInverseListener userNameListener = new ViewDataBinding.PropertyChangedInverseListener(BR.recipientName) {
        @Override
        public void onChange() {
            String recipientUserName = (String) deliveryAddressInput.getRecipientName();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> recipientUserNameLiveData = viewModel.getRecipientName();
                if (recipientUserNameLiveData != null && !java.util.Objects.equals(recipientUserNameLiveData.getValue(), recipientUserName)) {
                    recipientUserNameLiveData.setValue(recipientUserName);
                }
            }
        }
    };
    public ViewDataBinding.PropertyChangedInverseListener zipcodeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.zipCode) {
        @Override
        public void onChange() {
            CharSequence zipcode = deliveryAddressInput.getCellPhone();
            ApplyEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> recipientZipCode = viewModel.getZipCode();
                if (recipientZipCode != null && !java.util.Objects.equals(recipientZipCode.getValue(), zipcode)) {
                    recipientZipCode.setValue((String) zipcode);
                }
            }
        }
    };

    static {
        // 20 is the number of slots mapBindings fills: 0–11 for views with binding expressions,
        // 12–14 for the three included bindings and 15–19 for id-only views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        // The button include sits under slot 0 (the root) and its binding lands in slot 14; the
        // SNS include is inside slot 1 (contentLayout) at 13, and the delivery include is inside
        // slot 3 (deliveryAddressLayout) at 12.
        includedLayouts.setIncludes(0, new String[]{"component_text_button_1"}, new int[]{14}, new int[]{R.layout.component_text_button_1});
        sIncludes.setIncludes(1, new String[]{"layout_sns_info_input"}, new int[]{13}, new int[]{R.layout.layout_sns_info_input});
        sIncludes.setIncludes(3, new String[]{"layout_delivery_address_input"}, new int[]{12}, new int[]{R.layout.layout_delivery_address_input});
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.toolbar_wrapper, 15);
        views.put(R.id.scroll_view, 16);
        views.put(R.id.option_container, 17);
        views.put(R.id.terms_detail_button, 18);
        views.put(R.id.tooltip, 19);
    }

    /**
     * mapBindings walks the root's view tree once and returns an array indexed by slot, which the
     * second constructor unpacks.
     */
    public EventTermsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public EventTermsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5–8 and 12–19 go to the superclass. fieldCount 16 reserves local field ids 0–15,
        // the ids onFieldChange switches on.
        super(bindingComponent, /* _root = */ root, /* fieldCount = */ 16, (ComponentTextButtonBinding) bindings[14], (LayoutDeliveryAddressInputBinding) bindings[12], (LinearLayout) bindings[17], (TextView) bindings[5], (ScrollView) bindings[16], (SnsInfoInputBinding) bindings[13], (CheckBox) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[18], (CustomToolbarWrapper) bindings[15], (CustomTooltipView) bindings[19]
        );

        // Marking each included binding as contained routes its rebind requests through this
        // binding; snsInfoContainer is marked further down.
        setContainedBinding(this.bottomButton);
        setContainedBinding(this.deliveryAddressInput);
        this.constraintLayoutRoot = (ConstraintLayout) bindings[0];
        // setTag(null) clears the layout tag that marked the view for mapBindings.
        this.constraintLayoutRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.favoriteBrandCheckBox = (CheckBox) bindings[10];
        this.favoriteBrandCheckBox.setTag(null);
        this.favoriteBrandText = (TextView) bindings[11];
        this.favoriteBrandText.setTag(null);
        this.deliveryRequiredText = (TextView) bindings[2];
        this.deliveryRequiredText.setTag(null);
        this.deliveryAddressLayout = (LinearLayout) bindings[3];
        this.deliveryAddressLayout.setTag(null);
        this.instagramNoticeText = (TextView) bindings[4];
        this.instagramNoticeText.setTag(null);
        this.favoriteBrandContainer = (LinearLayout) bindings[9];
        this.favoriteBrandContainer.setTag(null);
        this.optionSelectionButton.setTag(null);
        setContainedBinding(this.snsInfoContainer);
        this.termsCheckbox.setTag(null);
        this.termsCheckboxText.setTag(null);
        this.termsContainer.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallback19 = new ClickCallback(this, 1);
        this.mCallback20 = new ClickCallback(this, 2);
        // invalidate all
        invalidateAll();
    }
    /**
     * Static accessor used by favoriteBrandCheckListener to reach the checkbox from inside its
     * anonymous class.
     */
    public static CheckBox getFavoriteBrandCheckBox(EventTermsFormBinding m) {
        return m.favoriteBrandCheckBox;
    }

    /**
     * Forwards the owner to each included binding as well, because each observes its own LiveData,
     * and LiveData observers need a lifecycle owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deliveryAddressInput.setLifecycleOwner(lifecycleOwner);
        this.snsInfoContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        // Replaces the mask with only the full-invalidation bit 0x20000. Every section test in
        // executeBindings includes that bit, so the next pass recomputes every expression and
        // repeats the one-time listener wiring.
        synchronized(this) {
                this.mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own masks, so each is invalidated separately before one
        // rebind is requested.
        this.deliveryAddressInput.invalidateAll();
        this.snsInfoContainer.invalidateAll();
        this.bottomButton.invalidateAll();
        requestRebind();
    }

    /**
     * Checks if any variables in the binding have become dirty.
     *
     * @return true if any of the variables have become dirty. false if all variables are
     *         unchanged.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against the concurrent writers in the onChange handlers and
        // setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings runs those
        // bindings at its end.
        if (this.deliveryAddressInput.hasPendingBindings()) {
            return true;
        }
        if (this.snsInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (this.bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Notifies the variable has been set.
     *
     * @param variableId The BR variable ID that's been set.
     * @param variable  The new variable.
     * @return true if the variable has been set and views should be invalidated to update
     *         the UI reflect the new variable value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldVariableId) {
        // Local field ids 0–15 match the ids passed to updateLiveDataRegistration in
        // executeBindings, with 3, 12 and 15 used for the included bindings. Each handler sets the
        // dirty bit 1 << id; for example, id 9 sets 0x200.
        switch(localFieldId) {
            case 0 : return onChangeViewModelSnsId((MutableLiveData<String>) object, localFieldVariableId);
            case 1 : return onChangeViewModelRecipientAddress((MutableLiveData<String>) object, localFieldVariableId);
            case 2 : return onChangeViewModelNeedsThirdPartyTerms((LiveData<Boolean>) object, localFieldVariableId);
            case 3 : return onChangeSnsInfoContainer((SnsInfoInputBinding) object, localFieldVariableId);
            case 4 : return onChangeViewModelSelectedOption((LiveData<EventOption>) object, localFieldVariableId);
            case 5 : return onChangeViewModelRecipientZipcode((MutableLiveData<String>) object, localFieldVariableId);
            case 6 : return onChangeViewModelRecipientCellPhoneTexts((MutableLiveData<List<String>>) object, localFieldVariableId);
            case 7 : return onChangeViewModelIsEventOpened((LiveData<Boolean>) object, localFieldVariableId);
            case 8 : return onChangeViewModelIsTermsAgree((MutableLiveData<Boolean>) object, localFieldVariableId);
            case 9 : return onChangeViewModelEventContent((LiveData<EventContent>) object, localFieldVariableId);
            case 10 : return onChangeViewModelIsTermsFavoriteBrandAgree((MutableLiveData<Boolean>) object, localFieldVariableId);
            case 11 : return onChangeViewModelRecipientAddressDetail((MutableLiveData<String>) object, localFieldVariableId);
            case 12 : return onChangeDeliveryAddressInput((LayoutDeliveryAddressInputBinding) object, localFieldVariableId);
            case 13 : return onChangeViewModelRecipientUserName((MutableLiveData<String>) object, localFieldVariableId);
            case 14 : return onChangeViewModelShowCheckFavoriteBrand((MutableLiveData<Boolean>) object, localFieldVariableId);
            case 15 : return onChangeBottomButton((ComponentTextButtonBinding) object, localFieldVariableId);
        }
        // An id outside 0–15 marks nothing and reports no change.
        return false;
    }
    public final boolean onChangeBottomButton(ComponentTextButtonBinding m, int fieldId) {
        // Only BR._all, the whole-object change, sets the bit; a single-property id returns false
        // and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryAddressInput(LayoutDeliveryAddressInputBinding m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSnsInfoContainer(SnsInfoInputBinding m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is tested in executeBindings under mask 0x30001 to reread getInstagramId().
     */
    public final boolean onChangeViewModelSnsId(MutableLiveData<String> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientAddress(MutableLiveData<String> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 chooses between the own and third-party terms strings.
     */
    public final boolean onChangeViewModelNeedsThirdPartyTerms(LiveData<Boolean> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 also falls in mask 0x30090, so a new option recolors the option button as well as
     * relabeling it.
     */
    public final boolean onChangeViewModelSelectedOption(LiveData<EventOption> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientZipcode(MutableLiveData<String> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientCellPhoneTexts(MutableLiveData<List<String>> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives visibility, enabling and the dropdown icon, and shares mask 0x30090 with the
     * selected option for the text color.
     */
    public final boolean onChangeViewModelIsEventOpened(LiveData<Boolean> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsTermsAgree(MutableLiveData<Boolean> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEventContent(LiveData<EventContent> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsTermsFavoriteBrandAgree(MutableLiveData<Boolean> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientAddressDetail(MutableLiveData<String> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientUserName(MutableLiveData<String> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns getCanSkipAgreement(), which controls favoriteBrandContainer's visibility.
     */
    public final boolean onChangeViewModelShowCheckFavoriteBrand(MutableLiveData<Boolean> m, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: read each dirty LiveData and re-register its
     * observer, derive branch bits at 0x100000 and above for conditional expressions, then write
     * only the views whose masks match. Every mask includes 0x30000, so a new view model or
     * invalidateAll redoes all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every expression in this pass uses the same view model.
        ApplyEventViewModel viewModel = mViewModel;
        LiveData<String> viewModelSnsId = null;
        String viewModelSnsIdGetValue = null;
        LiveData<String> viewModelRecipientAddress1 = null;
        String viewModelRecipientAddress = null;
        LiveData<Boolean> viewModelNeedsThirdPartyTerms = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedsThirdPartyTerms = false;
        String viewModelNeedsThirdPartyTermsGetValueAndroidStringEventTermsRequiredThirdPartyAndroidStringEventTermsRequiredOwn = null;
        LiveData<EventOption> viewModelSelectedOption = null;
        EventOption viewModelSelectedOptionGetValue = null;
        boolean viewModelHasSelectedOption = false;
        LiveData<String> viewModelRecipientZipcode2 = null;
        String viewModelRecipientZipcode = null;
        LiveData<List<String>> viewModelRecipientCellPhoneTexts = null;
        List<String> viewModelRecipientCellPhoneTextsGetValue = null;
        LiveData<Boolean> viewModelIsEventOpened = null;
        boolean viewModelIsEventOpenedGetValue = false;
        boolean viewModelIsEventOpenedNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedNot = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedViewVISIBLEViewGONE = 0;
        Drawable optionSelectionButtonDropdownDrawable = null;
        LiveData<Boolean> viewModelTermsAgree = null;
        Boolean viewModelTermsAgreeGetValue = null;
        LiveData<EventContent> viewModelEventContent1 = null;
        EventContent viewModelEventContentGetValue = null;
        String viewModelEventContentGetSubmitButtonText = null;
        String viewModelEventContentGetNoticeText = null;
        int viewModelEventContentGetEventTypeEventTypeINSTAGRAMViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelTermsFavoriteBrandAgree = null;
        Boolean viewModelTermsFavoriteBrandAgreeGetValue = null;
        LiveData<String> viewModelRecipientAddressDetail = null;
        String viewModelRecipientAddressDetailGetValue = null;
        LiveData<String> viewModelRecipientUserName = null;
        String viewModelRecipientUserNameGetValue = null;
        LiveData<Boolean> viewModelShowCheckFavoriteBrand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrandViewVISIBLEViewGONE = 0;
        int optionSelectionButtonTextColor = 0;
        String viewModelSelectedOptionGetNameValue = null;
        String optionSelectionButtonAndroidStringSelectOptionViewModelSelectedOptionGetNameValue = null;
        // 0x36ff7 is 0x30000 plus every LiveData bit. The included-binding bits 0x8, 0x1000 and
        // 0x8000 are left out because their changes need no view-model read here.
        if ((dirtyFlags & 0x36ff7L) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        viewModelSnsId = viewModel.getInstagramId();
                    }
                    // Called even when the view model is null; passing null drops the observer
                    // left from a previous view model.
                    updateLiveDataRegistration(0, viewModelSnsId);
                    if (viewModelSnsId != null) {
                        viewModelSnsIdGetValue = viewModelSnsId.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        viewModelRecipientAddress1 = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewModelRecipientAddress1);
                    if (viewModelRecipientAddress1 != null) {
                        viewModelRecipientAddress = viewModelRecipientAddress1.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        viewModelNeedsThirdPartyTerms = viewModel.getNeedsThirdPartyTerms();
                    }
                    updateLiveDataRegistration(2, viewModelNeedsThirdPartyTerms);
                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // selects the own-terms string.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNeedsThirdPartyTerms = ViewDataBinding.safeUnbox(viewModelNeedsThirdPartyTerms != null ? viewModelNeedsThirdPartyTerms.getValue() : null);
                if((dirtyFlags & 0x30004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedsThirdPartyTerms) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    viewModelNeedsThirdPartyTermsGetValueAndroidStringEventTermsRequiredThirdPartyAndroidStringEventTermsRequiredOwn = androidxDatabindingViewDataBindingSafeUnboxViewModelNeedsThirdPartyTerms ? termsCheckboxText.getResources().getString(R.string.event_terms_required_thirdparty) : termsCheckboxText.getResources().getString(R.string.event_terms_required_own);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        viewModelSelectedOption = viewModel.getSelectedOptionReadOnly();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedOption);
                    if (viewModelSelectedOption != null) {
                        viewModelSelectedOptionGetValue = viewModelSelectedOption.getValue();
                    }
                    // A null value means no option is chosen; the branch bit 0x80000000 set below
                    // later triggers reading the option's name.
                    viewModelHasSelectedOption = viewModelSelectedOptionGetValue != null;
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(viewModelHasSelectedOption) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
            }
            if((dirtyFlags & 0x30020L) != 0) {
                    if(viewModel != null) {
                        viewModelRecipientZipcode2 = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(5, viewModelRecipientZipcode2);
                    if(viewModelRecipientZipcode2 != null) {
                        viewModelRecipientZipcode = viewModelRecipientZipcode2.getValue();
                    }
            }
            if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModel != null) {
                        viewModelRecipientCellPhoneTexts = viewModel.getCellphoneParts();
                    }
                    updateLiveDataRegistration(6, viewModelRecipientCellPhoneTexts);
                    if(viewModelRecipientCellPhoneTexts != null) {
                        viewModelRecipientCellPhoneTextsGetValue = viewModelRecipientCellPhoneTexts.getValue();
                    }
            }
            // Mask 0x30090 includes the selected-option bit because the text color computed later
            // depends on both LiveData.
            if((dirtyFlags & 0x30090L) != 0) {
                    if(viewModel != null) {
                        viewModelIsEventOpened = viewModel.isOpenReadOnly();
                    }
                    updateLiveDataRegistration(7, viewModelIsEventOpened);
                    // A missing view model or null value unboxes to false, so the form is treated
                    // as closed.
                    viewModelIsEventOpenedGetValue = ViewDataBinding.safeUnbox(viewModelIsEventOpened != null ? viewModelIsEventOpened.getValue() : null);
                // Example: isOpen false gives GONE for the button, the required text and the terms
                // container, the gray dropdown icon, and read-only true for the delivery input.
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewModelIsEventOpenedGetValue) {
                            dirtyFlags |= 0x28000000L;
                    }
                    else {
                            dirtyFlags |= 0x14000000L;
                    }
                }
                if((dirtyFlags & 0x30080L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedViewVISIBLEViewGONE = viewModelIsEventOpenedGetValue ? View.VISIBLE : View.GONE;
                    optionSelectionButtonDropdownDrawable = viewModelIsEventOpenedGetValue ? AppCompatResources.getDrawable(optionSelectionButton.getContext(), R.drawable.ic_dropdown_b) : AppCompatResources.getDrawable(optionSelectionButton.getContext(), R.drawable.ic_dropdown_gray_24);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedNot = ViewDataBinding.safeUnbox(!viewModelIsEventOpenedGetValue);
                }
                    // The negation steers the color. True (closed) sets 0x800000; false (open)
                    // sets 0x400000, which lets the block below choose gray7 or gray3 by option.
                    viewModelIsEventOpenedNot = !viewModelIsEventOpenedGetValue;
                if((dirtyFlags & 0x30090L) != 0) {
                    if(viewModelIsEventOpenedNot) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if((dirtyFlags & 0x30100L) != 0) {
                    if(viewModel != null) {
                        viewModelTermsAgree = viewModel.getAgreedToTerms();
                    }
                    updateLiveDataRegistration(8, viewModelTermsAgree);
                    if(viewModelTermsAgree != null) {
                        viewModelTermsAgreeGetValue = viewModelTermsAgree.getValue();
                    }
            }
            if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModel != null) {
                        viewModelEventContent1 = viewModel.getContentReadOnly();
                    }
                    updateLiveDataRegistration(9, viewModelEventContent1);
                    if(viewModelEventContent1 != null) {
                        viewModelEventContentGetValue = viewModelEventContent1.getValue();
                    }
                    // When there is no content, the button text, notice text and type stay null,
                    // so the SNS input is hidden.
                    EventType viewModelEventContentGetEventType = null;
                    if(viewModelEventContentGetValue != null) {
                        viewModelEventContentGetSubmitButtonText = viewModelEventContentGetValue.getApplyButtonTitle();
                        viewModelEventContentGetEventType = viewModelEventContentGetValue.getType();
                        viewModelEventContentGetNoticeText = viewModelEventContentGetValue.getNoticeText();
                    }
                    // Reference comparison is enough for enum constants; any type other than
                    // INSTAGRAM, including null, hides the SNS input.
                    boolean viewModelEventContentGetEventTypeEventTypeINSTAGRAM = viewModelEventContentGetEventType == EventType.INSTAGRAM;
                    if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelEventContentGetEventTypeEventTypeINSTAGRAM) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    viewModelEventContentGetEventTypeEventTypeINSTAGRAMViewVISIBLEViewGONE = viewModelEventContentGetEventTypeEventTypeINSTAGRAM ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModel != null) {
                        viewModelTermsFavoriteBrandAgree = viewModel.getAgreedToMarketing();
                    }
                    updateLiveDataRegistration(10, viewModelTermsFavoriteBrandAgree);
                    if(viewModelTermsFavoriteBrandAgree != null) {
                        viewModelTermsFavoriteBrandAgreeGetValue = viewModelTermsFavoriteBrandAgree.getValue();
                    }
            }
            if((dirtyFlags & 0x30800L) != 0) {
                    if(viewModel != null) {
                        viewModelRecipientAddressDetail = viewModel.getAddressDetail();
                    }
                    updateLiveDataRegistration(11, viewModelRecipientAddressDetail);
                    if(viewModelRecipientAddressDetail != null) {
                        viewModelRecipientAddressDetailGetValue = viewModelRecipientAddressDetail.getValue();
                    }
            }
            if((dirtyFlags & 0x32000L) != 0) {
                    if(viewModel != null) {
                        viewModelRecipientUserName = viewModel.getRecipientName();
                    }
                    updateLiveDataRegistration(13, viewModelRecipientUserName);
                    if(viewModelRecipientUserName != null) {
                        viewModelRecipientUserNameGetValue = viewModelRecipientUserName.getValue();
                    }
            }
            if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModel != null) {
                        // A null flag unboxes to false and hides favoriteBrandContainer.
                        viewModelShowCheckFavoriteBrand = viewModel.getCanSkipAgreement();
                    }
                    updateLiveDataRegistration(14, viewModelShowCheckFavoriteBrand);
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrand = ViewDataBinding.safeUnbox(viewModelShowCheckFavoriteBrand != null ? viewModelShowCheckFavoriteBrand.getValue() : null);
                if((dirtyFlags & 0x34000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrand) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrandViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrand ? View.VISIBLE : View.GONE;
            }
        }
        // Runs when the event is open (0x400000) or an option was just selected (0x80000000), and
        // rereads the option because the earlier read ran only under 0x30010. Example: open with
        // no option gives null and gray7; open with an option gives gray3.
        if((dirtyFlags & 0x80400000L) != 0) {
                if(viewModel != null) {
                    viewModelSelectedOption = viewModel.getSelectedOptionReadOnly();
                }
                updateLiveDataRegistration(4, viewModelSelectedOption);
                if(viewModelSelectedOption != null) {
                    viewModelSelectedOptionGetValue = viewModelSelectedOption.getValue();
                }
            if((dirtyFlags & 0x400000L) != 0) {
                boolean viewModelSelectedOptionGetValueNull = viewModelSelectedOptionGetValue == null;
                if((dirtyFlags & 0x400000L) != 0) {
                    if(viewModelSelectedOptionGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                optionSelectionButtonTextColor = ViewDataBinding.getColorFromResource(optionSelectionButton, viewModelSelectedOptionGetValueNull ? R.color.gray7 : R.color.gray3);
            }
            // The name is read only when 0x80000000 was set above, meaning the option was reread
            // in this pass and is non-null.
            if ((dirtyFlags & 0x80000000L) != 0 && viewModelSelectedOptionGetValue != null) {
                viewModelSelectedOptionGetNameValue = viewModelSelectedOptionGetValue.getName();
            }
        }
        // warm gray while the event is closed, otherwise gray7 until an option is selected
        if((dirtyFlags & 0x30090L) != 0) {
            // When the event is closed the open-case block did not run, so this sets the only
            // color.
            if (viewModelIsEventOpenedNot) {
                optionSelectionButtonTextColor = ViewDataBinding.getColorFromResource(optionSelectionButton, R.color.warm_gray_3);
            }
        }
        else {
            optionSelectionButtonTextColor = 0;
        }
        if((dirtyFlags & 0x30010L) != 0) {
            // Example: option selected shows its getName(), and no option shows the
            // select_option string.
            optionSelectionButtonAndroidStringSelectOptionViewModelSelectedOptionGetNameValue = viewModelHasSelectedOption ? viewModelSelectedOptionGetNameValue : optionSelectionButton.getResources().getString(R.string.select_option);
        }
        // Visibility, clickability, the dropdown icon and SNS enabling all follow isOpen in one
        // place, so the form switches between editable and read-only as a whole.
        if ((dirtyFlags & 0x30080L) != 0) {
                this.bottomButton.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedViewVISIBLEViewGONE);
                // The delivery input takes the read-only flag (the negation of isEventOpened); the
                // SNS input's setEnabled below takes isEventOpened itself.
                this.deliveryAddressInput.setZipCodeSearching(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedNot);
                this.deliveryRequiredText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedViewVISIBLEViewGONE);
                this.optionSelectionButton.setClickable(viewModelIsEventOpenedGetValue);
                TextViewBindingAdapter.setDrawableEnd(this.optionSelectionButton, optionSelectionButtonDropdownDrawable);
                this.snsInfoContainer.setEnabled(viewModelIsEventOpenedGetValue);
                this.termsContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEventOpenedViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll. It wires inverse listeners, checkbox listeners and click
        // callbacks once, and sets the static icon and favorite-brand text; a new view model does
        // not repeat it because 0x10000 is not in this mask.
        if ((dirtyFlags & 0x20000L) != 0) {
                this.bottomButton.setIcon(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.primary3)));
                // Passing the previously registered listener (null the first time) lets the
                // included binding drop it before adding the new one.
                ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, this.inverseAddressDetailListener, this.addressDetailListener);
                ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, this.inverseRecipientAddressListener, this.recipientAddressListener);
                ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, this.inverseRecipientCellPhoneListener, this.cellPhoneTextsListener);
                ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, this.inverseRecipientUserNameListener, this.userNameListener);
                ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, this.inverseZipcodeListener, this.zipcodeListener);
                // No OnCheckedChangeListener is passed, so each check change calls only the
                // inverse listener.
                CompoundButtonBindingAdapter.setListeners(this.favoriteBrandCheckBox, null, this.favoriteBrandCheckListener);
                this.favoriteBrandText.setOnClickListener(this.mCallback20);
                TextViewBindingAdapter.setText(this.favoriteBrandText, this.favoriteBrandText.getResources().getString(R.string.event_terms_required_favorite_brand));
                ViewDataBinding.setBindingInverseListener(this.snsInfoContainer, this.inverseSnsIdListener, this.snsIdListener);
                CompoundButtonBindingAdapter.setListeners(this.termsCheckbox, null, this.termsAgreeCheckListener);
                this.termsCheckboxText.setOnClickListener(this.mCallback19);
        }
        // The submit label, notice text and SNS visibility all come from the same EventContent
        // read.
        if ((dirtyFlags & 0x30200L) != 0) {
                this.bottomButton.setText(viewModelEventContentGetSubmitButtonText);
                TextViewBindingAdapter.setText(this.instagramNoticeText, viewModelEventContentGetNoticeText);
                this.snsInfoContainer.getRoot().setVisibility(viewModelEventContentGetEventTypeEventTypeINSTAGRAMViewVISIBLEViewGONE);
        }
        // Each delivery field is written only when its own LiveData bit or a view-model bit is
        // set, so an edit in one field does not rewrite the others.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.deliveryAddressInput.setAddressDetail(viewModelRecipientAddressDetailGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.deliveryAddressInput.setAddress(viewModelRecipientAddress);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.deliveryAddressInput.setCellPhoneParts(viewModelRecipientCellPhoneTextsGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.deliveryAddressInput.setRecipientName(viewModelRecipientUserNameGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.deliveryAddressInput.setCellPhone(viewModelRecipientZipcode);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
                // The setChecked adapter receives the boxed Boolean, which is null when the
                // LiveData or its value is missing.
                CustomBindingAdaptersKt.setChecked(this.favoriteBrandCheckBox, viewModelTermsFavoriteBrandAgreeGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.favoriteBrandContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCheckFavoriteBrandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.optionSelectionButton, optionSelectionButtonAndroidStringSelectOptionViewModelSelectedOptionGetNameValue);
        }
        // The color is written under the same mask used to compute it, so the 0 assigned in the
        // other case is never applied.
        if ((dirtyFlags & 0x30090L) != 0) {
            this.optionSelectionButton.setTextColor(optionSelectionButtonTextColor);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.snsInfoContainer.setSnsId(viewModelSnsIdGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
                CustomBindingAdaptersKt.setChecked(this.termsCheckbox, viewModelTermsAgreeGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.termsCheckboxText, viewModelNeedsThirdPartyTermsGetValueAndroidStringEventTermsRequiredThirdPartyAndroidStringEventTermsRequiredOwn);
        }
        // Recorded after registration so the next full rebind passes these as the old listeners.
        if ((dirtyFlags & 0x20000L) != 0) {
                this.inverseAddressDetailListener = this.addressDetailListener;
                this.inverseRecipientAddressListener = this.recipientAddressListener;
                this.inverseRecipientCellPhoneListener = this.cellPhoneTextsListener;
                this.inverseRecipientUserNameListener = this.userNameListener;
                this.inverseZipcodeListener = this.zipcodeListener;
                this.inverseSnsIdListener = this.snsIdListener;
        }
        // Included bindings run last, so they apply the values just set on them in the same pass.
        ViewDataBinding.executeBindingsOn(this.deliveryAddressInput);
        ViewDataBinding.executeBindingsOn(this.snsInfoContainer);
        ViewDataBinding.executeBindingsOn(this.bottomButton);
    }

    /**
     * Sets the variable on the binding to be used in layouts.
     *
     * @param viewModel The variable that will be given to layout. May be null.
     */
    @Override
    public void setViewModel(@Nullable ApplyEventViewModel viewModel) {
        // The bit 0x10000 set next is in every section mask, so the next pass rereads every
        // LiveData from the new view model and re-registers the observers.
        this.mViewModel = viewModel;
        synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from favoriteBrandText and toggles the marketing agreement; a
            // click with no view model does nothing.
            case 2: {
                ApplyEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.toggleMarketingAgreement();
                }
                break;
            }
            case 1: {
                // Source id 1 comes from termsCheckboxText and toggles the terms agreement. A click
                // with no view model does nothing.
                ApplyEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTermsAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
