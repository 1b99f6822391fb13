/*
 * Binding for the item_review_image_collection layout. It exposes no view fields, only four
 * bindable variables: a click listener, a count, a ReviewImageUrl2 media value and a selected
 * flag. Each variable has a plain getter over its field and an abstract setter that the concrete
 * binding must supply. The static inflate and bind overloads all resolve to the same layout id and
 * fall back to the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import app.review2.ReviewImageUrl2;

public abstract class ItemReviewImageCollectionBinding extends ViewDataBinding {
  /**
   * Protected, so outside code reads it through the getter and changes it only through
   * setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Until the setters run, count is 0 and selected is false by Java field defaults, while media
   * and the listener are null.
   */
  @Bindable
  protected int count;

  @Bindable
  protected ReviewImageUrl2 media;

  /**
   * Unlike the other three variables, this one is public and can be assigned directly. Such a
   * write skips setSelected.
   */
  @Bindable
  public boolean selected;

  public ItemReviewImageCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public int getCount() {
    return this.count;
  }

  public abstract void setCount(int count);

  @Nullable
  public ReviewImageUrl2 getMedia() {
    return this.media;
  }

  public abstract void setMedia(@Nullable ReviewImageUrl2 media);

  public boolean isSelected() {
    return this.selected;
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static ItemReviewImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_review_image_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add it to a hierarchy itself.
    return inflateInternal(inflater, R.layout.item_review_image_collection, null, false, component);
  }

  public static ItemReviewImageCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewImageCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this type. The layout id tells bind
    // which layout the existing view came from.
    return (ItemReviewImageCollectionBinding)bind(component, view, R.layout.item_review_image_collection);
  }
}
