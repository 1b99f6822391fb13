/*
 * Base bottom-sheet fragment that supplies its dependency component and member injection. On
 * attach it wraps the host context once, then injects members through the component's
 * MaterialIngredientBottomSheetFragment injector, casting itself to that type. getContext and the
 * layout inflater both hand out wrapped contexts, so code using them can reach the fragment
 * component. The component manager is built lazily and kept for the fragment's lifetime.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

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

public abstract class HiltCompareBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set only inside ensureContext, from the get-context flag read at that moment; it stays false
   * until the first attach.
   */
  public boolean usesHiltContext;

  public boolean injected = false;

  /**
   * The null check makes this a one-time step: later attaches reuse the first wrapper and the flag
   * value read then.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // A detached fragment has no context unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The injected flag stops a second injection when both onAttach overloads run for a single
   * attach.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((MaterialIngredientBottomSheetFragmentInjector) generatedComponent()).injectMaterialIngredientBottomSheetFragment((MaterialIngredientBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) may call onAttach(Activity) itself, so this line can find the
    // wrapper already set and do nothing.
    ensureContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, and views inflated through the clone see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public HiltCompareBottomSheetFragment() {
    super();
  }

  public HiltCompareBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // A retained fragment would be attached again to a different activity.
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach componentContext is still null, so the check passes. After that it
    // compares the activity found behind the stored wrapper with the new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
