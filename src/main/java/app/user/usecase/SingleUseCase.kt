package app.user.usecase

/** A use case that takes no argument and hands back its result type (e.g. an Rx Single). */
interface SingleUseCase<T> {
    fun invoke(): T
}
