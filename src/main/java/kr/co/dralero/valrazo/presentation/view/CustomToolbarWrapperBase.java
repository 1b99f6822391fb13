package kr.co.dralero.valrazo.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import i.p0_2;

import pi.p_2;

import app.injection.d_2;
import app.injection.i_2;

/**
 * Every constructor injects during construction, before subclass constructors run; a subclass
 * field initializer would overwrite the injected value.
 */
public abstract class CustomToolbarWrapperBase extends FrameLayout implements d_2 {
  private p_2 componentManager;

  /**
   * Keeps injection to once per view, even if a subclass calls inject() again.
   */
  private boolean injected;

  public CustomToolbarWrapperBase(Context context) {
    super(context);
    inject();
  }

  public CustomToolbarWrapperBase(Context context, @p0_2 AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public CustomToolbarWrapperBase(Context context, @p0_2 AttributeSet attrs, int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * FrameLayout's four-argument constructor exists from API 21 on.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CustomToolbarWrapperBase(Context context, @p0_2 AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public final p_2 D() {
    // Created on first use; inject() reaches here through b0(), so it exists before injection.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected p_2 createComponentManager() {
    return new p_2(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskListIntent) b0()).injectCustomToolbarWrapper(i_2.a(this));
    }
  }
}
