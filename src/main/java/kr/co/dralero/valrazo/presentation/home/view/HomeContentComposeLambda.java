/*
 * Closure that keeps the arguments of one HomeSearchTrendsForward call and replays them when
 * invoked with a Composer and an Integer. All ten captured values are final and set once, so every
 * invocation passes the same state, callbacks, $dirty and $changed1, and only the composer and the
 * second argument change.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import androidx.compose.foundation.layout.k2_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModel;

public final class HomeContentComposeLambda implements kotlin.jvm.functions.Function2 {
          public final HomeSearchTrendViewModel.HomeSearchTrendState state;
          public final boolean enabled;
          public final Modifier modifier;
          public final k2_2 contentPadding;
          public final Function0 onRetry;
          public final Function1 onProductClick;
          public final Function1 onMoreClick;
          public final Function1 onActionClick;
          public final int $dirty;
          public final int $changed1;
          /**
           * Stores each argument unchanged and checks none of them for null.
           */
          public HomeContentComposeLambda(HomeSearchTrendViewModel.HomeSearchTrendState $state_, boolean $enabled_, Modifier $modifier_, k2_2 $contentPadding_, Function0 $onRetry_, Function1 $onProductClick_, Function1 $onMoreClick_, Function1 $onActionClick_, int $dirty_, int $changed1_) {
                      state = $state_;
          enabled = $enabled_;
          modifier = $modifier_;
          contentPadding = $contentPadding_;
          onRetry = $onRetry_;
          onProductClick = $onProductClick_;
          onMoreClick = $onMoreClick_;
          onActionClick = $onActionClick_;
          $dirty = $dirty_;
          $changed1 = $changed1_;
                  }
          @Override
          public final Object invoke(Object p1, Object p2) {
                      // p2 is cast to Integer, not Number, so any other boxed type throws
                      // ClassCastException. The result of HomeSearchTrendsForward is returned as
                      // is.
                      return HomeSearchTrendsKt.HomeSearchTrendsForward(state,
            enabled,
            modifier,
            contentPadding,
            onRetry,
            onProductClick,
            onMoreClick,
            onActionClick,
            $dirty,
            $changed1,
            (androidx.compose.runtime.Composer)p1,
            (java.lang.Integer)p2);
                  }
      }
