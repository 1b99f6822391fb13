package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import i.i_2;

/**
 * Injects the activity once its context is available, and ties a retained manager to the
 * activity's lifetime.
 */
public abstract class Hilt_ProductDetailActivity extends BaseActivity2 implements xi.d_2 {
   public volatile pi.a_2 componentManagerCache;
   public final Object componentManagerLock = new Object();
   public pi.l_2 retainedComponentManager;
   public boolean injected = false;

   /**
    * The listener is registered in the constructor so it is in place before the context becomes
    * available.
    */
   public Hilt_ProductDetailActivity() {
      this.registerOnContextAvailableListener();
   }

   private void initializeComponentManager() {
      // Only applications implementing xi.c_2 get a retained manager. Otherwise the field stays
      // null and onDestroy skips it.
      if (this.getApplication() instanceof xi.c_2) {
         this.retainedComponentManager = this.D().b();
         // d receives the default creation extras only when c() reports true.
         if (this.retainedComponentManager.c()) {
            this.retainedComponentManager.d(this.getDefaultViewModelCreationExtras());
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
   public final Object b0() {
      return this.D().b0();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @i_2
   public void onCreate(@i.p0_2 Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initializeComponentManager();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      pi.l_2 retainedComponentManager = this.retainedComponentManager;
      // Null when the application check failed or onCreate never ran, so the call is skipped.
      if (retainedComponentManager != null) {
         retainedComponentManager.a();
      }

   }

   @Override
   public final pi.a_2 D() {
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

   public pi.a_2 createComponentManager() {
      return new pi.a_2(this);
   }

   public void injectActivity() {
      // The injected flag is set before the call, so repeated context callbacks inject only once.
      if (!this.injected) {
         this.injected = true;
         ((ProductDetailActivityComponent)this.b0()).injectProductDetailActivity((ProductDetailActivity)xi.i_2.a(this));
      }

   }
}
