/*
 * Shows the email held by a SignUpEmailViewModel in a TextView. setViewModel stores the view model
 * and sets bit 0x2. executeBindings reads the view model's email LiveData, registers it as
 * observed local field 0 and copies its current value into nextText. When that LiveData changes,
 * onFieldChange routes to onChangeViewModelEmail, which sets bit 0x1 so the next pass reads the
 * new value.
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
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModel;

public class SignupEmailBinding extends FragmentThirdpartySignupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null
                ;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_email, 2);
        // The email icon and the tv_next view are found by id into slots 2 and 3. Slot 1 is the
        // bound TextView kept in nextText.
        viewIndexes.put(R.id.tv_next, 3);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nextText;

    public long dirtyFlags = -1;

    public SignupEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    public SignupEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the email LiveData at index 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nextText = (TextView) bindings[1];
        this.nextText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeViewModelEmail(LiveData<String> viewModelEmail, int id) {
        // Only the BR._all notice marks the email dirty. Other ids return false.
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignUpEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind. The 0x7 mask below treats it the same as an email
            // change or a view-model change.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmail((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpEmailViewModel viewModel = this.viewModel;
        LiveData<String> viewModelEmail = null;
        String viewModelEmailGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            // Registers field 0 again on each pass, so observation follows whichever email
            // LiveData the current view model returns.
            updateLiveDataRegistration(0, viewModelEmail);


            // Example: with no view model, viewModelEmail stays null, the value stays null, and
            // nextText is set to null.
            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rewrites the text, so a view-model change and an email change
            // take the same path.
            TextViewBindingAdapter.setText(this.nextText, viewModelEmailGetValue);
        }
    }
    @Override
    public void setViewModel(@Nullable SignUpEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The field is stored first, so the pass triggered by requestRebind reads the new view
            // model and its email LiveData.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
