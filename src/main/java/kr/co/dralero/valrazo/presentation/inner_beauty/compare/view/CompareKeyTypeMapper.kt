/*
 * Turns a list index into a value by running the stored function on the item at that index.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

class CompareKeyTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    public override operator fun invoke(index: Int): Any? {
        return this.contentType(this.items[index]);
    }
}
