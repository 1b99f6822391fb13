/*
 * Lets a NestedScrollWebView subclass take part in Hilt view injection. Its single constructor
 * calls inject(), which gets the component from a ViewComponentManager created on first use. The
 * component is cast to ValraZoWebView_GeneratedInjector and this view is passed to
 * injectValraZoWebView. The injected flag stops any later inject() call from injecting again.
 */
package kr.co.dralero.valrazo.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ValraZoWebViewBase extends NestedScrollWebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public ValraZoWebViewBase(Context context, @Nullable("") AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * A subclass can override this to supply a different manager; it is called only once, on the
   * first componentManager() call.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ValraZoWebView_GeneratedInjector) generatedComponent()).injectValraZoWebView(UnsafeCasts.unsafeCast(this));
    }
  }
}
