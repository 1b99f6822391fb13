/*
 * Hands out typed access to a title row whose text is meant to come from the bindable title.
 * setTitle is abstract, so the concrete subclass decides how a value reaches collectionTitle, and
 * getTitle reads the field back. The bind and inflate overloads all end in ViewDataBinding with
 * this layout id. When no component is passed, they fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds item_lorlezo_collection_title: a single TextView plus a bindable title.
 */
public abstract class ItemLorlezoCollectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionTitle;

  /**
   * Public, so a direct assignment changes only this field and bypasses setTitle and whatever the
   * subclass does there. It is null until something sets it.
   */
  @Bindable
  public CharSequence title;

  /**
   * The constructor keeps the view under its own name and passes _localFieldCount to
   * ViewDataBinding.
   */
  public ItemLorlezoCollectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTitle = collectionTitle;
  }

  /**
   * CharSequence rather than String, so styled or spanned text can be passed; null is allowed.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return title;
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static ItemLorlezoCollectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLorlezoCollectionTitleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemLorlezoCollectionTitleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_lorlezo_collection_title);
  }

  @NonNull
  public static ItemLorlezoCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLorlezoCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLorlezoCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemLorlezoCollectionTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lorlezo_collection_title, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLorlezoCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false, so the root is returned detached for the caller to
    // place.
    return (ItemLorlezoCollectionTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lorlezo_collection_title, null, false, _bindingComponent);
  }
}
