package app.di

import app.braze2.BrazeAppCreatePolicy
import app.lifecycle.AppStatusLifecycleCallbacksImpl
import app.lifecycle.DevOverlayLifecycle
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

// The rest of BindingModule: the bindings whose implementations do not compile yet
// (AppStatusLifecycleCallbacksImpl waits on the launch, landing and main screens,
// BrazeAppCreatePolicy on ValraZo). Each moves back into BindingModule.kt as it joins the build.
@Module
@InstallIn(SingletonComponent::class)
interface BindingModule {

    @Binds
    @Singleton
    fun bindAppStatusLifecycle(appStatusLifecycle: AppStatusLifecycleCallbacksImpl): DevOverlayLifecycle

    @Binds
    @IntoSet
    fun bindCouponRepository(brazeAppCreatePolicy: BrazeAppCreatePolicy): app.braze2.AppCreatePolicy
}
