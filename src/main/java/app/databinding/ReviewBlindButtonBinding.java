/*
 * Binds a review cover layout that shows a message text and a button-style text whose label
 * depends on a boolean. The two setters store coverVisible or message, set their own dirty bit and
 * request a rebind. invalidateAll sets bit 0x4. executeBindings takes the accumulated bits under
 * the lock and updates only the views whose mask those bits touch. setVariable routes the two BR
 * ids to the setters and rejects every other id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ReviewBlindButtonBinding extends ReviewBlindCoverBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the menu image is found by id, at slot 3. Slots 1 and 2 are filled by mapBindings
        // from their tags, and slot 0 is the root.
        viewsWithIds.put(R.id.review_blind_cover_menu_image_view, 3);
    }
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView messageText;
    public long dirtyFlags = -1;
    public ReviewBlindButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ReviewBlindButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.continueText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass goes through both masks and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything being dirty. Each mask in executeBindings includes
                // it, so 0x5 and 0x6 both fire.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.isNotModified == variableId) {
                // The value is unboxed, so a null here throws NullPointerException. A non-Boolean
                // value throws ClassCastException.
                setCoverVisible((Boolean) variable);
            }
            else if (BR.message == variableId) {
                setMessage((java.lang.CharSequence) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCoverVisible(boolean IsNotModified) {
        this.coverVisible = IsNotModified;
        synchronized(this) {
            // Bit 0x1 marks coverVisible. It is OR-ed into the flags, so changes made before the
            // next pass pile up instead of overwriting each other.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNotModified);
        super.requestRebind();
    }
    @Override
    public void setMessage(@androidx.annotation.Nullable java.lang.CharSequence Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x2 marks message and only drives messageText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter running on another
            // thread during the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value can be newer than the bits just taken;
        // the next pass catches it.
        boolean isNotModified = this.coverVisible;
        java.lang.CharSequence message = this.message;

        java.lang.String buttonText = null;

        // Example: after only setMessage the flags are 0x2. Since 0x2 & 0x5 is 0, the label is not
        // looked up, and only the 0x6 branch updates messageText.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // marks which of the two button texts was chosen
                    dirtyFlags |= isNotModified ? 0x10L : 0x8L;
                }
                Resources resources;
                int buttonTextId;
                // A true value selects review_blind_button_modify and a false value selects
                // review_blind_button_view. Both are read through continueText's resources.
                if (isNotModified) {
                    resources = this.continueText.getResources();
                    buttonTextId = R.string.review_blind_button_modify;
                }
                else {
                    resources = this.continueText.getResources();
                    buttonTextId = R.string.review_blind_button_view;
                }
                buttonText = resources.getString(buttonTextId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs under the same mask as the lookup, so buttonText has been set before it is
            // written to the view.
            TextViewBindingAdapter.setText(this.continueText, buttonText);
        }
    }
}
