/*
 * Binds a shortcut tile: an image loaded from a URL, a title, a description, and a "new" badge
 * whose visibility follows a nullable Boolean. Each of the four setters stores its value, ORs its
 * own bit into dirtyFlags (0x1 image, 0x2 title, 0x4 badge, 0x8 description) and requests a
 * rebind. executeBindings updates only the views whose bit, or the full-rebind bit 0x10, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;

public class ItemAwardShortcutLightModeBindingImpl extends ItemAwardShortcutLightModeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null
                ;
        viewIndexes = new SparseIntArray();
        // The blur image has no binding expression and is found by id into slot 5. It is passed to
        // the super class but never updated here.
        viewIndexes.put(R.id.blur_image, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ItemAwardShortcutLightModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    public ItemAwardShortcutLightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortcutImage.setTag(null);
        this.titleText.setTag(null);
        this.badgeNewText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            // BR.imageUrl is routed to setLabel, which fills the label field that the image loader
            // reads.
            setLabel((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isNew == variableId) {
            // Passing the wrong type for any id throws ClassCastException. Null is accepted for
            // all four, since every setter takes an object type.
            setNewBadge((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind: 0x10 is part of every mask below, so all four views are refreshed.
            this.dirtyFlags = 0x10L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that races with this pass at worst
        // triggers one more pass.
        String mImageUrl = this.label;
        String mTitle = this.title;
        Boolean mIsNew = this.newBadge;
        String mDescription = this.description;

        boolean isNewValue = false;

        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null badge flag into false, so an unset or null value hides the
            // badge.
            isNewValue = ViewDataBinding.safeUnbox(mIsNew);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, mDescription);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads at ImageSize.S whenever the URL bit or the full-rebind bit is set, even if the
            // URL is unchanged.
            SizedImageLoader.load(this.shortcutImage, mImageUrl, ImageSize.S);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        // Example: setNewBadge(true) sets only 0x4. Only the unboxing step and this block run, and
        // the badge becomes visible while the texts and image are untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            CustomBindingAdaptersKt.setVisible(this.badgeNewText, isNewValue);
        }
    }
    @Override
    public void setLabel(@Nullable String imageUrl) {
        this.label = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setNewBadge(@Nullable Boolean isNew) {
        this.newBadge = isNew;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
}
