/*
 * Abstract binding for layout_new_pigment_image_upload that carries a text string, a list of
 * PigmentCategoryGuideEntity items and a Boolean for whether images exist. It also holds the
 * add-image container, the upload RecyclerView and the add-image TextView. Subclasses implement
 * the three setters and apply the values, while the getters here just return the stored fields.
 * The static inflate and bind methods all resolve to that one layout and use the default binding
 * component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class NewPigmentImageUploadBinding extends ViewDataBinding {

    /**
     * These fields are public, so assigning them directly skips the subclass setters.
     */
    @androidx.databinding.Bindable
    public String text;
    @androidx.databinding.Bindable
    public List<PigmentCategoryGuideEntity> pigmentCategories;
    /**
     * This field is accessed as getVisible and setVisible, not under its own name, and as a
     * Boolean it can be null as well as true or false.
     */
    @androidx.databinding.Bindable
    public Boolean hasImages;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAddImage;

    @NonNull
    public final RecyclerView pigmentUploadRecyclerView;

    @NonNull
    public final TextView addImageText;

    /**
     * Parameter names differ from the fields: layoutAddPigmentImage goes into layoutAddImage,
     * rvPigmentUpload into pigmentUploadRecyclerView and tvAddPigmentImage into addImageText.
     */
    public NewPigmentImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutAddPigmentImage
        , RecyclerView rvPigmentUpload
        , TextView tvAddPigmentImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddImage = layoutAddPigmentImage;
        this.pigmentUploadRecyclerView = rvPigmentUpload;
        this.addImageText = tvAddPigmentImage;
    }

  public abstract void setText(@Nullable java.lang.String flags);
  @Nullable
  public java.lang.String getText() {
    return text;
  }
  public abstract void setPigmentCategories(@Nullable java.util.List<PigmentCategoryGuideEntity> flags);
  @Nullable
  public java.util.List<PigmentCategoryGuideEntity> getPigmentCategories() {
    // Returns the stored reference, which is null until a list is set.
    return pigmentCategories;
  }
  public abstract void setVisible(@Nullable java.lang.Boolean flags);
  @Nullable
  public java.lang.Boolean getVisible() {
    // Reads hasImages, which stays null until setVisible supplies a value.
    return hasImages;
  }


    @NonNull
    public static NewPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates without parent layout params; a non-null root with attachToRoot
        // false only lends its params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_new_pigment_image_upload,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return inflateInternal(inflater, R.layout.layout_new_pigment_image_upload,
            null, false, component);
    }

    public static NewPigmentImageUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewPigmentImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be bound to layout_new_pigment_image_upload.
        return (NewPigmentImageUploadBinding) bind(component, view, R.layout.layout_new_pigment_image_upload);
    }
}
