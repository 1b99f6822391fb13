/*
 * Holds every argument of one home block content call so the call can be made again with the same
 * values. invoke takes a Composer and an Integer as its two parameters. It passes them, after the
 * fourteen stored values, to HomeBlockContentKt.homeBlockContentOverload and returns whatever that
 * returns.
 */
package kr.co.dralero.valrazo.presentation.home.view.block;

import androidx.compose.runtime.Composer;

import app.deal2.HomeBlockMeta;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes the block composable with the captured arguments.
public final class BlockComposableLambda implements Function2 {
  public final HomeBlockMeta blockState;

  public final Function1 onClick;

  public final Function1 onLongClick;

  public final Function0 onRefresh;

  public final Function1 onScroll;

  public final Function2 header;

  public final Function2 footer;

  public final Function0 onEmptyAction;

  public final Function1 onDismiss;

  public final Function1 onSelect;

  public final Function1 onRetry;

  /**
   * The three int fields are passed through unchanged. This class never reads or alters their
   * bits, so each re-invocation sees the flags captured at construction.
   */
  public final int changedFlags;

  public final int changedFlags2;

  public final int defaultFlags;

  public BlockComposableLambda(HomeBlockMeta blockState, Function1 onClick, Function1 onLongClick,
      Function0 onRefresh, Function1 onScroll, Function2 header, Function2 footer,
      Function0 onEmptyAction, Function1 onDismiss, Function1 onSelect, Function1 onRetry,
      int changedFlags, int changedFlags2, int defaultFlags) {
    this.blockState = blockState;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onRefresh = onRefresh;
    this.onScroll = onScroll;
    this.header = header;
    this.footer = footer;
    this.onEmptyAction = onEmptyAction;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.onRetry = onRetry;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The casts throw ClassCastException if the first argument is not a Composer or the second is
    // not an Integer.
    return HomeBlockContentKt.homeBlockContentOverload(blockState, onClick, onLongClick, onRefresh, onScroll, header, footer, onEmptyAction, onDismiss, onSelect, onRetry, changedFlags, changedFlags2, defaultFlags, (Composer) p1, (Integer) p2);
  }
}
