package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import an.b_2
import an.c_2

interface ViewModelHost {
    /**
     * Subclasses must supply viewModel before either hook runs, since both only forward to it.
     */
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
        private val disposables = b_2()

        fun addDisposable(disposable: c_2): Boolean {
            return disposables.a(disposable)
        }

        open fun clearDisposables() {
            disposables.e()
        }

        /**
         * Empty by default; subclasses override to release their own state.
         */
        open fun onCleared() {}
    }
}
