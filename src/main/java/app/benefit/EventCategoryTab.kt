/*
 * Mutable model of one category tab whose label, index and selected flag change in place through
 * setters.
 */
package app.benefit

/**
 *
 * @param select Boolean 선택되이있는 탭 확인
 * @param name String 탭 텍스트
 */
data class EventCategoryTab(
    private var select : Boolean = false,
    private var name : String = "",
    private var index : Int = 0
){
    fun getIndexValue() : Int {
        return index
    }
    fun getLabel() : String {
        return name
    }
    fun isSelected() : Boolean {
        return select
    }
    fun setIndexValue(value : Int) {
        index = value
    }
    fun setLabel(value : String) {
        name = value
    }
    /**
     * Selection changes in place, so the equality and hash code of this data class change with it.
     */
    fun setSelected(value : Boolean) {
        select = value
    }
}
