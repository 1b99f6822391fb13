/*
 * Gives screens a data-free signal: emitEvent writes Unit into a MutableLiveData, and observers of
 * event, which is the same object typed as read-only LiveData, are notified.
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

@StabilityInferred(parameters = 0)
@HiltViewModel
public final class ProductDetailEventViewModel extends MviBaseViewModel {
  public static final int $stable = 8;

  @NotNull
  public MutableLiveData<Unit> mutableEvent;

  @NotNull
  public final LiveData<Unit> event;

  @Inject
  public ProductDetailEventViewModel() {
    this.event = this.mutableEvent = new MutableLiveData<>();
  }

  @NotNull
  public final LiveData<Unit> getEvent() {
    return this.event;
  }

  public final void emitEvent() {
    // LiveData requires setValue on the main thread; repeated calls each deliver Unit again to
    // active observers.
    this.mutableEvent.setValue(Unit.INSTANCE);
  }
}
