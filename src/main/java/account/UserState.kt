package account

/** How many users the device holds: none, exactly one (signed in automatically), or several. */
enum class UserState {
    NONE,
    NORMAL,
    MULTIPLE,
}
