/*
 * Keeps one edit text and its enabled state in two-way sync with a string value. setSnsId and
 * setEnabled each set a dirty bit and request a rebind, and executeBindings later applies only the
 * dirty parts to the view. Text the user types flows back through textAttrChanged into setSnsId,
 * which marks the text bit dirty again. The dirtyFlags word is read and cleared under the object's
 * lock, so a setter that races with a rebind pass is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditTextFieldBinding extends SnsInfoInputBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is the title found by id. Slots 0 and 1 come from the
        // layout's binding tags instead.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // Writes the text edited in idEditText back into the id variable
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and feeds it to setSnsId, so each edit reaches
            // the bound value. TextViewBindingAdapter.setText skips the write when the text is
            // unchanged, so this round trip does not loop.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idEditText);
            EditTextFieldBinding binding = EditTextFieldBinding.this;
            java.lang.String id = binding.snsId;
            if (binding != null) {
                binding.setSnsId(callbackArg_0);
            }
        }
    };

    // bit 0x1: id changed, bit 0x2: uneditable changed, bit 0x4: full rebind requested
    public long dirtyFlags = -1L;
    public EditTextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array, which the second constructor
        // unpacks by index: 0 container, 1 edit text, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditTextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers left on the views by the layout, now that they are mapped.
        this.idEditText.setTag(null);
        this.snsContainer.setTag(null);
        setRootTag(root);
        // Starts a full rebind, so the first executeBindings applies the text, the enabled state
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The uneditable variable is negated before it is stored, so enabled holds its inverse,
        // and executeBindings inverts it back. Example: uneditable true leads to
        // setEnabled(false), then uneditable is true again in executeBindings.
        if (BR.id == variableId) {
            setSnsId((String) variable);
        }
        else if (BR.uneditable == variableId) {
            // A null value here throws on unboxing.
            setEnabled(!(Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSnsId(@Nullable String Id) {
        this.snsId = Id;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Uneditable) {
        this.enabled = Uneditable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uneditable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String id = this.snsId;
        boolean uneditable = !this.enabled;
        int idEditTextTextColor = 0;
        boolean uneditableInv = false;

        // Mask 0x6 is the enabled bit plus the full-rebind bit, so a text-only change (0x1) skips
        // the colour and focus work.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(uneditable) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read uneditable ? warm_gray_3 : warm_gray_5
                idEditTextTextColor = ViewDataBinding.getColorFromResource(idEditText, uneditable ? R.color.warm_gray_3 : R.color.warm_gray_5);
                uneditableInv = !uneditable;
        }
        // Example: uneditable true selects warm_gray_3 and turns clickable, cursor and both focus
        // flags off. False selects warm_gray_5 and turns them on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.idEditText.setClickable(uneditableInv);
            this.idEditText.setCursorVisible(uneditableInv);
            this.idEditText.setFocusable(uneditableInv);
            this.idEditText.setFocusableInTouchMode(uneditableInv);
            this.idEditText.setTextColor(idEditTextTextColor);
        }
        // Mask 0x5 is the text bit plus full rebind, so a change to the enabled state alone does
        // not rewrite the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.idEditText, id);
        }
        // The watcher is attached only on a full rebind, so ordinary text or state changes do not
        // register it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.idEditText, null, null, null, textAttrChanged);
        }
    }
}
