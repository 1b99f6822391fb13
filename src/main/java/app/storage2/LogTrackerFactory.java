/*
 * Dagger factory that supplies a SessionManager built by LogConfig.Holder.create from the
 * application context. The scope metadata marks the binding as singleton, so the generated
 * component caches the result rather than this factory.
 */
package app.storage2;

import android.content.Context;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.presentation.log.SessionManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogTrackerFactory implements Factory<SessionManager> {
  public final Provider<Context> contextProvider;

  public LogTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(contextProvider.get());
  }

  public static LogTrackerFactory create(Provider<Context> contextProvider) {
    return new LogTrackerFactory(contextProvider);
  }

  public static SessionManager newInstance(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the provider returns null, so a
    // missing SessionManager fails at injection time instead of at a later use.
    return Preconditions.checkNotNullFromProvides(LogConfig.Holder.create(context));
  }
}
