/*
 * Abstract binding for layout_review_edit_text, holding an EditText for the content, a counter
 * TextView and a divider View. Its bindable values are a text, a hint, a counter text, an icon
 * drawable and an enabled flag. Subclasses implement all five setters and apply the values, while
 * the getters here return the stored fields. The static inflate and bind methods all resolve to
 * that layout and use the default binding component unless one is passed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewEditTextBinding extends ViewDataBinding {

    /**
     * counterTextValue, enabled and iconDrawable are public and can be assigned directly, which
     * skips their setters, while hint and text are protected.
     */
    @androidx.databinding.Bindable
    public CharSequence counterTextValue;
    @androidx.databinding.Bindable
    protected CharSequence hint;
    /**
     * Because this is a primitive, it reads false until setEnabled(true) is called.
     */
    @androidx.databinding.Bindable
    public boolean enabled;
    @androidx.databinding.Bindable
    public Drawable iconDrawable;
    @androidx.databinding.Bindable
    protected String text;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final View layoutDivider;

    /**
     * Each parameter fills the field of the same name.
     */
    public ReviewEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentEdit
        , TextView counterText
        , View layoutDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.counterText = counterText;
        this.layoutDivider = layoutDivider;
    }

  public abstract void setText(@Nullable java.lang.String flags);
  @Nullable
  public java.lang.String getText() {
    return text;
  }
  public abstract void setIconDrawable(@Nullable android.graphics.drawable.Drawable flags);
  @Nullable
  public android.graphics.drawable.Drawable getIconDrawable() {
    return iconDrawable;
  }
  public abstract void setEnabled(boolean flags);
  public boolean getEnabled() {
    // Returns the last value stored in enabled, with false as the default.
    return enabled;
  }
  public abstract void setHint(@Nullable java.lang.CharSequence flags);
  @Nullable
  public java.lang.CharSequence getHint() {
    return hint;
  }
  public abstract void setCounterTextValue(@Nullable java.lang.CharSequence flags);
  @Nullable
  public java.lang.CharSequence getCounterTextValue() {
    return counterTextValue;
  }


    @NonNull
    public static ReviewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with a null root neither
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_review_edit_text,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflateInternal(inflater, R.layout.layout_review_edit_text,
            null, false, component);
    }

    public static ReviewEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to belong to layout_review_edit_text.
        return (ReviewEditTextBinding) bind(component, view, R.layout.layout_review_edit_text);
    }
}
