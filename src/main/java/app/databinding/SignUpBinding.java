/*
 * Two-way binds an email and password sign-up form to an EmailSignUpViewModel held in mViewModel.
 * executeBindings reads five LiveData from the view model, registers an observer on each, and
 * writes the text fields, clear-button visibility, selected states and a checkbox. The observers
 * call onFieldChange, which sets a dirty bit so the next pass rereads just that value. In the
 * other direction, the inverse listeners push edited text back into the LiveData, ChangeHandler id
 * 1 forwards email edits to onEmailChanged, and ClickCallback ids 2 to 5 run clear or toggle
 * actions. Every view-model call is skipped while mViewModel is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.component.BottomFadingEdgeScrollView;
import kr.co.dralero.valrazo.presentation.component.SoftKeyboardDecoratorView;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModel;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.ChangeHandler;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class SignUpBinding extends FragmentEmailSignupBinding implements ClickCallback.Listener, ChangeHandler.ValueChangeListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.keyBoardDecoratorView, 9);
        viewsWithIds.put(R.id.scroll_view, 10);
        viewsWithIds.put(R.id.layout_email, 11);
        viewsWithIds.put(R.id.layout_input_email, 12);
        viewsWithIds.put(R.id.tv_email_validation_error, 13);
        viewsWithIds.put(R.id.layout_password, 14);
        viewsWithIds.put(R.id.layout_input_password, 15);
        viewsWithIds.put(R.id.tv_password_validation_error, 16);
        viewsWithIds.put(R.id.forced_scroll_area, 17);
        viewsWithIds.put(R.id.compose_view_next, 18);
    }

    /**
     * Bits: 0x1 passwordVisible, 0x2 password length valid, 0x4 email, 0x8 password complexity
     * valid, 0x10 password, 0x20 view model, 0x40 all. The field starts at -1 until the
     * constructor's invalidateAll sets 0x40.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final LinearLayout linearLayoutEmail;
    @NonNull
    public final LinearLayout linearLayoutPassword;
    @NonNull
    public final CheckBox checkBox;
    /**
     * Click callbacks are built in the constructor with the source id shown by their suffix, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * A ChangeHandler with source id 1; text changes on inputEmail reach onTextChanged through it.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged inputEmailandroidTextAttrChanged;

    public SignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: tagged views fill 0 to 8, and the ten id-bearing views listed above fill 9 to
        // 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        EmailSignUpViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmailChanged(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EmailSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        EmailSignUpViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Per the listeners set in executeBindings: 3 is imageViewSecond (clear password), 5
            // is checkBox and 4 is layoutPasswordVisible (both toggle visibility), and 2 is
            // imageViewFirst (clear email).
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPassword();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearEmail();
                }
                break;
            }
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask below, so the next pass rereads all five LiveData,
            // re-registers their observers and reattaches the listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 passwordVisible, 1
        // password length, 2 email, 3 password complexity, 4 password. Any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordMinLength((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePasswordMinRequired((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailSignUpViewModel viewModel = this.mViewModel;
        Boolean passwordVisibleValue = null;
        boolean passwordMinLengthValue = false;
        String emailValue = null;
        int emailClearVisibility = 0;
        boolean passwordMinRequiredValue = false;
        String passwordValue = null;
        int passwordClearVisibility = 0;

        // 0x7f covers all seven input bits; with none set, nothing is read or written in this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // read viewModel.passwordVisible.value
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                // Registering under slot 0 moves the observer from any earlier LiveData in this
                // slot to the current one; a null LiveData just drops it.
                updateLiveDataRegistration(0, viewModelPasswordVisible);
                if (viewModelPasswordVisible != null) {
                    passwordVisibleValue = viewModelPasswordVisible.getValue();
                }
            }

            // read viewModel.passwordMinLength.value
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelPasswordMinLength = null;
                if (viewModel != null) {
                    viewModelPasswordMinLength = viewModel.getPasswordLengthValid();
                }
                updateLiveDataRegistration(1, viewModelPasswordMinLength);
                // safeUnbox turns a null Boolean, or an absent LiveData, into false.
                passwordMinLengthValue = ViewDataBinding.safeUnbox(
                        viewModelPasswordMinLength != null ? viewModelPasswordMinLength.getValue() : null);
            }

            // read viewModel.email.value
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmailInput();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    emailValue = viewModelEmail.getValue();
                }
                // Example: "a@b" has length 3, so the email clear button becomes VISIBLE, while
                // null or "" gives length 0 and GONE.
                boolean emailNotEmpty = (emailValue != null ? emailValue.length() : 0) > 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    // Branch bits are recorded in the local copy only.
                    dirtyFlags |= emailNotEmpty ? 0x100L : 0x80L;
                }
                emailClearVisibility = emailNotEmpty ? View.VISIBLE : View.GONE;
            }

            // read viewModel.passwordMinRequired.value
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelPasswordMinRequired = null;
                if (viewModel != null) {
                    viewModelPasswordMinRequired = viewModel.getPasswordComplexityValid();
                }
                updateLiveDataRegistration(3, viewModelPasswordMinRequired);
                passwordMinRequiredValue = ViewDataBinding.safeUnbox(
                        viewModelPasswordMinRequired != null ? viewModelPasswordMinRequired.getValue() : null);
            }

            // read viewModel.password.value
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPasswordInput();
                }
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.getValue();
                }
                boolean passwordNotEmpty = (passwordValue != null ? passwordValue.length() : 0) > 0;
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= passwordNotEmpty ? 0x400L : 0x200L;
                }
                passwordClearVisibility = passwordNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // TextViewBindingAdapter.setText skips text that matches what the view already shows, so a
        // value just written back by the inverse listener does not reset the field.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.inputEmail, emailValue);
            this.imageViewFirst.setVisibility(emailClearVisibility);
        }
        // Listeners are attached only on a full invalidate. They read mViewModel when fired, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // inputEmail gets the ChangeHandler as its on-text-changed hook and emailInputListener
            // as its text-attribute hook; inputPassword gets only its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, inputEmailandroidTextAttrChanged, null, emailInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, null, null, passwordInputListener);
            this.layoutPasswordVisible.setOnClickListener(mCallback4);
            this.imageViewFirst.setOnClickListener(mCallback2);
            this.imageViewSecond.setOnClickListener(mCallback3);
            this.checkBox.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.inputPassword, passwordValue);
            this.imageViewSecond.setVisibility(passwordClearVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // linearLayoutEmail's selected state follows getPasswordLengthValid, and
            // linearLayoutPassword's follows getPasswordComplexityValid.
            this.linearLayoutEmail.setSelected(passwordMinLengthValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.linearLayoutPassword.setSelected(passwordMinRequiredValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // passwordVisibleValue stays a Boolean here and may be null, for example while there
            // is no view model.
            CustomBindingAdaptersKt.setChecked(this.checkBox, passwordVisibleValue);
        }
    }

    // Inverse of viewModel.email.value
    public InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it in getEmailInput. That store triggers the email
            // observer, which marks 0x4 for the next pass.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            EmailSignUpViewModel viewModel = SignUpBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmailInput();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of viewModel.password.value
    public InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as for email, using inputPassword and getPasswordInput; nothing happens without
            // a view model or its LiveData.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            EmailSignUpViewModel viewModel = SignUpBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPassword = viewModel.getPasswordInput();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void setViewModel(@Nullable EmailSignUpViewModel ViewModel) {
        // Only marks 0x20. The next pass then reads the new model's LiveData and moves the
        // observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public final boolean onChangeEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only a whole-value notification marks the field dirty; other fieldIds return false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Marks 0x10, which rewrites inputPassword and the password clear button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordMinLength(LiveData<Boolean> ViewModelPasswordMinLength, int fieldId) {
        // Marks 0x2, which refreshes linearLayoutEmail's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordMinRequired(LiveData<Boolean> ViewModelPasswordMinRequired, int fieldId) {
        // Marks 0x8, which refreshes linearLayoutPassword's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordVisible(LiveData<Boolean> ViewModelPasswordVisible, int fieldId) {
        // Marks 0x1, which refreshes the checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-field slots (0 to 4) used by updateLiveDataRegistration. The
        // views follow the superclass's parameter order.
        super(bindingComponent, root, 5
            , (ComposeView) bindings[18]
            , (View) bindings[17]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (SoftKeyboardDecoratorView) bindings[9]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (BottomFadingEdgeScrollView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.layoutPasswordVisible.setTag(null);
        // Views used only by this class are unpacked from slots 0, 2, 4, 5, 6 and 8, each with its
        // binding tag cleared.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageViewFirst = (ImageView) bindings[2];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (ImageView) bindings[4];
        this.imageViewSecond.setTag(null);
        this.linearLayoutEmail = (LinearLayout) bindings[5];
        this.linearLayoutEmail.setTag(null);
        this.linearLayoutPassword = (LinearLayout) bindings[6];
        this.linearLayoutPassword.setTag(null);
        this.checkBox = (CheckBox) bindings[8];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        inputEmailandroidTextAttrChanged = new ChangeHandler(this, 1);
        invalidateAll();
    }
}
