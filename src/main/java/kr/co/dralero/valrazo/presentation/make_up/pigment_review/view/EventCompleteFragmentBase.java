/*
 * Gives a bottom-sheet dialog fragment a Hilt fragment component and injects its members on the
 * first attach. It also routes the fragment's context, layout inflater and default ViewModel
 * factory through Hilt. componentManager lazily builds one FragmentComponentManager under
 * componentLock, and generatedComponent and injectIfNeeded both read through it. Each onAttach
 * overload builds the context wrapper before injecting, and getContext and onGetLayoutInflater
 * later hand out that wrapper or an inflater cloned onto a wrapper. Subclasses must call super
 * from onAttach, as the CallSuper marks ask, or injection does not happen.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class EventCompleteFragmentBase extends BottomSheetDialogFragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which skips the lock in componentManager still sees a fully built
   * manager written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * This is set to true before the injection call runs, so if that call throws, a later attach
   * does not try again.
   */
  public boolean injected = false;

  /**
   * initComponentContext creates this once, and later attaches keep it. From then on getContext
   * returns this wrapper instead of the host context.
   */
  public ContextWrapper componentContext;

  public boolean usesHiltContext;

  public EventCompleteFragmentBase() {
  }

  public EventCompleteFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is a double check. For example, two threads can both see null here. One enters the lock
    // and builds the manager. The other then finds it non-null inside the lock and returns the
    // same instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is overridable and runs at most once per fragment, through componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, callers get null. When the flag is true and a
    // wrapper already exists, that old wrapper is still returned even when super.getContext() is
    // null.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The old wrapper is never replaced, so the condition holds only if nothing was wrapped yet or
    // findActivity of it is this activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    // If both overloads run for one attach, the null check in initComponentContext and the
    // injected flag turn the second call into a no-op.
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  // Members are injected only once, on the first attach.
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PointCheckBottomDialogFragment_GeneratedInjector) generatedComponent()).injectPointCheckBottomDialogFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed to DefaultViewModelFactories, and the factory it
    // returns is the one ViewModelProvider uses by default for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper built from the inflater and this
    // fragment, not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
