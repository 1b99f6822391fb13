package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.screen.LogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import app.injection.f_2;

public abstract class Hilt_RankingFragment extends LogFragment implements xi.d_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFallback;

  public volatile pi.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object b0() {
    return this.D().b0();
  }

  @Override
  public final pi.g_2 D() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public pi.g_2 createComponentManager() {
    return new pi.g_2(this);
  }

  private void ensureComponentContext() {
    // Creates the wrapped context only once. Later calls keep the first wrapper even if the base
    // context changes.
    if (componentContext == null) {
      componentContext = pi.g_2.b(super.getContext(), this);
      disableGetContextFallback = ki.a_2.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so injection happens at most once per instance
      // even though both onAttach overloads call inject().
      injected = true;
      ((RankingFragment_GeneratedInjector) b0()).injectRankingFragment((RankingFragment) xi.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and disableGetContextFallback is false. In
    // every other case it returns the wrapped context, creating it first if needed.
    if (super.getContext() == null && !disableGetContextFallback) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super is left unchanged. Only the clone, made with the context from
    // pi.g_2.c, is handed back for this fragment's views.
    return inflater.cloneInContext(pi.g_2.c(inflater, this));
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  @i.i_2
  @l0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on first attach, when there is no wrapper yet, or when pi.g_2.d of the
    // earlier wrapper is this same activity.
    f_2.d(wrappedActivity == null
        || pi.g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
             + " be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
