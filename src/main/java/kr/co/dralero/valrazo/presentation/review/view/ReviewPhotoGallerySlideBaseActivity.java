/*
 * Gives the activity that extends it an activity component built on first use and field injection
 * that runs only once. It also gives a SavedStateHandleHolder that carries view model creation
 * extras. The constructor adds a context-available listener that calls
 * injectReviewPhotoGallerySlideActivity. That method reaches the component through
 * generatedComponent() and componentManager(). onCreate fetches the holder from the manager and
 * fills its extras when it reports invalid. onDestroy clears the holder.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReviewPhotoGallerySlideBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily in componentManager(); volatile so a non-null read outside the lock sees a
   * complete object.
   */
  public volatile ActivityComponentManager cachedActivityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first injection and stays true, so the activity is injected at most once.
   */
  public boolean injected = false;

  public ReviewPhotoGallerySlideBaseActivity() {
    super();
    // Adding the listener during construction makes sure it is registered before a context is
    // first available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectReviewPhotoGallerySlideActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still missing, and the
    // second check prevents a duplicate.
    if (cachedActivityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedActivityComponentManager == null) {
          cachedActivityComponentManager = createActivityComponentManager();
        }
      }
    }
    return cachedActivityComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component created by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Set in onCreate and cleared in onDestroy.
  public SavedStateHandleHolder componentManagerHolder;

  private void initializeComponentManagerExtras() {
    // If the application does not implement GeneratedComponentManager, componentManagerHolder
    // stays null.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    componentManagerHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives this activity's default view model creation extras; a valid
    // one is left untouched.
    if (componentManagerHolder.isInvalid()) {
      componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Wraps the default factory with the injected view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the holder is set up from an activity whose base onCreate has
    // run.
    initializeComponentManagerExtras();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Skips clear() when no holder was ever fetched.
    if (componentManagerHolder != null) {
      componentManagerHolder.clear();
    }
  }

  /**
   * Injects this activity's fields once; later calls do nothing.
   */
  public void injectReviewPhotoGallerySlideActivity() {
    // The flag is set before the call below, so repeat callbacks do nothing; that call requires
    // this object to be a ReviewPhotoGallerySlideActivity.
    if (!injected) {
      injected = true;
      ((ReviewPhotoGallerySlideActivity_GeneratedInjector) generatedComponent()).injectReviewPhotoGallerySlideActivity((ReviewPhotoGallerySlideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

}
