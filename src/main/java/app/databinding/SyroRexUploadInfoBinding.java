/*
 * Abstract binding for layout_info_pigment_review_upload, holding a bindable title string, a click
 * listener and the title TextView. Subclasses implement both setters and apply the values, while
 * the getters here return the stored fields. The static inflate and bind methods all resolve to
 * that layout and fill in the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SyroRexUploadInfoBinding extends ViewDataBinding {

    /**
     * Public fields, so assigning them directly skips the subclass setters.
     */
    @androidx.databinding.Bindable
    public String title;
    @androidx.databinding.Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;

    /**
     * The tvTitle parameter is stored as titleText.
     */
    public SyroRexUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvTitle;
    }

  public abstract void setTitle(@Nullable String flags);
  @Nullable
  public String getTitle() {
    return title;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener flags);
  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener is set.
    return clickListener;
  }


    @NonNull
    public static SyroRexUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyroRexUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only lends layout params to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyroRexUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_info_pigment_review_upload,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SyroRexUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return inflateInternal(inflater, R.layout.layout_info_pigment_review_upload,
            null, false, component);
    }

    public static SyroRexUploadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyroRexUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be bound to layout_info_pigment_review_upload.
        return (SyroRexUploadInfoBinding) bind(component, view, R.layout.layout_info_pigment_review_upload);
    }
}
