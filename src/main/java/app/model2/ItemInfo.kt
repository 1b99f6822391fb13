package app.model2

/**
 * A ranking type as the ranking screen shows it. Kotlin implementers override these as vals.
 */
interface ItemInfo {
    val description: String

    val name: String

    val subtitle: String

    val title: String

    val count: Int

    val index: Int

    val position: Int

    val isEnabled: Boolean
}
