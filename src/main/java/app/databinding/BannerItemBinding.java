/*
 * Binds a banner layout: an image is loaded into an ImageView, and margins, a click listener and a
 * background tint are applied to the FrameLayout container around it. Each setter stores its value
 * in the superclass field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and runs only the adapters whose mask overlaps
 * them. The bits are 0x1 image URL, 0x2 start, 0x4 bottom, 0x8 click listener, 0x10 end, 0x20 top
 * and 0x40 tint; 0x80 is the full refresh from invalidateAll, and every mask includes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.ViewBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;

public class BannerItemBinding extends LayoutAwardBannerBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds views only by their binding tags.
     */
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
    public final FrameLayout container;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 is the container FrameLayout and slot 1 is
        // the content ImageView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is ever registered, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.contentImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit so that the first executeBindings applies every adapter.
        invalidateAll();
    }

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * the flags to 0x80. Each setter ORs in its own bit, and executeBindings resets the flags to
     * zero.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.imageUrl is routed to setTitle, and BR.bgBanner further down is routed to
        // setImageResId. A value of the wrong type throws ClassCastException at the cast, and an
        // unknown id returns false without changing anything.
        if (BR.imageUrl == variableId) {
            setTitle((String) variable);
        } else if (BR.marginStart == variableId) {
            setMarginStart((Float) variable);
        } else if (BR.marginBottom == variableId) {
            setMarginBottom((Float) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.marginEnd == variableId) {
            setMarginEnd((Float) variable);
        } else if (BR.marginTop == variableId) {
            setMarginTop((Float) variable);
        } else if (BR.bgBanner == variableId) {
            setImageResId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask and alone makes all
            // adapters run.
            mDirtyFlags = 0x80L;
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageUrl
        final String imageUrl = this.title;
        // marginStart
        final Float marginStart = this.marginStart;
        // marginBottom
        final Float marginBottom = this.marginBottom;
        // clickListener
        final android.view.View.OnClickListener clickListener = this.clickListener;
        // marginEnd
        final Float marginEnd = this.marginEnd;
        // marginTop
        final Float marginTop = this.marginTop;
        // bgBanner
        final Integer bgBanner = this.imageResId;
        // The primitives stay 0 when their branch is skipped, and each one is read only under the
        // same mask that filled it.
        float marginStartValue = 0.0F;
        float marginBottomValue = 0.0F;
        float marginEndValue = 0.0F;
        float marginTopValue = 0.0F;
        int bgBannerValue = 0;

        // safeUnbox turns a null Float into 0, so an unset margin is applied as 0. For example,
        // after setMarginStart(8f) alone the flags are 0x2; 0x2 & 0x82 is non-zero, so only the
        // start-margin branches here and below run.
        if ((dirtyFlags & 0x82L) != 0) {
            marginStartValue = ViewDataBinding.safeUnbox(marginStart);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            marginBottomValue = ViewDataBinding.safeUnbox(marginBottom);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            marginEndValue = ViewDataBinding.safeUnbox(marginEnd);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            marginTopValue = ViewDataBinding.safeUnbox(marginTop);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null resource id unboxes to 0, and that 0 is what gets passed as the tint.
            bgBannerValue = ViewDataBinding.safeUnbox(bgBanner);
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            SizedImageLoader.loadImage(this.contentImage, imageUrl
                    , ImageSize.L, 0, 0);
        }
        // All four margins are set on the container, not on the image.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            ViewBindingAdaptersKt.setMarginStart(this.container, marginStartValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            ViewBindingAdaptersKt.setMarginTop(this.container, marginTopValue);
        }
        // The end margin goes through CustomBindingAdaptersKt, while the other three margins use
        // ViewBindingAdaptersKt.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            CustomBindingAdaptersKt.setMarginEnd(this.container, marginEndValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            ViewBindingAdaptersKt.setMarginBottom(this.container, marginBottomValue);
        }
        // Runs only when bit 0x8 or 0x80 is set, and a null listener is passed through unchanged.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            ViewBindingAdaptersKt.setBackgroundTint(this.container, bgBannerValue);
        }
    }

    @Override
    public void setTitle(@Nullable String ImageUrl) {

        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new URL. notifyPropertyChanged reports BR.imageUrl, and requestRebind schedules
        // executeBindings.
        this.title = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setMarginBottom(@Nullable Float MarginBottom) {

        // Same pattern as setTitle, using bit 0x4 so that only the bottom-margin branch reruns.
        this.marginBottom = MarginBottom;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.marginBottom);
        super.requestRebind();
    }

    @Override
    public void setMarginEnd(@Nullable Float MarginEnd) {

        // Same pattern, using bit 0x10 for the end margin.
        this.marginEnd = MarginEnd;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginEnd);
        super.requestRebind();
    }

    @Override
    public void setMarginStart(@Nullable Float MarginStart) {

        // Same pattern, using bit 0x2 for the start margin.
        this.marginStart = MarginStart;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }

    @Override
    public void setMarginTop(@Nullable Float MarginTop) {

        // Same pattern, using bit 0x20 for the top margin.
        this.marginTop = MarginTop;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }

    @Override
    public void setImageResId(@Nullable Integer BgBanner) {

        // Stored as imageResId and later applied as the container's tint under bit 0x40.
        this.imageResId = BgBanner;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bgBanner);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        // Same pattern, using bit 0x8, which also reassigns the listener on the container.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
}
