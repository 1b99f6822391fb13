/*
 * Binds a Material text field. Eight variables each have a setter that stores the value, sets its
 * own bit, notifies the property and requests a rebind. executeBindings snapshots the bits and
 * applies only the matching values to the edit text or its layout. A watcher created in the
 * constructor feeds text typed by the user back through setCounterText, which makes the next pass
 * write that text to the edit text. invalidateAll sets bit 0x100, which every mask includes, so a
 * full rebind reapplies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextInputBinding extends ComponentFormTextFieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * This listener is given to TextViewBindingAdapter.setTextWatcher as the text-changed
     * callback, so it runs each time the edit text's content changes.
     */
    public InverseBindingListener textWatcher;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    public long dirtyFlags = -1L;

    public TextInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the TextInputLayout root and slot 1 is the TextInputEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Two-way binding: pushes the edited text back into the bound variable
        this.textWatcher = new InverseBindingListener() {
                @Override
                public  void onChange() {
                    // Reads the current content of the edit text as a String.
                    String newValue = TextViewBindingAdapter.getTextString(editText);
                    TextInputBinding target = TextInputBinding.this;
                    CharSequence currentText = target.mCounterText;

                    if(target != null ) {

                        // This sets bit 0x80, and the next pass writes the text back to the same
                        // view. The adapter's setText leaves the view alone when the text already
                        // matches, which keeps typing from looping.
                        target.setCounterText(newValue);

                    }

                }
            };

        // textWatcher is assigned above, so it is already set when s() passes it to TextViewBindingAdapter.setTextWatcher.
        invalidateAll();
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
        // The variable ids and setter names do not match one to one; for example, inputType goes
        // to setError and counterEnabled goes to setEndIconVisible. Each setter's bit and the view
        // call in executeBindings decide the effect. An unknown id returns false.
        if (BR.inputType == variableId) {
            setError((String) variable);
        }
        else if (BR.editHint == variableId) {
            setHelperText((CharSequence) variable);
        }
        else if (BR.afterTextChanged == variableId) {
            setEndIconMode((TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else if (BR.drawableEnd == variableId) {
            setEndIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.counterMaxLength == variableId) {
            // The Integer is unboxed into an int parameter, so a null value throws
            // NullPointerException.
            setCounterMaxLength((Integer) variable);
        }
        else if (BR.hint == variableId) {
            setHint((CharSequence) variable);
        }
        else if (BR.counterEnabled == variableId) {
            // The Boolean is unboxed, so a null value throws NullPointerException.
            setEndIconVisible((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setCounterText((CharSequence) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEndIconVisible(boolean CounterEnabled) {
        // Bit 0x40; the pass feeds this value to inputLayout.setCounterEnabled.
        this.mEndIconVisible = CounterEnabled;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.counterEnabled);
        super.requestRebind();
    }
    @Override
    public void setCounterMaxLength(int CounterMaxLength) {
        // Bit 0x10; the pass feeds this value to inputLayout.setCounterMaxLength.
        this.mCounterMaxLength = CounterMaxLength;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.counterMaxLength);
        super.requestRebind();
    }
    @Override
    public void setEndIconDrawable(@Nullable android.graphics.drawable.Drawable DrawableEnd) {
        // Bit 0x8; the pass sets this drawable as the edit text's end drawable.
        this.mEndIconDrawable = DrawableEnd;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.drawableEnd);
        super.requestRebind();
    }
    @Override
    public void setEndIconMode(@Nullable TextViewBindingAdapter.AfterTextChanged AfterTextChanged) {
        // Bit 0x4; the pass hands this listener to setTextWatcher as the after-change callback,
        // next to the two-way watcher.
        this.mEndIconMode = AfterTextChanged;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterTextChanged);
        super.requestRebind();
    }
    @Override
    public void setHelperText(@Nullable CharSequence EditHint) {
        // Bit 0x2; the pass applies this value as the edit text's own hint.
        this.mHelperText = EditHint;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editHint);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable CharSequence Hint) {
        // Bit 0x20; the pass applies this value as the TextInputLayout hint.
        this.mHint = Hint;
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String InputType) {
        // Bit 0x1; the pass passes this string to the setInputType utility for the edit text.
        this.mError = InputType;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }
    @Override
    public void setCounterText(@Nullable CharSequence Text) {
        // Bit 0x80; also called by the watcher whenever the user edits the text.
        this.mCounterText = Text;
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100, which falls under every mask, so any bits pending before are
                // covered by the full rebind.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets a fresh bit and triggers another pass, instead of having its change erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String inputType = this.mError;
        java.lang.CharSequence editHint = this.mHelperText;
        TextViewBindingAdapter.AfterTextChanged textChangedListener = this.mEndIconMode;
        android.graphics.drawable.Drawable endIcon = this.mEndIconDrawable;
        int counterMaxLength = this.mCounterMaxLength;
        java.lang.CharSequence hint2 = this.mHint;
        boolean counterEnabledJavaLangBooleanFalse = this.mEndIconVisible;
        java.lang.CharSequence text = this.mCounterText;

        // Each mask combines one setter's bit with the invalidate bit 0x100. For example, 0x101
        // fires on setError or on a full rebind.
        long inputTypeInputTypeNotNull = dirtyFlags & 0x101L;
        long editHintEditHintNotNull = dirtyFlags & 0x102L;
        long textChangedListenerTextChangedListenerNotNull = dirtyFlags & 0x104L;
        long counterMaxLengthCounterMaxLengthNotNull = dirtyFlags & 0x110L;
        long hint2Hint2NotNull = dirtyFlags & 0x120L;
        long counterEnabledCounterEnabledNotNull = dirtyFlags & 0x140L;
        long textTextNotNull = dirtyFlags & 0x180L;

            // The end drawable is checked inline against 0x108, which is bit 0x8 plus 0x100.
            if ((dirtyFlags & 0x108L) != 0) {
                TextViewBindingAdapter.setDrawableEnd(this.editText, endIcon);
            }
            if((editHintEditHintNotNull) != 0) {
                this.editText.setHint(editHint);
            }
            if((textTextNotNull) != 0) {
                // Writes the stored text, including text the watcher just copied back from user
                // input.
                TextViewBindingAdapter.setText(this.editText, text);
            }
            if((inputTypeInputTypeNotNull) != 0) {
                BindingAdapterTextUtilKt.setInputType(this.editText, inputType);
            }
            if((textChangedListenerTextChangedListenerNotNull) != 0) {
                // Leaving the before and on-change callbacks null leaves only the after-change
                // listener and the two-way watcher attached. Re-registering replaces the watcher
                // that the adapter tracked before.
                TextViewBindingAdapter.setTextWatcher(this.editText, null, null, textChangedListener, this.textWatcher);
            }
            if((hint2Hint2NotNull) != 0) {
                this.inputLayout.setHint(hint2);
            }
            if((counterEnabledCounterEnabledNotNull) != 0) {
                // Whether the layout's character counter is enabled comes from mEndIconVisible.
                this.inputLayout.setCounterEnabled(counterEnabledJavaLangBooleanFalse);
            }
            if((counterMaxLengthCounterMaxLengthNotNull) != 0) {
                this.inputLayout.setCounterMaxLength(counterMaxLength);
            }
    }
}
