/*
 * A payload-free signal channel: emitSignal sets Unit on a MutableLiveData that observers watch
 * through signal, which exposes it as read-only LiveData.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Unit;

import app.screen.MviBaseViewModel;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

@StabilityInferred(
    parameters = 0
)
@HiltViewModel
public final class ProductDetailSignalViewModel extends MviBaseViewModel {

    // Compose stability flags for this class.
    public static final int STABILITY = 8;

    @NotNull
    public final MutableLiveData<Unit> signalSource;
    /**
     * signal is the same object typed as LiveData, so outside code can observe it but cannot set
     * values.
     */
    @NotNull
    public final LiveData<Unit> signal;

    @Inject
    public ProductDetailSignalViewModel() {
        this.signalSource = new MutableLiveData<>();
        this.signal = this.signalSource;
    }

    @NotNull
    public final LiveData<Unit> getSignal() {
        return this.signal;
    }

    /**
     * setValue must run on the main thread. Each call notifies active observers, and a new
     * observer receives the last Unit when it subscribes.
     */
    public final void emitSignal() {
        this.signalSource.setValue(Unit.INSTANCE);
    }
}
