/*
 * Builds HeaderInterceptor objects in two steps. newInstance constructs one from a UserDao and a
 * device-id string, and get() then sets its applicationUtil field through
 * ApplicationUtilInjector's static method. The metadata records a DeviceId qualifier for the
 * String provider.
 */
package app.di.factory;

import app.db.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.co.dralero.valrazo.presentation.di.DeviceId"})
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<HeaderInterceptor> {
   public final Provider<UserDao> userDaoProvider;
   public final Provider<String> deviceIdProvider;
   public final Provider<ApplicationUtil> applicationUtilProvider;

   public UserRepositoryFactory(Provider<UserDao> userDaoProvider, Provider<String> deviceIdProvider,
                                Provider<ApplicationUtil> applicationUtilProvider) {
      this.userDaoProvider = userDaoProvider;
      this.deviceIdProvider = deviceIdProvider;
      this.applicationUtilProvider = applicationUtilProvider;
   }

   @Override
   public HeaderInterceptor get() {
      // The constructor takes only the DAO and the device id, so at this point the interceptor
      // exists with applicationUtil not yet set.
      HeaderInterceptor instance = newInstance(this.userDaoProvider.get(), this.deviceIdProvider.get());
      // Field injection has to follow construction; returning before this step would hand out an
      // interceptor whose applicationUtil is still unset.
      ApplicationUtilInjector.injectApplicationUtil(instance, this.applicationUtilProvider.get());
      return instance;
   }

   public static UserRepositoryFactory create(Provider<UserDao> userDaoProvider,
                                              Provider<String> deviceIdProvider, Provider<ApplicationUtil> applicationUtilProvider) {
      return new UserRepositoryFactory(userDaoProvider, deviceIdProvider, applicationUtilProvider);
   }

   // Leaves applicationUtil unset; get() is the path that also fills that field.
   public static HeaderInterceptor newInstance(UserDao userDao, String deviceId) {
      return new HeaderInterceptor(userDao, deviceId);
   }
}
