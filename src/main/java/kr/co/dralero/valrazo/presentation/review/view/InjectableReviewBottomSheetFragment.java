/*
 * Gives a bottom sheet dialog fragment a lazily built dependency component, a context wrapper tied
 * to the fragment, and field injection that runs only once. Each onAttach overload builds the
 * wrapper through initializeComponentContext and then calls injectIfNecessary. injectIfNecessary
 * reaches the component through generatedComponent() and componentManager(). The componentContext
 * and injected fields make sure each of these steps happens at most once per instance.
 * getContext(), onGetLayoutInflater and getDefaultViewModelProviderFactory all hand out wrapped
 * versions, so callers asking this fragment for a context, inflater or view model factory get ones
 * tied to it.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableReviewBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Written at most once, inside componentManagerLock; volatile so a thread that reads it as
   * non-null also sees the fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false, is set true by injectIfNecessary and is never reset, so a fragment instance is
   * injected at most once.
   */
  public boolean injected = false;

  public InjectableReviewBottomSheetFragment() {
    super();
  }

  public InjectableReviewBottomSheetFragment(
      int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call builds anything; later calls keep the first wrapper and flag, even after
   * the fragment detaches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context at the same moment as the wrapper, so getContext() decides
      // using a flag that matches that wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null until initializeComponentContext first runs, which the onAttach check below relies on to
   * recognise a first attach.
   */
  public ContextWrapper componentContext;

  /**
   * Defaults to false, so before the first attach getContext() returns null whenever the base
   * context is null.
   */
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Called only from componentManager(), inside the lock, so at most one manager is made per
   * fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component created by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects the fragment's fields once; later calls do nothing.
   */
  public void injectIfNecessary() {
    // The flag is set before the injection call, so a reentrant or second attach (both onAttach
    // overloads can run) skips injecting again.
    if (!injected) {
      injected = true;
      ((FilterImagesBottomDialogFragment_GeneratedInjector) generatedComponent()).injectFilterImagesBottomDialogFragment((FilterImagesBottomDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the component context wrapper, or null while detached unless the
   * get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true it keeps returning the wrapper built at attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Wraps the default factory with the injected view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // If super.onAttach(context) reaches onAttach(Activity), that overload has already built the
    // wrapper and injected, so the two calls below find their guards set and do nothing.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Passes on a first attach, or on a repeat attach to the same activity; re-attaching to a
    // different activity fails with the message shown.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context wrapped around the inflater's own context
    // and this fragment, rather than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
