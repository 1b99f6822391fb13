package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

import pi.l_2;

import app.activity.BaseActivity;
import app.injection.d_2;

/**
 * Injection runs from the context-available listener, which androidx ComponentActivity fires
 * inside onCreate. Injected fields can therefore be used only after super.onCreate returns.
 */
public abstract class HiltIngredientDetailActivity extends BaseActivity implements d_2 {
  public volatile pi.a_2 componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public HiltIngredientDetailActivity() {
    componentManagerLock = new Object();
    injected = false;
    // Registration must happen in the constructor; a listener added after onCreate starts would
    // miss the dispatch.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  public pi.a_2 createComponentManager() {
    return new pi.a_2(this);
  }

  @Override
  public final pi.a_2 D() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((IngredientDetailActivityComponent_GeneratedInjector)b0()).injectIngredientDetailActivity(xi.i_2.a(this));
    }
  }

  private void initializeComponentManager() {
    // If the application is not an xi.c_2, viewModelComponentManager stays null, and onDestroy
    // allows for that.
    if (getApplication() instanceof xi.c_2) {
      viewModelComponentManager = D().b();
      // Creation extras are passed on only when c() returns true.
      if (viewModelComponentManager.c()) {
        viewModelComponentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @i_2
  public void onCreate(@p0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which point the listener has already injected the
    // activity.
    initializeComponentManager();
  }

  public l_2 viewModelComponentManager;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application check in initializeComponentManager failed.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.a();
    }
  }
}
