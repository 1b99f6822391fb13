/*
 * Has Hilt inject the ValtaDexView subclass. Each of the four ConstraintLayout constructors calls
 * inject right after super. inject builds the component manager on first use and casts the
 * generated component to ValtaDexView_GeneratedInjector. The injected flag turns any later inject
 * call into a no-op.
 */
package app.valtadex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of ValtaDexView: every constructor injects during construction, before the subclass
 * constructor runs.
 */
public abstract class ValtaDexBaseView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs, which normally happens through inject inside a
   * constructor.
   */
  private ViewComponentManager componentManager;

  /**
   * Once true, inject does nothing, so a second call never injects twice.
   */
  private boolean injected;

  public ValtaDexBaseView(Context context) {
    super(context);
    inject();
  }

  public ValtaDexBaseView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public ValtaDexBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public ValtaDexBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the manager lazily on the first call and returns the same instance afterwards.
   */
  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply its own manager. It is consulted only once, on the first
   * componentManager call.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested inject call during injection returns at
      // once.
      injected = true;
      ((ValtaDexView_GeneratedInjector) generatedComponent()).injectValtaDexView(UnsafeCasts.<ValtaDexView>unsafeCast(this));
    }
  }
}
