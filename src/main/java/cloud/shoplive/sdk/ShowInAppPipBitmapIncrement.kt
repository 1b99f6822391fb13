/*
 * Function object that returns its integer argument plus one, usable wherever an (Int) -> Int is
 * expected.
 */
package cloud.shoplive.sdk

object ShowInAppPipBitmapIncrement : kotlin.jvm.functions.Function1<Int, Int> {
    /**
     * Int.MAX_VALUE wraps around to Int.MIN_VALUE.
     */
    override fun invoke(it: Int): Int = it + 1
}
