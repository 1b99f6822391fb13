/*
 * Award screen events; selecting a category carries the award id and the full category name.
 */
package award3

sealed class AwardEvent {

  data class EventSelectCategory(
    val awardId: Int,
    val categoryFullName: String
  ) : AwardEvent()
}
