/*
 * Abstract binding for an event content layout with an included header binding, an included
 * reactions binding and a web view. It holds four bindable values: an event index, a web URL, an
 * event and a loading flag. A generated subclass supplies their setters, and the getters read the
 * fields directly. The static inflate and bind helpers all go through ViewDataBinding with the
 * layout_event_content resource, and the non-deprecated ones fill in the default component.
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
import event.EventContent;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;

public abstract class LayoutEventContentBinding extends ViewDataBinding {

  @Bindable public int mEventIndex;

  @Bindable public String mWebUrl;

  @Bindable public EventContent mEvent;

  @Bindable public boolean mLoading;

  public final @NonNull EventContentHeaderBinding contentHeader;

  public final @NonNull ContentReactionsBinding contentReactions;

  public final @NonNull ValraZoWebView contentWebView;

  /**
   * The subclass maps the three child references out of the inflated view and passes them in. The
   * local field count is how many observed fields that subclass tracks.
   */
  public LayoutEventContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventContentHeaderBinding contentHeader, ContentReactionsBinding contentReactions,
      ValraZoWebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.contentReactions = contentReactions;
    this.contentWebView = contentWebView;
  }

  public abstract void setWebUrl(@Nullable String webUrl);

  @Nullable
  public String getWebUrl() {
    return mWebUrl;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setEvent(@Nullable EventContent event);

  @Nullable
  public EventContent getEvent() {
    return mEvent;
  }

  public abstract void setEventIndex(int eventIndex);

  public int getEventIndex() {
    return mEventIndex;
  }

  @Deprecated
  @NonNull
  public static LayoutEventContentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component
  ) {
    // The cast holds only when the resource yields this binding type. attachToRoot decides whether
    // the new view is added to root or root only supplies layout params.
    return (LayoutEventContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEventContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutEventContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_content, null, false, component);
  }

  @NonNull
  public static LayoutEventContentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated variant, given the global default component, which is null
    // unless one has been set.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventContentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (LayoutEventContentBinding)ViewDataBinding.bind(component, view, R.layout.layout_event_content);
  }

  public static LayoutEventContentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
