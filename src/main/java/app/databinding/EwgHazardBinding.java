/*
 * Abstract binding for the layout_ewg_hazard layout, holding an int score, an optional description
 * and the score ImageView. Subclasses implement both setters and the bind pass, while the getters
 * here return the stored fields. Every static inflate and bind method resolves to that layout id
 * and fills in the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class EwgHazardBinding extends ViewDataBinding {

    /**
     * Public and bindable, so writing it directly skips the subclass setter.
     */
    @androidx.databinding.Bindable
    public int score;
    @androidx.databinding.Bindable
    public java.lang.CharSequence description;

    @NonNull
    public final android.widget.ImageView scoreImage;

    /**
     * Keeps the ImageView located in the inflated layout and passes the local field count to the
     * superclass unchanged.
     */
    public EwgHazardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView scoreImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreImage = scoreImage;
    }

  public abstract void setScore(int flags);
  public int getScore() {
    return score;
  }
  public abstract void setDescription(@Nullable java.lang.CharSequence description);
  @Nullable
  public java.lang.CharSequence getDescription() {
    return description;
  }


    @NonNull
    public static EwgHazardBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil.getDefaultComponent and may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EwgHazardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params to the inflated view
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EwgHazardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_ewg_hazard,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EwgHazardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflateInternal(inflater, R.layout.layout_ewg_hazard,
            null, false, component);
    }

    public static EwgHazardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EwgHazardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for layout_ewg_hazard, and a view bound to another layout
        // type fails here.
        return (EwgHazardBinding) bind(component, view, R.layout.layout_ewg_hazard);
    }
}
