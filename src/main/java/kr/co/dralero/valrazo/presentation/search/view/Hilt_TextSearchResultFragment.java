/*
 * Connects the text search result fragment to its dependency injection component. Attaching wraps
 * the host context in a component-aware ContextWrapper and then injects the fragment once, through
 * the component of a FragmentComponentManager created on first use. The wrapper is returned by
 * getContext and used to clone the layout inflater, so views and lookups resolve against the
 * fragment's component. DefaultViewModelFactories wraps the default ViewModel factory. The wrapper
 * is built before inject in both onAttach overloads.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.screen.LogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TextSearchResultFragment extends LogFragment implements ComponentProvider {
  /**
   * Null until the first attach, then reused. onAttach(Activity) checks a new host against it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in getComponentManager sees a manager that is completely
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs at most once per fragment instance.
   */
  public boolean injected = false;

  /**
   * Reads super.getContext() to avoid recursing through the overridden getContext. Later calls,
   * once the wrapper exists, are no-ops.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking keeps creation to one manager while skipping the lock once it exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Once detached, no context is handed out unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the cached wrapper, building it if a host exists and none was built yet. When
    // detached with the fix disabled, the wrapper from the last attach is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so an injection failure is not retried.
      injected = true;
      TextSearchResultFragment_GeneratedInjector generatedInjector = ((TextSearchResultFragment_GeneratedInjector) generatedComponent());
      TextSearchResultFragment textSearchResultFragment = UnsafeCasts.unsafeCast(this);

      generatedInjector.injectTextSearchResultFragment(textSearchResultFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach first, so the wrapper is built from the context just attached.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper, so inflated views resolve against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity being attached to.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Skip their work when onAttach(Context) has already run both steps.
    initializeComponentContext();
    inject();
  }
}
