/*
 * Supplies RankingHomeLoggingViewModel instances to dependency injection. It resolves an
 * application Context, a UserDao and a LinkOpener from three providers and hands them to the view
 * model constructor through newInstance.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel;

import android.content.Context;

import app.db.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.ui.link.LinkOpener;

/**
 * Builds a RankingHomeLoggingViewModel from an application Context, a UserDao and a LinkOpener.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RankingUserViewModel_Factory implements Factory<RankingHomeLoggingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<UserDao> userDaoProvider;

  /**
   * Holds the LinkOpener provider, whose value is passed as the third constructor argument.
   */
  public final Provider<LinkOpener> rankingLoggerProvider;

  public RankingUserViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDao> userDaoProvider, Provider<LinkOpener> rankingLoggerProvider) {
    this.contextProvider = contextProvider;
    this.userDaoProvider = userDaoProvider;
    this.rankingLoggerProvider = rankingLoggerProvider;
  }

  /**
   * Calls get on all three providers each time, so every call builds a new view model from
   * whatever instances those providers return. The providers are read in constructor order.
   */
  @Override
  public RankingHomeLoggingViewModel get() {
    return newInstance(contextProvider.get(), userDaoProvider.get(), rankingLoggerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static RankingUserViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDao> userDaoProvider, Provider<LinkOpener> rankingLoggerProvider) {
    return new RankingUserViewModel_Factory(contextProvider, userDaoProvider, rankingLoggerProvider);
  }

  /**
   * Builds from values that are already resolved and skips the providers. The argument order must
   * match the RankingHomeLoggingViewModel constructor.
   */
  public static RankingHomeLoggingViewModel newInstance(Context context, UserDao userDao,
      LinkOpener rankingLogger) {
    return new RankingHomeLoggingViewModel(context, userDao, rankingLogger);
  }
}
