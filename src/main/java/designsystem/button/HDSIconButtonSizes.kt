package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.IconChangeModels

/**
 * Default sizes (height / radius / icon, in dp) are XS 24/4/16, S 32/4/16, M 44/8/20, L 48/8/20
 * and XL 52/8/20. For example, M has 44 − 20 = 24dp of height not taken by the icon.
 */
@Suppress("MAGIC_NUMBER")
/**
 * HDS IconButton 규격 엔티티
 *
 * IconButton의 크기별 규격(반지름, 버튼 높이, 아이콘 높이)을 정의합니다.
 *
 * 버튼 높이:
 * - XS(24) → S(32) → M(44) → L(48) → XL(52)
 */
data class HDSIconButtonSizes(
    // 버튼 반지름
    /**
     * XS 버튼 반지름
     * 4dp 반경
     */
    val buttonRadiusXS: Dp = 4.dp,
    
    /**
     * S 버튼 반지름
     * 4dp 반경
     */
    val buttonRadiusS: Dp = 4.dp,
    
    /**
     * M 버튼 반지름
     * 8dp 반경
     */
    val buttonRadiusM: Dp = 8.dp,
    
    /**
     * L 버튼 반지름
     * 8dp 반경
     */
    val buttonRadiusL: Dp = 8.dp,
    
    /**
     * XL 버튼 반지름
     * 8dp 반경
     */
    val buttonRadiusXL: Dp = 8.dp,
    
    // 버튼 높이
    /**
     * XS 버튼 규격
     * 높이: 24dp
     */
    val buttonHeightXS: Dp = 24.dp,
    
    /**
     * S 버튼 규격
     * 높이: 32dp
     */
    val buttonHeightS: Dp = 32.dp,
    
    /**
     * M 버튼 규격
     * 높이: 44dp
     */
    val buttonHeightM: Dp = 44.dp,
    
    /**
     * L 버튼 규격
     * 높이: 48dp
     */
    val buttonHeightL: Dp = 48.dp,
    
    /**
     * XL 버튼 규격
     * 높이: 52dp
     */
    val buttonHeightXL: Dp = 52.dp,
    
    // 아이콘 높이
    /**
     * XS 버튼 아이콘 높이
     * 16dp 아이콘
     */
    val iconHeightXS: Dp = 16.dp,
    
    /**
     * S 버튼 아이콘 높이
     * 16dp 아이콘
     */
    val iconHeightS: Dp = 16.dp,
    
    /**
     * M 버튼 아이콘 높이
     * 20dp 아이콘
     */
    val iconHeightM: Dp = 20.dp,
    
    /**
     * L 버튼 아이콘 높이
     * 20dp 아이콘
     */
    val iconHeightL: Dp = 20.dp,
    
    /**
     * XL 버튼 아이콘 높이
     * 20dp 아이콘
     */
    val iconHeightXL: Dp = 20.dp
) {
    /**
     * 버튼 크기에 따른 높이 반환
     */
    fun getButtonHeight(size: IconChangeModels.ButtonIconSize): Dp {
        // No else branch, so adding a ButtonIconSize breaks compilation here and in the radius and
        // icon lookups until each size gets its own field.
        return when (size) {
            IconChangeModels.ButtonIconSize.XS -> buttonHeightXS
            IconChangeModels.ButtonIconSize.S -> buttonHeightS
            IconChangeModels.ButtonIconSize.M -> buttonHeightM
            IconChangeModels.ButtonIconSize.L -> buttonHeightL
            IconChangeModels.ButtonIconSize.XL -> buttonHeightXL
        }
    }
    
    /**
     * 버튼 크기에 따른 반지름 반환
     */
    fun getButtonRadius(size: IconChangeModels.ButtonIconSize): Dp {
        // Radius is 4dp for XS and S and 8dp from M upward. Each size is a separate field, so
        // copy() can change one size without changing the others.
        return when (size) {
            IconChangeModels.ButtonIconSize.XS -> buttonRadiusXS
            IconChangeModels.ButtonIconSize.S -> buttonRadiusS
            IconChangeModels.ButtonIconSize.M -> buttonRadiusM
            IconChangeModels.ButtonIconSize.L -> buttonRadiusL
            IconChangeModels.ButtonIconSize.XL -> buttonRadiusXL
        }
    }
    
    /**
     * 버튼 크기에 따른 높이 반환 (별칭)
     */
    fun getButtonHeightForSize(size: IconChangeModels.ButtonIconSize): Dp = getButtonHeight(size)
    
    /**
     * 버튼 크기에 따른 아이콘 높이 반환
     */
    fun getIconHeight(size: IconChangeModels.ButtonIconSize): Dp {
        // Icon heights are 16dp for XS and S and 20dp from M upward. The aliases below delegate
        // here, so both names always return the same value.
        return when (size) {
            IconChangeModels.ButtonIconSize.XS -> iconHeightXS
            IconChangeModels.ButtonIconSize.S -> iconHeightS
            IconChangeModels.ButtonIconSize.M -> iconHeightM
            IconChangeModels.ButtonIconSize.L -> iconHeightL
            IconChangeModels.ButtonIconSize.XL -> iconHeightXL
        }
    }
    
    /**
     * 버튼 크기에 따른 아이콘 높이 반환 (별칭)
     */
    fun getIconHeightForSize(size: IconChangeModels.ButtonIconSize): Dp = getIconHeight(size)
}
