/*
 * Declares the binding for layout_event_content_header. It holds the brand button view and four
 * bindable variables (brand, link, subtitle, title), each read back by a getter from its public
 * field, while the setters are abstract and left to a subclass. The static inflate and bind
 * helpers all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import dravovo.model.Brand;
import event.EventType;
import kr.co.dralero.valrazo.presentation.R;

public abstract class EventContentHeaderBinding extends ViewDataBinding
{
  @NonNull
  public final LinearLayout brandButton;
  
  @Bindable
  public Brand brand;
  
  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed local fields.
   */
  public EventContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout eventContentBrandButton)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandButton = eventContentBrandButton;
  }
  
  @Nullable
  public Brand getBrand()
  {
    return brand;
  }
  
  @Nullable
  public EventType getLink()
  {
    return link;
  }
  
  @Bindable
  public CharSequence subtitle;
  
  @Nullable
  public CharSequence getSubtitle()
  {
    return subtitle;
  }
  
  /**
   * The getters read the public fields directly. A subclass setter has to store its argument there
   * for getBrand, getLink, getSubtitle and getTitle to return it.
   */
  public abstract void setBrand(@Nullable Brand paramBrand);
  
  public abstract void setLink(@Nullable EventType paramEventType);
  
  public abstract void setSubtitle(@Nullable CharSequence paramCharSequence);
  
  public abstract void setTitle(@Nullable CharSequence paramCharSequence);
  
  @Bindable
  public EventType link;
  
  @Bindable
  public CharSequence title;
  
  @Nullable
  public CharSequence getTitle()
  {
    return title;
  }
  
  @NonNull
  public static EventContentHeaderBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates with no parent and attachToRoot false, via the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static EventContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Meant for a view already inflated from layout_event_content_header. ViewDataBinding.bind is
   * given that layout id to pick the binding.
   */
  public static EventContentHeaderBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static EventContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (EventContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_content_header, null, false, component);
  }
  
  @Deprecated
  @NonNull
  public static EventContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (EventContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_content_header, root, attachToRoot, component);
  }
  
  @Deprecated
  public static EventContentHeaderBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (EventContentHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_event_content_header);
  }
}
