/*
 * Connects a sign-up form layout to four variables: a header include, a nickname text-field
 * include, a checkbox inside a container, a title and a dropdown. Each setter stores its value,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * then pushes only the values whose bits are set. Bit 0x20 marks a full rebind, which also
 * configures the header and text field and installs the inverse listeners. Those listeners carry
 * the checkbox state back into setBabyChecked and the field's counter text into the view model.
 * Both includes are rebound at the end of every pass and share this binding's lifecycle owner.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.Dropdown;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel;
import ui.BindingListener;

public class BabySignUpBinding extends ContentOldUserModifyStepOneBinding implements BindingListener.Callback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // The 7 matches the slot count given to mapBindings. Slot 0 (the root) holds two includes,
    // which land in slots 4 and 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0,
        new String[] { "layout_sign_up_header", "component_form_text_field" },
        new int[] { 4, 5 },
        new int[] { R.layout.layout_sign_up_header,
            R.layout.component_form_text_field });
    VIEW_IDS = new SparseIntArray();
    // birth_dropdown has no binding expression. It is listed so mapBindings still places it in
    // slot 6, which the superclass constructor takes as the dropdown.
    VIEW_IDS.put(R.id.birth_dropdown, 6);
  }

  @NonNull

  public final LinearLayout rootLayout;

  @Nullable
  public final SignUpHeaderBinding headerBinding;

  @NonNull

  public final TextView titleView;

  // callbacks
  @Nullable
  public final TextViewBindingAdapter.AfterTextChanged nicknameInputCallback0;

  // previous inverse listener of the nickname field, replaced on each full rebind
  public InverseBindingListener nicknameBinding;

  /**
   * mapBindings returns a 7-element array indexed by slot: 0 root, 1 container, 2 checkbox, 3
   * title, 4 header, 5 nickname include, 6 dropdown.
   */
  public BabySignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  public BabySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives a local field count of 1, which matches the single case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[2]
        , (LinearLayout) bindings[1]
        , (Dropdown) bindings[6]
        , (ComponentFormTextFieldBinding) bindings[5]
        );
    // mapBindings locates views through their tags. Clearing the tags once the views are found
    // leaves them free.
    this.babyCheckBox.setTag(null);
    this.babyContainer.setTag(null);
    this.headerBinding = (SignUpHeaderBinding) bindings[4];
    // Registers the header include as a child of this binding; the nickname include is registered
    // the same way just below.
    setContainedBinding(this.headerBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    setContainedBinding(this.nicknameInput);
    setRootTag(root);
    // listeners
    nicknameInputCallback0 = new BindingListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings pushes every value and installs the
    // listeners.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes get the same owner, so anything they observe follows this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    nicknameInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own bits are checked under the lock first, then each include; pending work in
    // any of them yields true.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (nicknameInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.visibleBabyCheckBox is routed to setNicknameEnabled. Any id not listed returns false,
    // telling the caller the variable does not belong to this layout.
    if (BR.visibleBabyCheckBox == variableId) {
      setNicknameEnabled((boolean) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.isBabyChecked == variableId) {
      setBabyChecked((boolean) variable);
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
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with 0x20. Every mask tested in executeBindings
      // (0x22, 0x30, 0x28, 0x24, 0x20) contains 0x20, so a full pass runs every block.
      dirtyFlags = 0x20;
    }
    headerBinding.invalidateAll();
    nicknameInput.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeNicknameInput(ComponentFormTextFieldBinding NicknameInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Only a whole-object change (BR._all) on the nickname include sets bit 0x1 and returns
        // true; other field ids return false and cause no rebind.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNicknameInput((ComponentFormTextFieldBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside the lock. A setter that runs during this pass
    // therefore sets fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean nicknameEnabled = this.nicknameEnabled;
    View.OnClickListener clickListener = this.clickListener;
    boolean babyChecked = this.babyChecked;
    OldUserModifyViewModel viewModel = this.viewModel;

    int nicknameEnabledViewVISIBLEViewGONE = 0;
    String viewModelFormText = null;

    // Runs for bit 0x2 (nicknameEnabled) or a full rebind. For example, false yields View.GONE,
    // which hides the container further down.
    if ((dirtyFlags & 0x22L) != 0) {
      if ((dirtyFlags & 0x22L) != 0) {
        if (nicknameEnabled) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read nicknameEnabled ? View.VISIBLE : View.GONE
        nicknameEnabledViewVISIBLEViewGONE = ((nicknameEnabled) ? (View.VISIBLE) : (View.GONE));
    }
    // A null view model gives null counter text rather than throwing.
    if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.formText
                viewModelFormText = ((viewModel) != null) ? (viewModel.getFormText()) : (null);
    }
    // Mask 0x28 is the babyChecked bit 0x8 plus the full-rebind bit.
    if ((dirtyFlags & 0x28L) != 0) {
        app.binding.adapters.CustomBindingAdaptersKt.setChecked(this.babyCheckBox, babyChecked);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.babyCheckBox.setOnClickListener(clickListener);
        this.titleView.setOnClickListener(clickListener);
    }
    // Reached only on a full rebind. It sets the fixed header texts and indicator values,
    // configures the nickname field and attaches babyCheckListener to the checkbox.
    if ((dirtyFlags & 0x20L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.babyCheckBox, null, babyCheckListener);
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.insert_some_information));
            this.headerBinding.setIndicatorPosition(2);
            this.headerBinding.setIndicatorCount(0);
            this.headerBinding.setDescription(getRoot().getResources().getString(R.string.welcome_back));
            this.nicknameInput.setEndIconMode(nicknameInputCallback0);
            this.nicknameInput.setEndIconVisible(true);
            this.nicknameInput.setCounterMaxLength(12);
            this.nicknameInput.setHelperText(getRoot().getResources().getString(R.string.nickname));
            this.nicknameInput.setError("text");
            // The previous listener, held in nicknameBinding, is passed together with
            // nicknameWatcher. nicknameBinding is updated only at the end of the pass, so this
            // call must read it first.
            setBindingInverseListener(this.nicknameInput, this.nicknameBinding, this.nicknameWatcher);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.babyContainer.setVisibility(nicknameEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.nicknameInput.setCounterText(viewModelFormText);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            this.nicknameBinding = nicknameWatcher;
    }
    // The includes run last so that values set on them in this pass take effect now.
    executeBindingsOn(headerBinding);
    executeBindingsOn(nicknameInput);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener BabyClickListener) {
    // Every setter follows the same steps: store, set its bit under the lock, notify, request a
    // rebind. Bit 0x4 re-runs only the click-listener block (mask 0x24).
    this.clickListener = BabyClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setBabyChecked(boolean IsBabyChecked) {
    this.babyChecked = IsBabyChecked;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isBabyChecked);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OldUserModifyViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setNicknameEnabled(boolean VisibleBabyCheckBox) {
    this.nicknameEnabled = VisibleBabyCheckBox;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visibleBabyCheckBox);
    super.requestRebind();
  }

  // callback impls
  @Override
  public final void onNicknameChanged(int id, Editable text) {
    // With no view model, the nickname change is ignored.
    OldUserModifyViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // viewModel.clearErrorAndRefresh()
      viewModel.clearErrorAndRefresh();
    }
  }
  /**
   * Installed on the checkbox by the full rebind. It reads isChecked and writes it through
   * setBabyChecked, which sets bit 0x8, so the next pass feeds the same value back through
   * setChecked.
   */
  public InverseBindingListener babyCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // inverse binding
      boolean babyCheckBoolean = BabySignUpBinding.this.babyCheckBox.isChecked();
      BabySignUpBinding viewModel = BabySignUpBinding.this;
      boolean babyChecked = viewModel.babyChecked;
      boolean viewModelJavaLangObjectNull = false;

      // The local named viewModel is this binding itself, so the test passes on every call.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModel.setBabyChecked(((boolean) (babyCheckBoolean)));
      }
    }
  };
  /**
   * Registered on the nickname include for BR.text. It copies the include's counter text into the
   * view model through setFormText and drops the value when the view model is null.
   */
  public ViewDataBinding.PropertyChangedInverseListener nicknameWatcher =
      new ViewDataBinding.PropertyChangedInverseListener(BR.text) {
    @Override
    public void onChange() {
      // inverse binding
      java.lang.CharSequence nicknameInputTextValue = nicknameInput.getCounterText();
      OldUserModifyViewModel viewModel = BabySignUpBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setFormText((java.lang.String)nicknameInputTextValue);
      }
    }
  };
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
