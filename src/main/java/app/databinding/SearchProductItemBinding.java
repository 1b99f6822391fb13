/*
 * Binds a product row with an image, badge button, title, subtitle, description, label, divider
 * and arrow to eight bound values. Each setter stores its field, ORs in one dirty bit (0x1
 * imageUrl up to 0x80 title) and requests a rebind. invalidateAll sets 0x100, which every mask in
 * executeBindings includes. executeBindings derives the visibility of the image, divider, subtitle
 * and description from whether their strings are empty. It then writes only the views whose masks
 * match the bits taken. setVariable maps each BR id to its setter and returns false for any other
 * id.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import app.binding.adapters.CustomBindingAdaptersKt;

public class SearchProductItemBinding extends ProductDetailTopInfoRowBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The guidelines, barrier and description slot are found by id at slots 9 to 12. The size
        // 13 passed to mapBindings covers slot 12.
        viewsWithIds.put(R.id.gl_label, 9);
        viewsWithIds.put(R.id.gl_end, 10);
        viewsWithIds.put(R.id.barrier_end, 11);
        viewsWithIds.put(R.id.ll_description_slot, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    public long dirtyFlags = -1;
    public SearchProductItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    public SearchProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not by slot number. Slot 11, the
        // barrier, comes first and slot 2 comes last, so a reordered layout needs these indices
        // checked.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[12]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.arrowImage.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.badgeButton.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x100 in place of the initial -1, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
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
            if (BR.imageUrl == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (BR.badgeText == variableId) {
                setBadge((java.lang.String) variable);
            }
            else if (BR.subTitle == variableId) {
                setSubTitle((java.lang.String) variable);
            }
            else if (BR.description == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (BR.arrowVisible == variableId) {
                // BR.arrowVisible feeds setDescriptionVisible, whose field later drives
                // arrowImage, not descriptionText.
                setDescriptionVisible((Boolean) variable);
            }
            else if (BR.badgeVisible == variableId) {
                // Like the other Boolean id, a null value throws NullPointerException on unboxing.
                setBadgeVisible((Boolean) variable);
            }
            else if (BR.label == variableId) {
                setLabel((java.lang.String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBadge(@androidx.annotation.Nullable java.lang.String BadgeText) {
        this.badge = BadgeText;
        synchronized(this) {
            // Bit 0x2 affects only the badge text. Badge visibility has its own bit, 0x20, so the
            // two can change separately.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisible(boolean BadgeVisible) {
        this.badgeVisible = BadgeVisible;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@androidx.annotation.Nullable java.lang.String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setDescriptionVisible(boolean ArrowVisible) {
        this.descriptionVisible = ArrowVisible;
        synchronized(this) {
            // Bit 0x10 is tied to arrowImage through mask 0x110 in executeBindings.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.arrowVisible);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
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
            // The bits are taken and cleared atomically, so a setter that runs during this pass
            // gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String badgeText = this.badge;
        java.lang.String subTitle = this.subTitle;
        java.lang.String description = this.description;
        boolean arrowVisible = this.descriptionVisible;
        boolean badgeVisible = this.badgeVisible;
        java.lang.String label = this.label;
        java.lang.String title = this.title;

        // These start at false, but each one is written to a view only under the same mask that
        // computed it, so a stale false never reaches a view.
        boolean imageVisible = false;
        boolean dividerVisible = false;
        boolean subTitleVisible = false;
        boolean descriptionVisible = false;

        if ((dirtyFlags & 0x101L) != 0) {
                // Example: a null or "" imageUrl gives false, and "x.jpg" gives true.
                imageVisible = !TextUtils.isEmpty(imageUrl);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // Example: for "" both flags are false. For "Red" both are true. For null the
                // divider is hidden while the subtitle stays shown.
                dividerVisible = !TextUtils.isEmpty(subTitle);
                // only an empty subtitle hides its text view; a null one keeps it shown
                subTitleVisible = !(subTitle != null ? subTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                descriptionVisible = !TextUtils.isEmpty(description);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.arrowImage, arrowVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.image, imageVisible);
            // The image is loaded even when imageUrl is empty, after visibility is set.
            // getDimension returns the dp_4 resource in pixels as a float.
            SizedImageLoader.load(this.image, imageUrl, ImageSize.S, this.image.getResources().getDimension(R.dimen.dp_4));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.dividerView, dividerVisible);
            BindingAdapterTextUtilKt.setTagPrimaryText(this.subTitleText, subTitle);
            // The text is set before visibility, and both steps run under the same mask, 0x104.
            CustomBindingAdaptersKt.setVisible(this.subTitleText, subTitleVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.badgeButton, badgeText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.badgeButton, badgeVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The text and visibility of the description both follow mask 0x108, so changing the
            // string alone can show or hide the view.
            CustomBindingAdaptersKt.setVisible(this.descriptionText, descriptionVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        // The title goes through the same text helper as the subtitle, not through
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapterTextUtilKt.setTagPrimaryText(this.titleText, title);
        }
    }
}
