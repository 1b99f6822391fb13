package user

/**
 * The author of a board item, as the board's user click reports it. The board's items report no
 * author click, so nothing makes one.
 */
class UserInfo
