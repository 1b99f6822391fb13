/*
 * Base activity that wires Hilt injection into the search screen. A context-available listener
 * registered in the constructor calls inject, which gets the activity component from a lazily
 * created ActivityComponentManager and hands this activity to it. onCreate then attaches
 * view-model creation extras to the saved-state holder, and onDestroy clears that holder, so the
 * holder is live only between those two callbacks.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

public abstract class HiltSearchActivity extends BaseActivity implements
		dagger.hilt.internal.GeneratedComponentManagerHolder {
	/**
	 * Volatile so that the unsynchronized null check in componentManager sees a manager fully
	 * built by another thread.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();
	public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Guards inject so that a second context-available callback does not inject members twice.
	 */
	public boolean injected = false;

	public HiltSearchActivity() {
		// Registered in the constructor so the listener is in place before the context is
		// attached.
		registerContextListener();
	}

	// Injects once the activity's context becomes available.
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandles() {
		// Without an application component the holder stays null, which is why onDestroy checks
		// for null before clearing.
		if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
			return;
		}

		savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
		// Extras are set only while the holder reports invalid, so a holder that already has
		// extras keeps its first set.
		if (savedStateHandleHolder.isInvalid()) {
			savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	@CallSuper
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandles();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	@Override
	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Second check inside the lock: if two threads both saw null, only the first one
				// creates the manager.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
		return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((SearchRecentlyViewedActivityInjector) generatedComponent()).injectSearchRecentlyViewedActivity((SearchRecentlyViewedActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}
}
