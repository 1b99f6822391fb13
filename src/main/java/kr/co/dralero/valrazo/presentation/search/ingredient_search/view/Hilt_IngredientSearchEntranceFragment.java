/*
 * Hilt base class for IngredientSearchEntranceFragment that injects the fragment and gives it a
 * context that carries its component. Either onAttach overload builds the context wrapper once and
 * then injects once, using the lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater expose that wrapper, so callers and inflated views reach the fragment's
 * component. The injected flag and the null check in initializeContext turn repeated attach calls
 * into no-ops.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.screen.LogFragment;

public abstract class Hilt_IngredientSearchEntranceFragment extends LogFragment implements ComponentProvider {
  /**
   * Volatile, so the unlocked read in getComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and reused afterwards, including after detach.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  public boolean injected = false;


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /* Get a reference to the component manager. */
  @Override
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before attach, the framework context is null and disableGetContextFix is still false, so
    // this returns null. After detach it also returns null, unless the flag read at the first
    // attach disabled the fix; in that case the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeContext()  {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only together with the first wrapper creation, so the flag reflects the context from
      // the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Create the component manager that holds the component graph.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNecessary() {
    // The flag is set before injecting, so a second attach call, or a retry after a failure, does
    // not inject again.
    if (!injected) {
      injected = true;
      // The component must implement the entrance fragment's generated injector, or this cast
      // throws ClassCastException.
      IngredientSearchEntranceFragment_GeneratedInjector injector =
          ((IngredientSearchEntranceFragment_GeneratedInjector) generatedComponent());
      IngredientSearchEntranceFragment uncheckedFragment =
          UnsafeCasts.unsafeCast(this);
      injector.injectIngredientSearchEntranceFragment(uncheckedFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Context and injection are set up after the superclass attach, so the framework context
    // already exists when the wrapper is built around it.
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated for this fragment see its component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // Throws if the fragment is attached again to a different activity than the one its existing
    // wrapper belongs to; a first attach, with a null wrapper, always passes.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    injectIfNecessary();
  }
}
