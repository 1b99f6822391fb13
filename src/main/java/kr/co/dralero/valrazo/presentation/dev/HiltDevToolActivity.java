package kr.co.dralero.valrazo.presentation.dev;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.p0_2;

import pi.l_2;

import app.injection.i_2;

/**
 * Base for DevToolActivity. It injects members once when the context becomes available and keeps a
 * saved-state holder from onCreate to onDestroy.
 */
public abstract class HiltDevToolActivity extends AppCompatActivity implements xi.d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public l_2 savedStateHandleHolder;

  public boolean injected = false;

  public HiltDevToolActivity() {
    super();
    // The listener is added in the constructor so it exists before the context arrives. Injection
    // therefore finishes inside super.onCreate, before a subclass's own onCreate code.
    addContextListener();
  }

  public HiltDevToolActivity(int contentLayoutId) {
    super(contentLayoutId);
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements xi.c_2; otherwise it stays null.
    if (getApplication() instanceof xi.c_2) {
      pi.a_2 componentManager =   this.D();
      savedStateHandleHolder = componentManager.b();

      // Creation extras are passed only when c() is true.
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final pi.a_2 D() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public pi.a_2 createComponentManager() {
    return new pi.a_2(this);
  }

  public void inject() {
    // The flag is set first, so a repeated context callback does not inject again.
    if (!injected) {
      injected = true;
      ((CompareIngredient) b0())
          .injectDevToolActivity((DevToolActivity) i_2.a(this));
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  @i.i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context listener has already injected.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check in initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
