/*
 * Binds a like row: each setter stores its value and marks every view dirty, and executeBindings
 * then redraws the icon, click listener and count together. executeBindings also watches the view
 * model's isLiked through local field 0, so a change to that flag comes back through onFieldChange
 * and triggers another pass.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoContentViewModel;

/**
 * The binding that the mapper builds for layout_lorlezo_video_title, the like row under a content's
 * video: the like button, on while the view model's isLiked is, and the like count.
 */
public class ReviewInfoBinding extends ViewDataBinding {
    @NonNull public final ImageView likeButton;
    @NonNull public final TextView likeCountText;

    private int mLikeCount;
    @Nullable private LorleZoContentViewModel mViewModel;
    @Nullable private OnClickListener mOnLikeClick;
    private long mDirtyFlags = -1;

    public ReviewInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes or id map; only indices 1 and 2 are read, as the like
        // button and the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReviewInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which updateRegistration(0, ...) fills with
        // isLiked.
        super(bindingComponent, root, 1);
        likeButton = (ImageView) bindings[1];
        likeCountText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.likeCount == variableId) {
            // Unboxing the cast means a null likeCount throws NullPointerException.
            setLikeCount((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LorleZoContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
        // Every setter invalidates everything, so any single change redoes all three view updates.
        invalidateAll();
    }

    public void setViewModel(@Nullable LorleZoContentViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public void setOnLikeClick(@Nullable OnClickListener onLikeClick) {
        mOnLikeClick = onLikeClick;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Marking everything dirty and returning true lets the base class schedule a rebind
            // when isLiked changes.
            mDirtyFlags = -1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableBoolean isLiked = mViewModel != null ? mViewModel.isLiked() : null;
        // Passing null drops any earlier listener, so a cleared view model stops observing the old
        // flag.
        updateRegistration(0, isLiked);
        // A null view model or null isLiked counts as not liked and shows ico_favorite_off.
        boolean liked = isLiked != null && isLiked.get();
        likeButton.setImageResource(liked ? R.drawable.ico_favorite_on : R.drawable.ico_favorite_off);
        likeButton.setOnClickListener(mOnLikeClick);
        likeCountText.setText(String.valueOf(mLikeCount));
    }
}
