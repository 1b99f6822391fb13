package kr.co.dralero.valrazo.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import annotations.l_2;

import pi.p_2;

import app.injection.d_2;
import app.injection.i_2;

/**
 * Has only the three-argument constructor; it injects during construction, so subclass field
 * initializers would overwrite injected values.
 */
public abstract class ValraZoWebViewBase extends NestedScrollWebView implements d_2 {
  private p_2 componentManager;

  private boolean injected;

  public ValraZoWebViewBase(Context context, @l_2("") AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    inject();
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public final p_2 D() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected p_2 createComponentManager() {
    return new p_2(this, false);
  }

  protected void inject() {
    // Set before injecting, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((ReviewImageUrlResponseDto) b0()).injectValraZoWebView(i_2.a(this));
    }
  }
}
