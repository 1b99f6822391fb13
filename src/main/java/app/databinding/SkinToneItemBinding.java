/*
 * Binds one skin tone guide tile against the currently selected tone. setSkinTone stores the
 * SkinToneGuide (bit 0x2) and setSkinToneEntity stores the selected SkinToneEntity (bit 0x1).
 * executeBindings compares their two integer codes to choose the tile background and to decide
 * whether toneImage shows, and fills the guide image, label and name from the guide. Selection
 * depends on both values, so it rebinds on any of bits 0x1, 0x2 and 0x4, while the guide image and
 * texts follow only 0x2 or a full refresh.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;
import app.pigment2.Guide;
import app.pigment2.SkinToneGuide;
import androidx.appcompat.content.res.AppCompatResources;

public class SkinToneItemBinding extends SkinToneGuideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.ImageView toneImage;

    public SkinToneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root in slot 0 and four tagged views, with no view looked up
        // by id; slots 1 and 2 go to the base class, and slots 3 and 4 are kept here as labelText
        // and toneImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SkinToneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.skinToneImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.toneImage = (android.widget.ImageView) bindings[4];
        this.toneImage.setTag(null);
        this.skinToneName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both the 0x7 and 0x6 masks, so a full refresh redraws the
            // background, visibility, image and texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.selectedSkinTone sets the entity and BR.skinToneGuide sets the guide; any other id
        // returns false.
        if (BR.selectedSkinTone == variableId) {
            setSkinToneEntity((SkinToneEntity) variable);
        } else {
            if (BR.skinToneGuide != variableId) {
                return false;
            }
            setSkinTone((SkinToneGuide) variable);
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSkinToneEntity(@Nullable kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity SelectedSkinTone) {
        this.skinToneEntity = SelectedSkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedSkinTone);
        super.requestRebind();
    }
    @Override
    public void setSkinTone(@Nullable SkinToneGuide SkinToneGuide) {
        this.skinTone = SkinToneGuide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skinToneGuide);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity skinToneEntity = this.skinToneEntity;
        SkinToneGuide skinTone = this.skinTone;
        boolean skinToneEntityNotNull = false;
        int skinToneEntityCodeValue = 0;
        int skinToneCodeValue = 0;
        boolean codesEqual = false;
        java.lang.String skinToneDescription = null;
        java.lang.String skinToneImageUrl = null;
        java.lang.String skinToneText = null;
        Guide guide = null;
        boolean toneImageVisible = false;
        android.graphics.drawable.Drawable bgroundDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A missing entity or guide leaves its code at 0, so two missing values, or a missing
            // one against a real code of 0, count as equal.
            if(skinToneEntity != null) {
                    skinToneEntityCodeValue = skinToneEntity.getCode();
                }
            skinToneEntityNotNull = (skinToneEntity) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(skinToneEntityNotNull) {
                        // Bit 0x40 records a non-null entity for this pass and is read again when
                        // toneImage visibility is decided; 0x20 marks the null case.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if(skinTone != null) {
                    skinToneCodeValue = skinTone.getCode();
                }
            codesEqual = (skinToneCodeValue) == (skinToneEntityCodeValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if(codesEqual) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Matching codes pick the primary3 rounded background and any other pair picks the
            // gray10 one; for example entity code 3 with guide code 3 gives primary3, and with
            // guide code 5 gives gray10.
            if(codesEqual) {
                    bgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.background_primary3_corner_8);
                }
                else {
                    bgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.background_gray10_corner_8);
                }

            // The guide image and texts depend on the guide alone, so a new selected entity (0x1
            // only) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if(skinTone != null) {
                        guide = skinTone.getGuide();
                        skinToneDescription = skinTone.getDescription();
                    }
                // A null guide leaves the image URL and label text null.
                if(guide != null) {
                        skinToneImageUrl = guide.getImageUrl();
                        skinToneText = guide.getText();
                    }
            }
        }
        // the tone image is shown only for a selected tone whose code differs from this guide's
        if ((dirtyFlags & 0x7L) != 0 && skinToneEntityNotNull) {
            // For example, selected code 3 against guide code 5 shows the image, and selected 3
            // against 3 hides it; a null entity skips this and leaves it hidden.
            toneImageVisible = (dirtyFlags & 0x40L) != 0 && skinToneCodeValue != skinToneEntityCodeValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The guide image is loaded at size S, and a null URL is handed to SizedImageLoader as
            // it is.
            SizedImageLoader.loadImage(this.skinToneImage, skinToneImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.labelText, skinToneText);
            // skinToneName shows the SkinToneGuide's description, which is left null here only
            // when the SkinToneGuide itself is null.
            TextViewBindingAdapter.setText(this.skinToneName, skinToneDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and visibility are set together on every pass that hits the 0x7 mask, so
            // a selection change updates both.
            ViewBindingAdapter.setBackground(this.rootLayout, bgroundDrawable);
            CustomBindingAdaptersKt.setVisible(this.toneImage, toneImageVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
