/*
 * Binds a profile row made of a thumbnail, three text fields and a follow button inherited from
 * ReviewDetailWriterFollowBinding. setVariable routes each BR id to one of the superclass setters.
 * Most of those setters store the value, set a dirty bit, notify and request a rebind, and
 * executeBindings then applies only the dirty values. Bit 0x80 comes only from invalidateAll and
 * is part of every mask, so the first pass after construction sets every view. The thumbnail is
 * loaded through SizedImageLoader at size S with a profile placeholder, and the follow button's
 * image and visibility come from two boolean values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.CustomBindingAdaptersKt;

public class UserProfileBinding extends ReviewDetailWriterFollowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * No views are mapped by id, so mapBindings fills all six slots from the layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = null;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView skinPropertiesText;

  @NonNull
  public final TextView reviewCountText;

  public long dirtyFlags = -1L;

  public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the follow button, goes up to the superclass, and no local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thumbnailImage = (android.widget.ImageView) bindings[1];
    this.thumbnailImage.setTag(null);
    this.nickNameText = (android.widget.TextView) bindings[2];
    this.nickNameText.setTag(null);
    this.skinPropertiesText = (android.widget.TextView) bindings[3];
    this.skinPropertiesText.setTag(null);
    this.reviewCountText = (android.widget.TextView) bindings[4];
    this.reviewCountText.setTag(null);
    this.writerFollowButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so the next pass writes every view.
        dirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is paired with the setter shown. For example, BR.nickName goes to setFollowLabel,
    // whose value ends up in nickNameText.
    if (BR.gender == variableId) {
      setUserId((String) variable);
    }
    else if (BR.isFollowed == variableId) {
      // Casting the Object to boolean unboxes it, so null throws NullPointerException and a
      // non-Boolean throws ClassCastException.
      setFollowed((boolean) variable);
    }
    else if (BR.skinProperties == variableId) {
      setUnfollowLabel((CharSequence) variable);
    }
    else if (BR.needsFollowButton == variableId) {
      setHighlighted((boolean) variable);
    }
    else if (BR.nickName == variableId) {
      setFollowLabel((CharSequence) variable);
    }
    else if (BR.reviewCount == variableId) {
      setFollowedLabel((CharSequence) variable);
    }
    else if (BR.userThumbnailURL == variableId) {
      setWriterName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserId(@Nullable String gender) {
    this.mUserId = gender;
  }

  @Override
  public void setFollowed(boolean isFollowed) {
    this.mFollowed = isFollowed;
    synchronized(this) {
      // 0x2 feeds mask 0x82, which both picks the button image and applies it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFollowed);
    super.requestRebind();
  }

  @Override
  public void setUnfollowLabel(@Nullable CharSequence skinProperties) {
    this.mUnfollowLabel = skinProperties;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.skinProperties);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(boolean needsFollowButton) {
    this.mHighlighted = needsFollowButton;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.needsFollowButton);
    super.requestRebind();
  }

  @Override
  public void setFollowLabel(@Nullable CharSequence nickName) {
    this.mFollowLabel = nickName;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.nickName);
    super.requestRebind();
  }

  @Override
  public void setFollowedLabel(@Nullable CharSequence reviewCount) {
    this.mFollowedLabel = reviewCount;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.reviewCount);
    super.requestRebind();
  }

  @Override
  public void setWriterName(@Nullable String userThumbnailURL) {
    this.mWriterName = userThumbnailURL;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.userThumbnailURL);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isFollowed = this.mFollowed;
    CharSequence skinProperties = this.mUnfollowLabel;
    // These are defaults for values whose bits are clear. Each one is computed and used under the
    // same mask, so no default reaches a view.
    Drawable followDrawable = null;
    boolean hasSkinProperties = false;
    boolean needsFollowButton = this.mHighlighted;
    CharSequence nickName = this.mFollowLabel;
    CharSequence reviewCount = this.mFollowedLabel;
    String userThumbnailURL = this.mWriterName;
    int followButtonVisibility = 0;

    // Nonzero when the follow state changed (0x2) or a full invalidation is pending (0x80).
    long followDirty = dirtyFlags & 0x82L;
    if (followDirty != 0) {
      if (followDirty != 0) {
        dirtyFlags |= isFollowed ? 0x200L : 0x100L;
      }
      // The follow button shows the on or off image depending on the follow state.
      if (isFollowed) {
        followDrawable = AppCompatResources.getDrawable(writerFollowButton.getContext(), R.drawable.btn_follow_on);
      } else {
        followDrawable = AppCompatResources.getDrawable(writerFollowButton.getContext(), R.drawable.btn_follow_off);
      }
    }
    long skinPropertiesDirty = dirtyFlags & 0x84L;
    long followVisibilityDirty = dirtyFlags & 0x88L;
    if (skinPropertiesDirty != 0) {
      // A null or empty text leaves hasSkinProperties false, so setVisible is passed false for the
      // text view.
      if (skinProperties != null) {
        hasSkinProperties = skinProperties.length() > 0;
      }
    }
    if (followVisibilityDirty != 0) {
      if (followVisibilityDirty != 0) {
        dirtyFlags |= needsFollowButton ? 0x800L : 0x400L;
      }
      // Example: needsFollowButton false gives View.GONE, which also frees the button's space in
      // the layout.
      followButtonVisibility = needsFollowButton ? View.VISIBLE : View.GONE;
    }
    long thumbnailDirty = dirtyFlags & 0xC0L;
    long nickNameDirty = dirtyFlags & 0x90L;
    int profilePlaceholder = 0;
    if (thumbnailDirty != 0) {
      // Set only on passes that load the thumbnail, since the loader is its sole reader.
      profilePlaceholder = R.drawable.profile;
    }
    long reviewCountDirty = dirtyFlags & 0xA0L;
    if (thumbnailDirty != 0) {
      // Runs when either a URL change (0x40) or a full invalidation (0x80) hits mask 0xC0.
      SizedImageLoader.load(this.thumbnailImage, userThumbnailURL, ImageSize.S, true, profilePlaceholder);
    }
    if (nickNameDirty != 0) {
      // Example: setFollowLabel sets 0x10, and 0x10 & 0x90 is nonzero, so that text lands in
      // nickNameText. The other masks stay zero unless their own bits are set.
      TextViewBindingAdapter.setText(this.nickNameText, nickName);
    }
    if (skinPropertiesDirty != 0) {
      // Text and visibility are updated in the same pass from the same value.
      TextViewBindingAdapter.setText(this.skinPropertiesText, skinProperties);
      CustomBindingAdaptersKt.setVisible(skinPropertiesText, hasSkinProperties);
    }
    if (reviewCountDirty != 0) {
      // The count arrives as ready-made text and is shown as given.
      TextViewBindingAdapter.setText(this.reviewCountText, reviewCount);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // Uses the same 0x82 mask that picked the drawable, so followDrawable here is always the one
      // chosen above rather than its initial null.
      ImageViewBindingAdapter.setImageDrawable(this.writerFollowButton, followDrawable);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // Uses the same 0x88 mask that computed followButtonVisibility.
      this.writerFollowButton.setVisibility(followButtonVisibility);
    }
  }
}
