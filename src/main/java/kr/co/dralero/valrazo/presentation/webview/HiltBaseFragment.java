/*
 * Wires Hilt dependency injection into a Fragment. componentManager() builds one
 * FragmentComponentManager the first time it is asked, and generatedComponent() reads the
 * component from it. On attach, initComponentContext caches a component Context made from the
 * host's Context, and injectIfNeeded then injects members once through that component. getContext
 * and onGetLayoutInflater hand out component-wrapped Contexts, so callers and inflated views see
 * the Hilt Context and not the raw host Context. The default ViewModel factory is wrapped the same
 * way.
 */
package kr.co.dralero.valrazo.presentation.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first read in componentManager() sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and the same attach can reach both, so this flag
   * turns every call after the first into a no-op.
   */
  public boolean injected = false;

  public HiltBaseFragment() {}

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Null until initComponentContext first runs, then reused for the fragment's lifetime;
   * getContext returns this object, not the host Context.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * true이면 호스트 Context가 없어도 getContext()가 컴포넌트 Context를 돌려줍니다.
   */
  public boolean contextInjectionReady;

  /**
   * Reads super.getContext() to get the raw host Context without going through the overridden
   * getContext. It does work only while the wrapper is null, so a later attach keeps the first
   * wrapper; the check in onAttach(Activity) stops a different activity from being used.
   */
  private void initComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjectionReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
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
   * 컴포넌트 매니저를 생성하여 반환합니다. {@link #D()}가 처음 호출될 때 호출됩니다.
   */
  public FragmentComponentManager createComponentManager() {
    // Called at most once per instance, from inside the lock in componentManager(); a subclass may
    // override it to supply another manager.
    return new FragmentComponentManager(this);
  }

  /**
   * 이 Fragment의 멤버를 한 번만 인젝션합니다.
   */
  public void injectIfNeeded() {
    // The flag is set before injecting, so a re-entrant call made during injection does not inject
    // a second time.
    if (!injected) {
      injected = true;
      ((ValrazoWebFragment_GeneratedInjector) generatedComponent()).
      injectFragment((ValrazoWebFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here creates the manager if onAttach has
    // not done so yet.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so this returns null unless contextInjectionReady
    // is true; in that case the cached wrapper is returned even after the host is gone.
    if (super.getContext() == null && !contextInjectionReady) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  @SuppressWarnings("deprecation")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory with Hilt's fragment factory, so ViewModels obtained with
    // the default provider can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The component Context is cached before injection, so getContext already returns the wrapper
    // when injected members are first used.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone leaves the host's inflater untouched; only this fragment's views inflate against
    // the Context from createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @androidx.annotation.CallSuper
  @MainThread
  @SuppressWarnings({"deprecation", "EmptySuper"})
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet; on a reattach it requires that the
    // wrapper's activity is the activity now attaching.
    Preconditions.checkState(
            componentContextWrapper == null
        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
