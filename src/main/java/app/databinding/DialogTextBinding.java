/*
 * Binds four nullable text values of a dialog layout to four TextViews, setting each view's text
 * and hiding it (View.GONE) when its text is null or empty. Each setter stores its value in a
 * superclass field, ORs one bit into dirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bit, or the invalidate-all bit
 * 0x10, is set. setVariable routes generic BR ids to the same setters. The bits are 0x1 for
 * mNegativeText, 0x2 for mTitle, 0x4 for mPositiveText and 0x8 for mMessage.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogTextBinding extends DialogMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    
    /**
     * Pending-change bits, read and written only under synchronized(this). The field starts at -1
     * (all bits) until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameLayout;

    public DialogTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are filled from the tagged views under root. With includes and
        // viewsWithIds both null, only tagged views fill the array, which the three-argument
        // constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.positiveButtonText goes through setNegativeText and reaches positiveButton via
        // mNegativeText and bit 0x1. In the same way BR.message reaches tvMessage through
        // setTitle, BR.negativeButtonText reaches negativeButton through setPositiveText, and
        // BR.description reaches tvDescription through setMessage. Unknown ids return false and
        // change nothing.
        if (BR.positiveButtonText == variableId) {
            setNegativeText((CharSequence) variable);
        }
        else if (BR.message == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (BR.negativeButtonText == variableId) {
            setPositiveText((CharSequence) variable);
        }
        else if (BR.description == variableId) {
            setMessage((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the all bit 0x10 rather than ORing it in. Every mask in
            // executeBindings includes 0x10, so the next pass rewrites all four views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running after this point sets fresh bits
            // and requests another pass, so its change is not cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence positiveButtonText = this.mNegativeText;
        CharSequence message = this.mTitle;
        CharSequence negativeButtonText = this.mPositiveText;
        CharSequence description = this.mMessage;
        int positiveButtonTextVisibility = 0;
        int messageVisibility = 0;
        int negativeButtonTextVisibility = 0;
        int descriptionVisibility = 0;

        // Each block tests its own field bit together with 0x10. Example: setTitle("") sets 0x2,
        // so 0x12 matches, isEmpty is true, and tvMessage later gets empty text and View.GONE. A
        // null value behaves the same way.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean positiveButtonTextEmpty = TextUtils.isEmpty(positiveButtonText);
            if ((dirtyFlags & 0x11L) != 0) {
                // Records which branch was taken, in the local copy only, since the field was
                // already cleared.
                dirtyFlags |= positiveButtonTextEmpty ? 0x1000L : 0x800L;
            }
            positiveButtonTextVisibility = positiveButtonTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean messageEmpty = TextUtils.isEmpty(message);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= messageEmpty ? 0x40L : 0x20L;
            }
            messageVisibility = messageEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean negativeButtonTextEmpty = TextUtils.isEmpty(negativeButtonText);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= negativeButtonTextEmpty ? 0x400L : 0x200L;
            }
            negativeButtonTextVisibility = negativeButtonTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x100L : 0x80L;
            }
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        }
        // Views are written only for the bits that matched, so a change to one text leaves the
        // other three views untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeButtonText);
            this.negativeButton.setVisibility(negativeButtonTextVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveButtonText);
            this.positiveButton.setVisibility(positiveButtonTextVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
            this.tvDescription.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
            this.tvMessage.setVisibility(messageVisibility);
        }
    }

    @Override
    public void setMessage(@Nullable CharSequence Description) {
        this.mMessage = Description;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence Message) {
        this.mTitle = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setPositiveText(@Nullable CharSequence NegativeButtonText) {
        this.mPositiveText = NegativeButtonText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.negativeButtonText);
        super.requestRebind();
    }

    @Override
    public void setNegativeText(@Nullable CharSequence PositiveButtonText) {
        this.mNegativeText = PositiveButtonText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.positiveButtonText);
        super.requestRebind();
    }

    public DialogTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the four text views from slots 3, 4, 2 and 1 in its own parameter
        // order. Slot 0 is the root FrameLayout, which this class keeps.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to locate these views.
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all texts and visibilities even though
        // no setter has run.
        invalidateAll();
    }
}
