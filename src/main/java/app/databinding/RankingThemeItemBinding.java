/*
 * Binds one personalized ranking theme item. A click listener goes on the root LinearLayout, and
 * the theme supplies the title text and an icon resource. Each setter stores its value, sets bit
 * 0x1 or 0x2, notifies its property id and requests a rebind. executeBindings snapshots and clears
 * the flags, then writes only the parts whose own bit, or the invalidate-all bit 0x4, is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.ImageViewBindingAdapter;
import app.tallaria.PersonalizedRankingTheme;

public class RankingThemeItemBinding extends PersonalizedRankingThemeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: clickListener, bit 1: rankingTheme, bit 2: everything invalidated
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mContainer;

    public RankingThemeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, and themeIcon and themeTitle at 1 and 2, located without an
        // id table since sViewsWithIds is null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RankingThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.themeIcon.setTag(null);
        this.themeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full invalidation rebinds the listener
                // and the theme together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A null listener is accepted and removes the root's click listener at the next bind.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rankingTheme == variableId) {
            // The BR.rankingTheme id is routed to setTheme, which stores the value in mTheme.
            setTheme((PersonalizedRankingTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable PersonalizedRankingTheme RankingTheme) {
        this.mTheme = RankingTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.rankingTheme, the same id setVariable maps, so observers of that
        // property see the change.
        notifyPropertyChanged(BR.rankingTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically, so a setter racing with this pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        PersonalizedRankingTheme rankingTheme = mTheme;
        long clickListenerFlags = dirtyFlags & 0x5L;
        long rankingThemeFlags = dirtyFlags & 0x6L;
        java.lang.String themeTitleText;
        int themeIconRes;
        // A null theme, or a pass where only the listener changed, leaves the title null and the
        // icon resource 0. These are written only under bit 0x2 or 0x4, so setting the theme to
        // null clears the title and passes 0 to setImageSrc.
        if (rankingThemeFlags != 0 && rankingTheme != null) {
            themeTitleText = rankingTheme.getTitle();
            themeIconRes = rankingTheme.getIconRes();
        } else {
            themeTitleText = null;
            themeIconRes = 0;
        }
        // Example: after setClickListener alone, dirtyFlags is 0x1, so only this block runs and
        // the icon and title keep their current values.
        if (clickListenerFlags != 0) {
            this.mContainer.setOnClickListener(clickListener);
        }
        if (rankingThemeFlags != 0) {
            ImageViewBindingAdapter.setImageSrc(this.themeIcon, themeIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeTitle, themeTitleText);
        }
    }
}
