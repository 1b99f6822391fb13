/*
 * Pairs an initial and a target value of one type as a TransitionState.
 */
package app.state

data class TargetState<T>(
        val initial: T,
        val target: T
) : TransitionState
