/*
 * Base for TorroVexInfoFragment that attaches it to Hilt. On attach it wraps the host context
 * together with this fragment and injects fields through the fragment component. Later, getContext
 * and layout inflation hand out such wrapped contexts. The wrapper and the component manager are
 * each built once and reused, and the injected flag keeps the two onAttach paths from injecting
 * twice.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.screen.LogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for TorroVexInfoFragment. injectFragment casts this to that type, so only that subclass
 * may extend it.
 */
public abstract class Hilt_TorroVexInfoFragment extends LogFragment implements ComponentProvider {

  /**
   * Built by the first createContextWrapper call that finds it null, then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context only when the wrapper is first built; until then it is false, so
   * getContext returns null before the first attach.
   */
  public boolean disableGetContextFix;

  public Hilt_TorroVexInfoFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity.
    // In that case wrapper creation and injection happen there first, and these two calls return
    // without work.
    super.onAttach(context);
    createContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to a new activity would still hold a wrapper around the old
    // one. The check fails with this message when the cached wrapper resolves to a different
    // activity.
    Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper of its own context tied to this fragment, so views it
    // inflates get that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix enabled this returns null;
    // with it disabled, the wrapper built earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component managed by this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns a newly created {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the {@link FragmentComponentManager} constructed in {@link #createComponentManager}.
   */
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

  /** Injects this fragment's members once. */
  public void injectFragment() {
    // The flag is set before the injector runs, so a failed injection is not attempted again; the
    // TorroVexInfoFragment cast is checked at runtime.
    if (!injected) {
      injected = true;
      ((TorroVexInfoFragment_GeneratedInjector) generatedComponent()).inject((TorroVexInfoFragment) UnsafeCasts.unsafeCast(this));
    }

  }
  public boolean injected = false;
}
