/*
 * Connects an AwardDetailViewModel and an AwardHeader to the item_award_detail_sub_tab layout and
 * exposes its product list, scroll-to-top view and top image. Both values sit in @Bindable fields
 * with abstract setters and plain getters. The static factories either inflate the layout or bind
 * a view already inflated from it. Each factory reaches ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;

import award3.AwardDetailViewModel;

import androidx.annotation.Nullable;

public abstract class ItemAwardDetailSubTabBinding extends ViewDataBinding {

  /**
   * The variable named subTab holds an AwardDetailViewModel. As with header, assigning the
   * field bypasses the abstract setter, so any subclass reaction to the change does not run.
   */
  @Bindable
  protected  AwardDetailViewModel subTab;

  @NonNull
  public final RecyclerView awardProductList;

  @NonNull
  public final ScrollableImageView scrollTopButton;

  @NonNull
  public final ImageView topImage;

  /**
   * Starts out null unless a subclass assigns it; read through getHeader and written through
   * setHeader.
   */
  @Bindable
  protected AwardHeader header;

  /**
   * awardProductRecyclerView is stored as awardProductList and buttonScrollTop as scrollTopButton;
   * topImage keeps its name.
   */
  public ItemAwardDetailSubTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView awardProductRecyclerView,
      ScrollableImageView buttonScrollTop, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardProductList = awardProductRecyclerView;
    this.scrollTopButton = buttonScrollTop;
    this.topImage = topImage;
  }

  /**
   * Accepts null; reacting to the new value is left to the concrete subclass.
   */
  public abstract void setSubTab(@Nullable AwardDetailViewModel subTab);

  @Nullable
  public AwardDetailViewModel getSubTab() {
    return subTab;
  }

  /**
   * Independent of setSubTab, so the two values may be set in either order and either may stay
   * null.
   */
  public abstract void setHeader(@Nullable AwardHeader header);

  @Nullable
  public AwardHeader getHeader() {
    // Returns the stored reference as is, which is null if setHeader was never called and no
    // subclass set it.
    return header;
  }

  @NonNull
  public static ItemAwardDetailSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardDetailSubTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardDetailSubTabBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not this type.
    return (ItemAwardDetailSubTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_sub_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAwardDetailSubTabBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAwardDetailSubTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_sub_tab, null, false, component);
  }

  public static ItemAwardDetailSubTabBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_award_detail_sub_tab; nothing new is inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardDetailSubTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemAwardDetailSubTabBinding)ViewDataBinding.bind(component, view, R.layout.item_award_detail_sub_tab);
  }
}
