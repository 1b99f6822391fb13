package counter

/** The sentinel that stands for an absent value (an empty side of `app.util.pair.OptionalPair`). */
object Unset
