package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import pi.g_2;

import app.screen.LogFragment;

import app.injection.f_2;
import app.injection.i_2;

/**
 * Base for BottomCategoryFragment. It wraps the host context and injects the fragment's fields
 * when it attaches.
 */
public abstract class Hilt_BottomCategoryFragment extends LogFragment implements xi.d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper, so it stays tied to the
   * first attached context.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      disableGetContextFix = ki.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public final g_2 D() {
    // Double-checked creation. The volatile field makes the unlocked read see a fully built
    // manager, and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless disableGetContextFix is set. In that case the wrapper is
    // built or reused.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @i.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  public void inject() {
    // Both onAttach overloads call this method. The flag keeps injection to a single run per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((BottomCategoryFragment_GeneratedInjector) b0()).injectBottomCategoryFragment((BottomCategoryFragment) i_2.a(this));
    }
  }

  @i.i_2
  @l0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to a different activity is rejected.
    f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
