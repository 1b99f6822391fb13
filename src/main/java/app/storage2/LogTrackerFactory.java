package app.storage2;

import android.content.Context;

import kj.e_2;
import kj.h_2;
import kj.s_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.presentation.log.SessionManager;

import rn.c_2;

@e_2
@w_2("dagger.hilt.android.qualifiers.ApplicationContext")
@x_2("javax.inject.Singleton")
public final class LogTrackerFactory implements h_2<SessionManager> {
  public final c_2<Context> contextProvider;

  public LogTrackerFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(contextProvider.get());
  }

  public static LogTrackerFactory create(c_2<Context> contextProvider) {
    return new LogTrackerFactory(contextProvider);
  }

  /**
   * Builds a new LogConfig holder from the given context on every call, and returns the result of
   * s_2.f on it as the SessionManager.
   */
  public static SessionManager newInstance(Context context) {
    return s_2.f(LogConfig.Holder.create(context));
  }
}
