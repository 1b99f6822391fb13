/*
 * Base activity that wires Hilt injection into IngredientSearchResultActivity. A listener
 * registered in the constructor injects once through the generated component, which comes from a
 * lazily created ActivityComponentManager. onCreate fetches the SavedStateHandleHolder only when
 * the application is a GeneratedComponentManager, and fills its extras if it is invalid; onDestroy
 * clears that holder. The default ViewModel factory is wrapped so ViewModels are built through
 * Hilt.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import android.content.Context;
import android.os.Bundle;

import app.activity.BaseActivity;
import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltIngredientSearchResultActivity extends BaseActivity
    implements ComponentProvider {

  /** Hilt을 위한 컴포넌트 관리자. */
  public volatile ActivityComponentManager cachedComponentManager;
  /**
   * Lock that guards the first creation of cachedComponentManager, so concurrent callers of
   * getComponentManager share one manager.
   */
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentLifecycle;
  /**
   * Set before the injector call, so later context-available callbacks skip injection; it is never
   * reset.
   */
  public boolean injected = false;

  public HiltIngredientSearchResultActivity() {
    // AndroidX dispatches context availability inside ComponentActivity.onCreate, so injection
    // runs during super.onCreate, before injectIfNeeded.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            injectActivity();
          }
        });
  }

  /** 컨텍스트가 준비되면 액티비티에 의존성을 한 번만 주입합니다. */
  public void injectActivity() {
    if (injected) return;
    injected = true;
    ((IngredientSearchResultActivity_GeneratedInjector) generatedComponent())
        .injectIngredientSearchResultActivity((IngredientSearchResultActivity) UnsafeCasts.unsafeCast(this));
  }

  /** 안드로이드 라이프 사이클에 연동되어 생성된 viewmodel을 가져오기 위한 코드. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // fields.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so clearing
    // it is skipped in that case.
    if (componentLifecycle != null) {
      componentLifecycle.clear();
    }
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // 애플리케이션이 컴포넌트를 제공할 때만 홀더를 가져오고, 필요하면 생성 extras를 넘깁니다.
      componentLifecycle = getComponentManager().getSavedStateHandleHolder();
      if (componentLifecycle.isInvalid()) {
        componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** 컴포넌트 매니저를 처음 요청될 때 한 번만 생성하여 반환합니다. */
  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully published
    // manager, and the second check stops a thread that waited on the lock from creating another
    // manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /** 이 액티비티를 위한 새 컴포넌트 매니저를 생성합니다. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
