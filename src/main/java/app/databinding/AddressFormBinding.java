/*
 * Binds a delivery-address input form: six bound values are pushed into the form's text fields and
 * search button, and edits typed into five text fields flow back through inverse listeners. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits and rewrites only the views whose mask matches; 0x40 is a
 * full-refresh bit that every mask includes. The constructor ends with invalidateAll, so the first
 * pass runs with 0x40, and only such a pass attaches the text watchers and the search-button
 * background. One boolean switches all fields between editable and read-only styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

import java.util.List;

public class AddressFormBinding extends LayoutDeliveryAddressInputBinding
     {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the container is located by id, landing in slot 9 of the array that mapBindings
        // builds; the other slots are filled from the layout's binding tags and unpacked by the
        // three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_container, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Pending-change bits: 0x1 cellPhoneParts, 0x2 addressDetail, 0x4 cellPhone, 0x8
     * recipientName, 0x10 zipCodeSearching, 0x20 address, 0x40 full refresh. The -1 start value is
     * overwritten by invalidateAll at the end of the constructor, and every read and write of the
     * field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Called by the text watcher on addressDetailText when its text changes; it copies the current
     * text into addressDetail through setAddressDetail, whose equality check keeps the following
     * rebind from writing the same text back and looping.
     */
    public InverseBindingListener addressDetailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressDetail is setAddressDetail(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressDetailText);
            AddressFormBinding binding = AddressFormBinding.this;
            java.lang.String addressDetailValue = binding.addressDetail;
            if (binding != null) {
                binding.setAddressDetail(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for recipientNameText: the typed String goes through setRecipientName, so
     * the field and recipientName stay equal and the rebind it requests finds the view already
     * holding that text.
     */
    public InverseBindingListener recipientNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recipientName is setRecipientName(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(recipientNameText);
            AddressFormBinding binding = AddressFormBinding.this;
            java.lang.CharSequence recipientNameValue = binding.recipientName;
            if (binding != null) {
                binding.setRecipientName(callbackArg_0);
            }
        }
    };
    /**
     * mapBindings walks root and collects ten views into slots 0 to 9, which the three-argument
     * constructor casts into fields.
     */
    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Writes the first phone field's text into slot 0 of cellPhoneParts in place via
     * ViewDataBinding.setTo; the second and third listeners do the same for slots 1 and 2. No
     * setter runs, so no dirty bit is set and no rebind follows; a null list or one too short for
     * the slot leaves the text unsaved.
     */
    public InverseBindingListener phoneNumber1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cellPhone.get(0) is cellPhone.set(0, callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cellPhoneTextFirst);
            onPhoneNumber1Changed(cellPhoneParts, 0, callbackArg_0);
        }
    };
    public static void onPhoneNumber1Changed(java.util.List list, int index, java.lang.Object value) { ViewDataBinding.setTo(list, index, value); }
    public InverseBindingListener phoneNumber2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cellPhone.get(1) is cellPhone.set(1, callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cellPhoneTextSecond);
            onPhoneNumber2Changed(cellPhoneParts, 1, callbackArg_0);
        }
    };
    public static void onPhoneNumber2Changed(java.util.List list, int index, java.lang.Object value) { ViewDataBinding.setTo(list, index, value); }
    public InverseBindingListener phoneNumber3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cellPhone.get(2) is cellPhone.set(2, callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cellPhoneTextThird);
            onPhoneNumber3Changed(cellPhoneParts, 2, callbackArg_0);
        }
    };
    public static void onPhoneNumber3Changed(java.util.List list, int index, java.lang.Object value) { ViewDataBinding.setTo(list, index, value); }

    /**
     * Each setter runs in this order: store the field, set its dirty bit under the lock, notify
     * observers, then request a rebind. An equal value changes nothing, so the parent's two-way
     * callback that writes it back into the view model does not start another rebind. A setter that runs during executeBindings leaves its bit
     * set for the next pass.
     */
    @Override
    public void setRecipientName(@Nullable java.lang.CharSequence RecipientName) {
        if (java.util.Objects.equals(this.recipientName, RecipientName)) return;
        this.recipientName = RecipientName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recipientName);
        super.requestRebind();
    }

    /**
     * Order matters here. The superclass constructor receives the views by slot, and the fields it
     * fills are dereferenced right after. setTag(null) then clears the binding tags mapBindings
     * used, and invalidateAll comes last so the first pass finds mboundView0 and every other view
     * assigned.
     */
    public AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here is watched for changes, which
        // is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (Button) bindings[6]
            , (EditText) bindings[5]
            );
        this.addressDetailText.setTag(null);
        this.addressText.setTag(null);
        this.cellPhoneTextFirst.setTag(null);
        this.cellPhoneTextSecond.setTag(null);
        this.cellPhoneTextThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientNameText.setTag(null);
        this.zipCodeSearchButton.setTag(null);
        this.zipCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Unlike the other setters this has no equality check, so every call, even with an unchanged
     * value, sets 0x10 and requests a rebind that restyles all fields. It notifies under
     * BR.uneditable, the id setVariable routes to it.
     */
    @Override
    public void setZipCodeSearching(boolean Uneditable) {
        this.zipCodeSearching = Uneditable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uneditable);
        super.requestRebind();
    }
    /**
     * Feeds zipCodeText through bit 0x4 (mask 0x44) and is reached through BR.zipCode, the same id
     * it notifies under.
     */
    @Override
    public void setCellPhone(@Nullable java.lang.CharSequence ZipCode) {
        if (java.util.Objects.equals(this.cellPhone, ZipCode)) return;
        this.cellPhone = ZipCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zipCode);
        super.requestRebind();
    }
    /**
     * True while any bit is set, including the 0x40 the constructor leaves until the first pass.
     */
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
     * Routes a variable id to its setter; the ids do not follow the setter names, so these
     * branches are the only mapping. An unknown id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException, and null for BR.uneditable throws
     * NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cellPhone == variableId) {
            setCellPhoneParts((java.util.List<java.lang.String>) variable);
        }
        else if (BR.addressDetail == variableId) {
            setAddressDetail((java.lang.String) variable);
        }
        else if (BR.zipCode == variableId) {
            setCellPhone((java.lang.CharSequence) variable);
        }
        else if (BR.recipientName == variableId) {
            setRecipientName((java.lang.String) variable);
        }
        else if (BR.uneditable == variableId) {
            setZipCodeSearching((Boolean) variable);
        }
        else if (BR.addressUserSelected == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns rather than ORs: 0x40 is part of every mask executeBindings tests, so any
     * single-value bits already set would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters ever mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAddressDetail(@Nullable java.lang.String AddressDetail) {
        if (java.util.Objects.equals(this.addressDetail, AddressDetail)) return;
        this.addressDetail = AddressDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressDetail);
        super.requestRebind();
    }
    /**
     * Flags are copied and cleared under the lock, and every bound field is read into a local, so
     * one pass works from a single snapshot. Each write block tests one value bit plus 0x40.
     * Example: after setAddress only 0x20 is set; of the masks 0x41, 0x50, 0x42, 0x40, 0x60, 0x48
     * and 0x44 only 0x60 matches, so addressText alone is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> cellPhoneParts = this.cellPhoneParts;
        java.lang.String addressDetailValue = this.addressDetail;
        java.lang.CharSequence zipCodeValue = this.cellPhone;
        java.lang.CharSequence recipientNameValue = this.recipientName;
        boolean uneditableValue = this.zipCodeSearching;
        java.lang.CharSequence addressUserSelectedValue = this.address;
        boolean editable = false;
        java.lang.String cellPhoneSecond;
        java.lang.String cellPhoneFirst;
        java.lang.String cellPhoneThird;
        // Parts are read only when 0x1 or 0x40 is set and a list exists; getFromList returns null
        // for a slot past the list's end, so a two-element list leaves the third field empty. With
        // a null list all three parts stay null and the three fields are cleared below.
        if ((dirtyFlags & 0x41L) != 0 && cellPhoneParts != null) {
            cellPhoneSecond = getFromList(cellPhoneParts, 1);
            cellPhoneThird = getFromList(cellPhoneParts, 2);
            cellPhoneFirst = getFromList(cellPhoneParts, 0);
        }
        else {
            cellPhoneFirst = null;
            cellPhoneThird = null;
            cellPhoneSecond = null;
        }
        long uneditableFlags = dirtyFlags & 0x50L;
        int addressTextColor;
        int cellPhoneTextSecondColor;
        int cellPhoneTextThirdColor;
        int addressDetailTextColor;
        int recipientNameTextColor;
        int zipCodeTextColor;
        int cellPhoneTextFirstColor;
        // Styling is derived only under 0x10 or 0x40. The zero colors of the other branch are
        // never applied, because the write block tests the same 0x50 mask. Example:
        // zipCodeSearching true gives editable false and warm_gray_3 for every colored view; false
        // gives editable true and warm_gray_5.
        if (uneditableFlags != 0) {
            if (uneditableFlags != 0) {
                dirtyFlags |= uneditableValue ? 5592320L : 2796160L;
            }
            // read-only fields use the lighter gray
            cellPhoneTextSecondColor = getColorFromResource(cellPhoneTextSecond, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            addressTextColor = getColorFromResource(addressText, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            editable = !uneditableValue;
            recipientNameTextColor = getColorFromResource(recipientNameText, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            cellPhoneTextFirstColor = getColorFromResource(cellPhoneTextFirst, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            cellPhoneTextThirdColor = getColorFromResource(cellPhoneTextThird, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            addressDetailTextColor = getColorFromResource(addressDetailText, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
            zipCodeTextColor = getColorFromResource(zipCodeText, uneditableValue ? R.color.warm_gray_3 : R.color.warm_gray_5);
        }
        else {
            addressDetailTextColor = 0;
            cellPhoneTextFirstColor = 0;
            recipientNameTextColor = 0;
            zipCodeTextColor = 0;
            cellPhoneTextSecondColor = 0;
            addressTextColor = 0;
            cellPhoneTextThirdColor = 0;
        }
        long addressUserSelectedFlags = dirtyFlags & 0x60L;
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Five text fields get clickable, cursor and both focus flags from the one editable
            // value, so a read-only field can neither take focus nor show a cursor. addressText
            // and zipCodeText only change color, and the search button only its clickability.
            this.addressDetailText.setClickable(editable);
            this.addressDetailText.setCursorVisible(editable);
            this.addressDetailText.setFocusable(editable);
            this.addressDetailText.setFocusableInTouchMode(editable);
            this.addressDetailText.setTextColor(addressDetailTextColor);
            this.addressText.setTextColor(addressTextColor);
            this.cellPhoneTextFirst.setClickable(editable);
            this.cellPhoneTextFirst.setCursorVisible(editable);
            this.cellPhoneTextFirst.setFocusable(editable);
            this.cellPhoneTextFirst.setFocusableInTouchMode(editable);
            this.cellPhoneTextFirst.setTextColor(cellPhoneTextFirstColor);
            this.cellPhoneTextSecond.setClickable(editable);
            this.cellPhoneTextSecond.setCursorVisible(editable);
            this.cellPhoneTextSecond.setFocusable(editable);
            this.cellPhoneTextSecond.setFocusableInTouchMode(editable);
            this.cellPhoneTextSecond.setTextColor(cellPhoneTextSecondColor);
            this.cellPhoneTextThird.setClickable(editable);
            this.cellPhoneTextThird.setCursorVisible(editable);
            this.cellPhoneTextThird.setFocusable(editable);
            this.cellPhoneTextThird.setFocusableInTouchMode(editable);
            this.cellPhoneTextThird.setTextColor(cellPhoneTextThirdColor);
            this.recipientNameText.setClickable(editable);
            this.recipientNameText.setCursorVisible(editable);
            this.recipientNameText.setFocusable(editable);
            this.recipientNameText.setFocusableInTouchMode(editable);
            this.recipientNameText.setTextColor(recipientNameTextColor);
            this.zipCodeSearchButton.setClickable(editable);
            this.zipCodeText.setTextColor(zipCodeTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailText, addressDetailValue);
        }
        // Only a full-refresh pass attaches the five watchers and the button background, so they
        // are installed once after construction or invalidateAll rather than on every value
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellPhoneTextFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumber1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellPhoneTextSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumber2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellPhoneTextThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumber3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recipientNameListener);
            View searchButton = this.zipCodeSearchButton;
            ViewBindingAdapter.setBackground(searchButton, AppCompatResources.getDrawable(searchButton.getContext(), R.drawable.component_button_line_round_3_gray));
        }
        if (addressUserSelectedFlags != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressUserSelectedValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.cellPhoneTextFirst, cellPhoneFirst);
            TextViewBindingAdapter.setText(this.cellPhoneTextSecond, cellPhoneSecond);
            TextViewBindingAdapter.setText(this.cellPhoneTextThird, cellPhoneThird);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.recipientNameText, recipientNameValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.zipCodeText, zipCodeValue);
        }
    }

    /**
     * Reached through BR.addressUserSelected and shown in addressText, which has no watcher, so
     * that field only ever displays what is set here.
     */
    @Override
    public void setAddress(@Nullable java.lang.String AddressUserSelected) {
        if (java.util.Objects.equals(this.address, AddressUserSelected)) return;
        this.address = AddressUserSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.addressUserSelected);
        super.requestRebind();
    }
    /**
     * Objects.equals compares lists element by element, so a new list with the same elements is
     * ignored. The old list object then stays bound, and the phone listeners keep writing into it.
     */
    @Override
    public void setCellPhoneParts(@Nullable java.util.List<java.lang.String> CellPhone) {
        if (java.util.Objects.equals(this.cellPhoneParts, CellPhone)) return;
        this.cellPhoneParts = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cellPhone);
        super.requestRebind();
    }
}
