package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import pi.g_2;

import app.injection.d_2;
import app.injection.f_2;
import app.injection.i_2;

import app.screen.LogFragment;

/**
 * This base class creates one component manager per fragment on first use. It injects the fragment
 * once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_IngredientDetailPurposeGroupFragment extends LogFragment implements d_2 {
  /**
   * Volatile lets the double-checked lookup in D() see a fully built manager without taking the
   * lock.
   */
  public volatile g_2 componentManager;

  public final Object componentManagerLock;

  /**
   * Set before the injector call, so the second onAttach overload or a re-attach skips injection.
   * If injection throws, it is not retried.
   */
  public boolean injected;

  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  public Hilt_IngredientDetailPurposeGroupFragment() {
    componentManagerLock = new Object();
    injected = false;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and never replaced. Later attaches keep the first one, which is
    // why onAttach(Activity) compares it.
    if(componentContextWrapper == null) {
      componentContextWrapper = g_2.b(super.getContext(), this);

      disableGetContextFix = ki.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  @Override
  public final g_2 D() {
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
    // The flag can only be true after the wrapper exists. So once detached, this either returns
    // null or the cached wrapper, and never builds a wrapper from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((IngredientDetailPurposeGroupFragmentComponent_GeneratedInjector)b0()).injectIngredientDetailPurposeGroupFragment(i_2.a(this));
    }
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() is non-null when the wrapper is built below.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from g_2.c, not the parent inflater's own.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  @i.i_2
  @l0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails if a later attach brings a different activity from the one the first wrapper holds.
    // The wrapper is never rebuilt to match.
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
