package app.benefit2

/**
 * The event categories that a `valrazo-event` link names by its "category" parameter.
 */
enum class EventCategory(val categoryId: Int) {
    TOTAL(0),
    HWAHAES(1),
    GGOM(2),
    GGULTIP(3),
    SHOPPING(4),
    SURVEY(5),
}
