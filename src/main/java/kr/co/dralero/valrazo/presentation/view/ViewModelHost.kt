/*
 * Pairs a FrameLayout base class that holds a view model with a base view model that owns an
 * RxJava CompositeDisposable. The layout's clearDisposables and onCleared forward to its view
 * model. There, clear disposes the added subscriptions and keeps the container usable for new
 * ones.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface ViewModelHost {
    abstract class BaseViewModelFrameLayout<T : BaseViewModel>
    constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
        abstract var viewModel: T

        open fun clearDisposables() {
            viewModel.clearDisposables()
        }

        open fun onCleared() {
            viewModel.onCleared()
        }
    }

    open class BaseViewModel {
        private val disposables = CompositeDisposable()

        fun addDisposable(disposable: Disposable): Boolean {
            return disposables.add(disposable)
        }

        open fun clearDisposables() {
            disposables.clear()
        }

        open fun onCleared() {}
    }
}
