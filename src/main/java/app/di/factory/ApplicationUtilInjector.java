/*
 * Fills the applicationUtil field of an HeaderInterceptor that already exists, using a provider.
 * injectMembers fetches a value and delegates to the static injectApplicationUtil, which other
 * code can also call straight after construction, as UserRepositoryFactory does.
 */
package app.di.factory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

@DaggerGenerated
@QualifierMetadata
public final class ApplicationUtilInjector implements MembersInjector<HeaderInterceptor> {
   public final Provider<ApplicationUtil> applicationUtilProvider;

   public ApplicationUtilInjector(Provider<ApplicationUtil> applicationUtilProvider) {
      this.applicationUtilProvider = applicationUtilProvider;
   }

   public static MembersInjector<HeaderInterceptor> create(
           Provider<ApplicationUtil> applicationUtilProvider) {
      return new ApplicationUtilInjector(applicationUtilProvider);
   }

   @Override
   public void injectMembers(HeaderInterceptor instance) {
      // A value is requested from the provider on every call, so the field receives whatever the
      // provider returns at that moment.
      injectApplicationUtil(instance, this.applicationUtilProvider.get());
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.util.retrofit.HeaderInterceptor.applicationUtil")
   public static void injectApplicationUtil(HeaderInterceptor instance,
                                            ApplicationUtil applicationUtil) {
      // Writes directly to the field and overwrites any earlier value; the instance must already
      // be constructed, since this only sets state afterwards.
      instance.applicationUtil = applicationUtil;
   }
}
