package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class SendEmailBinding extends ActivitySendResetPasswordEmailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Numbering starts at 3 because slots 1 and 2 are not listed; mapBindings fills them from
        // the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 3);
        sViewsWithIds.put(R.id.ic_email, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    // view
    @NonNull
    public final LinearLayout mRootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SendEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, two tagged text views at 1 and 2, and three ids at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SendEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                                    , (TextView)bindings[1]
                                    , (ImageView)bindings[4]
                                    , (TextView)bindings[2]
                                    , (TextView)bindings[5]
                                    , (CustomToolbarWrapper)bindings[3]
        );
        // The description, root and retry views carried tags used only for mapping, so each is
        // cleared once its slot is filled.
        this.descriptionText.setTag(null);
        this.mRootLayout  = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.retryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them under the lock, then works outside it. An
            // invalidateAll that runs after the copy leaves 1 behind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 1, so 1 & 0x1 is 1 and both texts are
        // set. A later pass with no invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                // The strings are looked up through each view's own Resources, so they follow that
                // view's current configuration.
                BindingAdapterTextUtilKt.setHtmlText(this.descriptionText, this.descriptionText.getResources().getString(R.string.send_email_description));
                BindingAdapterTextUtilKt.setHtmlText(this.retryText, this.retryText.getResources().getString(R.string.retry_for_sending_email));
        }
    }
}
