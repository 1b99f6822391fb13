/*
 * Holds the four views of a video player layout and a bindable PlayerViewModel, leaving the setter
 * to a concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout_video_view, and every bind overload ends in ViewDataBinding.bind with that layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import kr.co.dralero.valrazo.presentation.lorlezo.view.PlayerViewModel;

public abstract class VideoViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView modeChangeButton;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView soundButton;
    /**
     * Protected, so code outside subclasses and the package reads it through getPlayerState; it is
     * null by default.
     */
    @Bindable
    protected PlayerViewModel playerState;

    /**
     * The parameter order is mode change button, container, player view, sound button, matching
     * the field assignments below.
     */
    public VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView modeChange
        , ConstraintLayout playerContainer
        , PlayerView playerView
        , ImageView sound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeChangeButton = modeChange;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.soundButton = sound;
    }

    /**
     * Abstract, so each concrete binding decides how a new state reaches the player views.
     */
    public abstract void setPlayerState(@Nullable PlayerViewModel playerState);

    @Nullable
    public PlayerViewModel getPlayerState() {
        return playerState;
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, the same as the three-argument form with null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument supplies layout params for the inflated view, and attachToRoot decides
        // whether the view is also added to it.
        return (VideoViewBinding) ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_video_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VideoViewBinding) ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_video_view, null, false, component);
    }

    public static VideoViewBinding bind(@NonNull View view) {
        // Binds an existing view of layout_video_view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoViewBinding)ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.layout_video_view);
    }
}
