package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

import app.activity.BaseActivity2;

/**
 * Activity base whose injection runs once its context is available. The component manager is
 * created lazily on the first call to D().
 */
public abstract class HiltSearchActivity extends BaseActivity2 implements
		xi.d_2 {
	/**
	 * Volatile so that the unlocked first check in D() sees a fully built instance published by
	 * another thread.
	 */
	public volatile pi.a_2 componentManager;

	public final Object componentManagerLock = new Object();
	public pi.l_2 savedStateHandleHolder;

	public boolean injected = false;

	public HiltSearchActivity() {
		// Must be registered from the constructor: the listener is dispatched inside
		// super.onCreate, which is too late to register.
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
		// If the application is not of the expected type, no holder is stored and onDestroy skips
		// its cleanup.
		if (!(getApplication() instanceof xi.c_2)) {
			return;
		}

		savedStateHandleHolder = this.D().b();
		if (savedStateHandleHolder.c()) {
			savedStateHandleHolder.d(this.getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final Object b0() {
		return D().b0();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	@i_2
	public void onCreate(@p0_2 Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandles();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when initSavedStateHandles returned early or onCreate never reached it.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a();
		}
	}

	@Override
	public final pi.a_2 D() {
		// Double-checked locking: only the first caller creates the manager, and later calls
		// return without taking the lock.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public pi.a_2 createComponentManager() {
		return new pi.a_2(this);
	}

	public void inject() {
		// Guards against a second context-available callback injecting twice into the same
		// instance.
		if (!injected) {
			injected = true;
			((SearchRecentlyViewedActivityInjector) b0()).injectSearchRecentlyViewedActivity((SearchRecentlyViewedActivity) xi.i_2.a(this));
		}
	}
}
