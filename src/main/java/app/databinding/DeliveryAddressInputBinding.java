/*
 * Binds a delivery-address form to a view model. It pushes five LiveData values of the selected
 * address into an included address-input layout, shows a description text, and copies edits made
 * in that layout back into the same LiveData. Setters and LiveData change handlers only set bits
 * in dirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * re-registers the LiveData it observes, calls the included layout's setters and then runs that
 * layout's own pending bindings. Inverse listeners are attached only on a full rebind, which
 * invalidateAll triggers and the constructor calls, and the included binding follows this
 * binding's lifecycle owner and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryAddressViewModel;

public class DeliveryAddressInputBinding extends DeliveryAddressEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five slots match the five views the constructor maps; setIncludes places the included
        // address-input layout inside view 1 (addressLayout), and its binding lands in
        // bindings[3].
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
                new String[] {"layout_delivery_address_input"},
                new int[] {3},
                new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_delivery_address_input});
        viewsWithIds = new SparseIntArray();
        // The toolbar wrapper has an id but no expressions, so it is only looked up and stored in
        // slot 4 for the parent class.
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView descriptionText;
    // Listeners last attached to the included layout
    public InverseBindingListener boundAddressDetailListener;
    public InverseBindingListener boundAddressListener;
    public InverseBindingListener boundCellPhoneListener;
    public InverseBindingListener boundUserNameListener;
    public InverseBindingListener boundZipcodeListener;
    // Write edits made in the included layout back to the view model
    public ViewDataBinding.PropertyChangedInverseListener addressDetailCallback = new ViewDataBinding.PropertyChangedInverseListener(BR.addressDetail) {
        @Override
        public void onChange() {
            // The value is pulled from the included binding; nothing is written when no view model
            // is selected or when its LiveData is null.
            java.lang.String addressDetail = deliveryAddressInput.getAddressDetail();
            DeliveryAddressViewModel viewModel = mSelectedAddress;
            if (viewModel != null) {
                MutableLiveData<String> recipientAddressDetail = viewModel.getAddressDetail();
                if (recipientAddressDetail != null) {
                    recipientAddressDetail.setValue(addressDetail);
                }
            }
        }
    };
    public ViewDataBinding.PropertyChangedInverseListener addressCallback = new ViewDataBinding.PropertyChangedInverseListener(BR.addressUserSelected) {
        @Override
        public void onChange() {
            java.lang.CharSequence address = deliveryAddressInput.getAddress();
            DeliveryAddressViewModel viewModel = mSelectedAddress;
            if (viewModel != null) {
                MutableLiveData<String> recipientAddress = viewModel.getAddress();
                if (recipientAddress != null) {
                    recipientAddress.setValue((java.lang.String) address);
                }
            }
        }
    };
    public ViewDataBinding.PropertyChangedInverseListener cellPhoneCallback = new ViewDataBinding.PropertyChangedInverseListener(BR.cellPhone) {
        @Override
        public void onChange() {
            java.util.List<java.lang.String> cellPhoneParts = deliveryAddressInput.getCellPhoneParts();
            DeliveryAddressViewModel viewModel = mSelectedAddress;
            if (viewModel != null) {
                MutableLiveData<List<String>> recipientCellPhone = viewModel.getCellphone();
                if (recipientCellPhone != null) {
                    recipientCellPhone.setValue(cellPhoneParts);
                }
            }
        }
    };
    public ViewDataBinding.PropertyChangedInverseListener userNameCallback = new ViewDataBinding.PropertyChangedInverseListener(BR.recipientName) {
        @Override
        public void onChange() {
            java.lang.CharSequence userName = deliveryAddressInput.getRecipientName();
            DeliveryAddressViewModel viewModel = mSelectedAddress;
            if (viewModel != null) {
                MutableLiveData<String> recipientUserName = viewModel.getUserName();
                if (recipientUserName != null) {
                    recipientUserName.setValue((java.lang.String) userName);
                }
            }
        }
    };
    public ViewDataBinding.PropertyChangedInverseListener zipcodeCallback = new ViewDataBinding.PropertyChangedInverseListener(BR.zipCode) {
        @Override
        public void onChange() {
            java.lang.CharSequence zipcode = deliveryAddressInput.getCellPhone();
            DeliveryAddressViewModel viewModel = mSelectedAddress;
            if (viewModel != null) {
                MutableLiveData<String> recipientZipcode = viewModel.getPostalCode();
                if (recipientZipcode != null) {
                    recipientZipcode.setValue((java.lang.String) zipcode);
                }
            }
        }
    };
    // Bits 0x1-0x20: observed fields, 0x40: descriptionText, 0x80: viewModel, 0x100: full rebind
    public long dirtyFlags = -1L;

    public DeliveryAddressInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-entry array using includes and
        // viewsWithIds; the second constructor then casts the entries by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public DeliveryAddressInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
            , (app.databinding.LayoutDeliveryAddressInputBinding) bindings[3]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[4]
            );
        setContainedBinding(this.deliveryAddressInput);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the view, which mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Flags a full rebind, so the first executeBindings fills every view and attaches the
        // inverse listeners.
        invalidateAll();
    }
    /**
     * Each of these handlers sets its bit only for a whole-object notification (BR._all) and
     * returns true so a rebind is scheduled; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelRecipientZipcode(MutableLiveData<String> ViewModelRecipientZipcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks tested by executeBindings, so a change in the included
     * binding only counts as pending work; its own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeDeliveryAddressInput(app.databinding.LayoutDeliveryAddressInputBinding DeliveryAddressInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientAddress(MutableLiveData<String> ViewModelRecipientAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipientCellPhone(MutableLiveData<List<String>> ViewModelRecipientCellPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientAddressDetail(MutableLiveData<String> ViewModelRecipientAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientUserName(MutableLiveData<String> ViewModelRecipientUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings (0 address
        // detail, 2 address, 3 user name, 4 postal code, 5 cellphone), while 1 is the included
        // binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipientAddressDetail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDeliveryAddressInput((app.databinding.LayoutDeliveryAddressInputBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRecipientAddress((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipientUserName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRecipientZipcode((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecipientCellPhone((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers are tied to the same lifecycle.
        this.deliveryAddressInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the description text and view model ids are accepted; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.descriptionText == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.viewModel == variableId) {
            setSelectedAddress((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence DescriptionText) {
        this.mTitle = DescriptionText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setSelectedAddress(@Nullable DeliveryAddressViewModel ViewModel) {
        // Replacing the view model sets 0x80, which every LiveData branch in executeBindings
        // tests, so all five observations move to the new model's LiveData.
        this.mSelectedAddress = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence title = this.mTitle;
        DeliveryAddressViewModel selectedAddress = this.mSelectedAddress;
        java.lang.String recipientAddressDetail = null;
        java.lang.String recipientAddress = null;
        java.lang.String recipientUserName = null;
        java.lang.String recipientZipcode = null;
        java.util.List<java.lang.String> recipientCellPhone = null;

        // 0x1bd covers every LiveData bit plus the view model and full-rebind bits but leaves out
        // 0x2 and 0x40, so a title-only change skips all LiveData reads. For example, flags 0x10
        // after a postal code change pass only the 0x190 branch; the other locals stay null, but
        // their setters below are skipped by the same masks.
        if ((dirtyFlags & 0x1bdL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> recipientAddressDetailData = null;
                if (selectedAddress != null) {
                    recipientAddressDetailData = selectedAddress.getAddressDetail();
                }
                // Registering null when no view model is selected drops the earlier observation in
                // slot 0, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, recipientAddressDetailData);
                if (recipientAddressDetailData != null) {
                    recipientAddressDetail = recipientAddressDetailData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> recipientAddressData = null;
                if (selectedAddress != null) {
                    recipientAddressData = selectedAddress.getAddress();
                }
                updateLiveDataRegistration(2, recipientAddressData);
                if (recipientAddressData != null) {
                    recipientAddress = recipientAddressData.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<String> recipientUserNameData = null;
                if (selectedAddress != null) {
                    recipientUserNameData = selectedAddress.getUserName();
                }
                updateLiveDataRegistration(3, recipientUserNameData);
                if (recipientUserNameData != null) {
                    recipientUserName = recipientUserNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> recipientZipcodeData = null;
                if (selectedAddress != null) {
                    recipientZipcodeData = selectedAddress.getPostalCode();
                }
                updateLiveDataRegistration(4, recipientZipcodeData);
                if (recipientZipcodeData != null) {
                    recipientZipcode = recipientZipcodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<List<String>> recipientCellPhoneData = null;
                if (selectedAddress != null) {
                    recipientCellPhoneData = selectedAddress.getCellphone();
                }
                updateLiveDataRegistration(5, recipientCellPhoneData);
                if (recipientCellPhoneData != null) {
                    recipientCellPhone = recipientCellPhoneData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.deliveryAddressInput.setAddressDetail(recipientAddressDetail);
        }
        // Inverse listeners are swapped in only on a full rebind, and each call is given the
        // previously bound listener as the one to replace.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, boundAddressDetailListener, addressDetailCallback);
            ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, boundAddressListener, addressCallback);
            ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, boundCellPhoneListener, cellPhoneCallback);
            ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, boundUserNameListener, userNameCallback);
            ViewDataBinding.setBindingInverseListener(this.deliveryAddressInput, boundZipcodeListener, zipcodeCallback);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.deliveryAddressInput.setAddress(recipientAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.deliveryAddressInput.setCellPhoneParts(recipientCellPhone);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.deliveryAddressInput.setRecipientName(recipientUserName);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.deliveryAddressInput.setCellPhone(recipientZipcode);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Recorded after the calls above, so the next full rebind knows which listeners
                // are currently attached.
                this.boundAddressDetailListener = this.addressDetailCallback;
                this.boundAddressListener = this.addressCallback;
                this.boundCellPhoneListener = this.cellPhoneCallback;
                this.boundUserNameListener = this.userNameCallback;
                this.boundZipcodeListener = this.zipcodeCallback;
        }
        // Runs last so the included layout applies, in this same pass, the values just set on it.
        ViewDataBinding.executeBindingsOn(this.deliveryAddressInput);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either binding counts, including bit 0x2, which is set when the
            // included binding changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryAddressInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops earlier partial bits; 0x100 lies inside every mask
            // tested in executeBindings, so everything is refreshed.
            dirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        this.deliveryAddressInput.invalidateAll();
        requestRebind();
    }
}
