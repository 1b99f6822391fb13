/*
 * Declares callbacks for per-item actions and playback events, each carrying the affected
 * PlaybackStats. It also declares list loading, refresh, player-ready and controller signals that
 * carry no item. Implementers must provide every method, as none has a default body.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

import app.playback.stats.PlaybackStats;

import org.jetbrains.annotations.NotNull;

public interface LorleZoItemListener {
    void onItemLiked(@NotNull PlaybackStats item);

    void onItemSelected(@NotNull PlaybackStats item);

    void onItemShared(@NotNull PlaybackStats item);

    void onItemDeleted(@NotNull PlaybackStats item);

    void onItemReported(@NotNull PlaybackStats item);

    void onItemBookmarked(@NotNull PlaybackStats item);

    void onItemHidden(@NotNull PlaybackStats item);

    void onItemExpanded(@NotNull PlaybackStats item);

    /**
     * isChecked carries the toggle's new state along with the item.
     */
    void onItemToggled(@NotNull PlaybackStats item, boolean isChecked);

    void onLoadStarted();

    void onRefreshChanged(boolean isRefreshing);

    void onRefreshed();

    void onPlayerReady();

    void onPlayStarted(@NotNull PlaybackStats item);

    void onPlayStopped(@NotNull PlaybackStats item);

    void onPlaybackEnd(@NotNull PlaybackStats item);

    void onSeek(@NotNull PlaybackStats item);

    void onPlayClick(@NotNull PlaybackStats item);

    void onPauseButtonClick(@NotNull PlaybackStats item);

    void onVideoViewClick(@NotNull PlaybackStats item);

    void onControllerVisible(boolean isVisible);

    void onModeChange(@NotNull PlaybackStats item);

    void onReplay();

    /**
     * isMute reports the new mute state for the given item.
     */
    void onMuteChanged(@NotNull PlaybackStats item, boolean isMute);
}
