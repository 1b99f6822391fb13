/*
 * Binds a title row to ten settable variables: a title text, a subtitle text, a plain right icon
 * and a clickable right icon. From these variables it derives text size, line limit, ellipsizing,
 * visibility, tint and the title's end margin. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots the bits and touches
 * only the views whose input bits, or the full-refresh bit 0x400, are set. Clicks on the root
 * layout and on the clickable icon pass through two fixed ClickCallback objects into
 * _internalCallbackOnClick, which forwards them to whichever listener is stored at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;

public class ComponentContentsTitleBindingImpl extends ComponentContentsTitleBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are looked up by id; slots 0 to 4 hold the tagged views that
        // expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title_top, 5);
        sViewsWithIds.put(R.id.guideline_title_bottom, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener iconClickCallback;
    @Nullable
    public final View.OnClickListener titleClickCallback;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ComponentContentsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ComponentContentsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so onFieldChange has nothing to report and
        // always returns false.
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.clickableRightIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        iconClickCallback = new ClickCallback(this, 2);
        titleClickCallback = new ClickCallback(this, 1);
        // Runs after both callbacks exist, so the first pass can attach them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the full-refresh bit; the setter bits run from 0x1 to 0x200, one
                // for each variable.
                mDirtyFlags = 1024L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id is routed to the setter shown, and that setter fills the field
        // executeBindings reads for that id. The int and boolean ids must carry non-null boxed
        // values, because the casts unbox them.
        if (BR.titleMaxLine == variableId) {
            setRightIconSize((int) variable);
        }
        else if (BR.titleClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.componentTitleType == variableId) {
            setDecoration((IconDecoration) variable);
        }
        else if (BR.subtitle == variableId) {
            setTitle((String) variable);
        }
        else if (BR.iconClickListener == variableId) {
            setRightIconClickListener((View.OnClickListener) variable);
        }
        else if (BR.rightIconColor == variableId) {
            setIconSize((int) variable);
        }
        else if (BR.title == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIconDrawable((Drawable) variable);
        }
        else if (BR.titleEndEllipsize == variableId) {
            setClickable((boolean) variable);
        }
        else if (BR.clickableRightIcon == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconDrawable(@Nullable Drawable ClickableRightIcon) {
        this.iconDrawable = ClickableRightIcon;
        synchronized(this) {
            // Bit 0x200 drives the clickable icon's drawable and visibility and, through the 0x680
            // mask, the title's end margin.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickableRightIcon);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable IconDecoration ComponentTitleType) {
        this.decoration = ComponentTitleType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentTitleType);
        super.requestRebind();
    }
    @Override
    public void setRightIconClickListener(@Nullable View.OnClickListener IconClickListener) {
        this.rightIconClickListener = IconClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x10 or 0x2, because the callbacks read the
            // listener fields when clicked; a new listener therefore needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconClickListener);
        super.requestRebind();
    }
    @Override
    public void setRightIconDrawable(@Nullable Drawable RightIcon) {
        this.rightIconDrawable = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    @Override
    public void setIconSize(int RightIconColor) {
        this.iconSize = RightIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rightIconColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Subtitle) {
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String Title) {
        this.subTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener TitleClickListener) {
        this.clickListener = TitleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickable(boolean TitleEndEllipsize) {
        this.clickable = TitleEndEllipsize;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleEndEllipsize);
        super.requestRebind();
    }
    @Override
    public void setRightIconSize(int TitleMaxLine) {
        this.rightIconSize = TitleMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleMaxLine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int titleMaxLine = this.rightIconSize;
        IconDecoration componentTitleType = this.decoration;
        String subtitle = this.title;
        int rightIconColor = this.iconSize;
        String title = this.subTitle;
        Drawable rightIcon = this.rightIconDrawable;
        boolean titleEndEllipsize = this.clickable;
        Drawable clickableRightIcon = this.iconDrawable;
        boolean titleMaxLineUnset = false;
        if ((dirtyFlags & 0x401L) != 0L) {
            // Computed once here and reused for maxLines below; when 0x401 is clear, both values
            // keep their defaults and setMaxLines is skipped.
            titleMaxLineUnset = titleMaxLine == 0;
            // Bits 0x800 and above are not setter bits; each pass ORs them into its local copy to
            // record which branch it took, for example 0x4000 for an unset line count.
            dirtyFlags |= titleMaxLineUnset ? 0x4000L : 0x2000L;
        }
        float titleTextSize = 0.0F;
        if ((dirtyFlags & 0x404L) != 0L) {
            // IconDecoration.Medium selects the dp_17 dimension, and every other value, including
            // null, selects dp_19.
            boolean isMedium = componentTitleType == IconDecoration.Medium;
            dirtyFlags |= isMedium ? 0x40000L : 0x20000L;
            Resources resources = this.titleView.getResources();
            // The size is read from the title view's resources, so it follows the current
            // configuration.
            titleTextSize = resources.getDimension(isMedium ? R.dimen.dp_17 : R.dimen.dp_19);
        }
        // The subtitle view is shown whenever its string is non-null; an empty string still counts
        // as present.
        boolean subtitleVisible = (dirtyFlags & 0x408L) != 0L && subtitle != null;
        boolean rightIconVisible = false;
        boolean rightIconMissing = false;
        if ((dirtyFlags & 0x680L) != 0L) {
            // If only the clickable icon changed, this stays false but is never applied, because
            // the right icon's views update only under 0x480.
            rightIconVisible = (dirtyFlags & 0x480L) != 0L && rightIcon != null;
            rightIconMissing = rightIcon == null;
            // Bit 0x10000 records a missing right icon, and only that bit lets
            // clickableRightIconMissing below become true.
            dirtyFlags |= rightIconMissing ? 0x10000L : 0x8000L;
        }
        TextUtils.TruncateAt ellipsize = null;
        if ((dirtyFlags & 0x500L) != 0L) {
            // When clickable is false, ellipsize stays null, which clears any truncation on the
            // title.
            dirtyFlags |= titleEndEllipsize ? 0x1000L : 0x800L;
            if (titleEndEllipsize) {
                ellipsize = TextUtils.TruncateAt.END;
            }
        }
        boolean clickableRightIconVisible = (dirtyFlags & 0x600L) != 0L && clickableRightIcon != null;
        // a max line count of 0 falls back to three lines
        int maxLines = 0;
        if ((dirtyFlags & 0x401L) != 0L) {
            maxLines = titleMaxLineUnset ? 3 : titleMaxLine;
        }
        // Trace: with the right icon null, bit 0x10000 is set, so a null clickable icon makes this
        // true and the title gets the dp_20 end margin. With the right icon set, 0x8000 is set
        // instead, this stays false and the margin is 0.
        boolean clickableRightIconMissing = (dirtyFlags & 0x10000L) != 0L && clickableRightIcon == null;
        // the title gets an extra end margin only when neither icon is set
        float titleEndMargin = 0.0F;
        if ((dirtyFlags & 0x680L) != 0L) {
            boolean noIcons = rightIconMissing && clickableRightIconMissing;
            dirtyFlags |= noIcons ? 0x100000L : 0x80000L;
            if (noIcons) {
                titleEndMargin = this.titleView.getResources().getDimension(R.dimen.dp_20);
            }
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Listeners are attached only on a full refresh, because the two callback objects are
            // created once and never change.
            this.clickableRightIconView.setOnClickListener(iconClickCallback);
            this.rootLayout.setOnClickListener(titleClickCallback);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.clickableRightIconView, clickableRightIcon);
            CustomBindingAdaptersKt.setVisible(this.clickableRightIconView, clickableRightIconVisible);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // A single colour value, read from iconSize, tints both icons.
            CustomBindingAdaptersKt.setColorFilter(this.clickableRightIconView, rightIconColor);
            CustomBindingAdaptersKt.setColorFilter(this.rightIconView, rightIconColor);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, rightIcon);
            CustomBindingAdaptersKt.setVisible(this.rightIconView, rightIconVisible);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(this.subTitleView, subtitle);
            CustomBindingAdaptersKt.setVisible(this.subTitleView, subtitleVisible);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // Applied whenever either icon changes, so setting or clearing one icon moves the
            // title's end edge.
            CustomBindingAdaptersKt.setMarginEnd(this.titleView, titleEndMargin);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.titleView.setEllipsize(ellipsize);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            this.titleView.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from the root layout and source 2 from the clickable icon; when the
        // stored listener is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener rightIconClickListener = this.rightIconClickListener;
                boolean rightIconClickListenerJavaLangObjectNull = false;
                rightIconClickListenerJavaLangObjectNull = (rightIconClickListener) != (null);
                if (rightIconClickListenerJavaLangObjectNull) {
                    rightIconClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
