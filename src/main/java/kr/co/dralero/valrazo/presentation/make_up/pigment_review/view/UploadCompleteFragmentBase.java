package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import ki.a_2;

import pi.g_2;

import app.injection.f_2;

public abstract class UploadCompleteFragmentBase extends BottomSheetDialogFragment implements
    xi.d_2 {
  /**
   * Volatile so that a manager published through the double-checked lock in D() is seen fully
   * built by other threads.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean usesHiltContext;

  public UploadCompleteFragmentBase() {
  }

  public UploadCompleteFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object b0() {
    return D().b0();
  }

  /**
   * The manager is created at most once per fragment. The second null check inside the lock stops
   * two threads from each creating one.
   */
  @Override
  public final g_2 D() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * Runs its body only once. After the first wrap, componentContext and usesHiltContext keep their
   * values, even after detach.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      usesHiltContext = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach there is no context, so this returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @i.i_2
  @l0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext survives an earlier attach and initComponentContext will not replace it.
    // The condition therefore holds only when nothing has been wrapped yet or g_2.d of the old
    // wrapper is this activity.
    ContextWrapper wrappedContext = componentContext;
    f_2.d(
        wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  // Members are injected only once, on the first attach.
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is not retried on a later attach.
      injected = true;
      ((UploadCompleteFragmentGeneratedInjector) b0()).injectUploadCompleteFragment(xi.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so the inflater from super keeps its own context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
