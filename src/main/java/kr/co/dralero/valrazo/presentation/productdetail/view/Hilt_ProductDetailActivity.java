/*
 * Wires dependency injection into an activity built on BaseActivity. The constructor registers a
 * context-available listener that runs injectActivity. That method asks the lazily built
 * ActivityComponentManager for its component and injects the activity as a ProductDetailActivity,
 * once. After super.onCreate, initializeComponentManager fetches the SavedStateHandleHolder,
 * onDestroy clears it, and the ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.annotation.CallSuper;

public abstract class Hilt_ProductDetailActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null until componentManager first runs. It is volatile for the double-checked locking there.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * Kept from onCreate to onDestroy so that the holder can be cleared when the activity is
    * destroyed.
    */
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;
   public boolean injected = false;

   public Hilt_ProductDetailActivity() {
      // Registering in the constructor puts the listener in place before the activity is created,
      // so injection is tied to the moment its context becomes available.
      this.registerOnContextAvailableListener();
   }

   private void initializeComponentManager() {
      // Only applications implementing GeneratedComponentManager get a retained manager. Otherwise the field stays
      // null and onDestroy skips it.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.retainedComponentManager = this.componentManager().getSavedStateHandleHolder();
         // setExtras receives the default creation extras only when isInvalid() reports true.
         if (this.retainedComponentManager.isInvalid()) {
            this.retainedComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   private void registerOnContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ProductDetailActivity.this.injectActivity();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Comes after super.onCreate, so the saved-state holder is set up once the base activity has
      // done its own creation.
      this.initializeComponentManager();
   }

   @Override
   public void onDestroy() {
      // super.onDestroy runs first, and the holder is cleared afterwards.
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager = this.retainedComponentManager;
      if (retainedComponentManager != null) {
         retainedComponentManager.clear();
      }

   }

   @Override
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      // Double-checked locking: the outer test avoids the lock once the manager is built. The
      // inner test stops two threads that both saw null from creating two managers.
      if (this.componentManagerCache == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }
      return this.componentManagerCache;
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public void injectActivity() {
      // The flag keeps a repeated context-available callback from injecting a second time.
      if (!this.injected) {
         this.injected = true;
         ((ProductDetailActivityInjector)this.generatedComponent()).injectProductDetailActivity((ProductDetailActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }
}
