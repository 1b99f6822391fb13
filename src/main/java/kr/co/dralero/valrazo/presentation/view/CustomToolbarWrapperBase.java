/*
 * Hooks this FrameLayout into Hilt's view injection. Each of the four constructors calls the
 * superclass constructor and then inject(). inject() gets the component from a
 * ViewComponentManager that is created on first use, casts it to BaseViewInjector and passes this
 * view to injectCustomToolbarWrapper. The injected flag makes any later inject() call return
 * without injecting a second time.
 */
package kr.co.dralero.valrazo.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CustomToolbarWrapperBase extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public CustomToolbarWrapperBase(Context context) {
    super(context);
    inject();
  }

  public CustomToolbarWrapperBase(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public CustomToolbarWrapperBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CustomToolbarWrapperBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call and reused after that, so generatedComponent() always
    // reads from the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseViewInjector) generatedComponent()).injectCustomToolbarWrapper(UnsafeCasts.unsafeCast(this));
    }
  }
}
