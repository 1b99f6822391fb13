package kr.co.dralero.valrazo.data.user

/** Skin type of a profile; korean is the label the server sends (OldUserForm's four labels). */
enum class SkinType(val korean: String) {
    DRY("건성"),
    NORMAL("중성"),
    OILY("지성"),
    COMBINATION("복합성"),
}
