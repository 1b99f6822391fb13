package kr.co.valrazo.designsystem.component.tooltip

/** The tooltip's options: where the balloon sits against its anchor, its size and its colour type. */
object HDSTooltip {
    enum class TooltipDirection { TopLeft, Top, TopRight, LeftTop, Left, LeftBottom, RightTop, Right, RightBottom, BottomLeft, Bottom, BottomRight }

    enum class TooltipSize { S, M }

    enum class TooltipArrow { Primary, Secondary }
}
