/*
 * Sorts colors into four nested holders, SurfaceColors, OverlayColors, DarkColors and LightColors,
 * each a singleton reached through its INSTANCE field. Three of them copy values from
 * MaterialColors getters once, when each holder class initializes. OverlayColors instead builds
 * translucent black and white straight from ARGB literals. Each holder's getters are instance
 * methods over static fields, so callers reach them through INSTANCE.
 */
package app.ui.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * This object provides the theme colors.
 */
@StabilityInferred(parameters = 1)
public final class ThemeColors {
    public static final int parameters = 0;
    /**
     * This is the only instance, since the constructor is private, and it carries no state of its
     * own.
     */
    @NotNull public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {}

    @StabilityInferred(parameters = 1)
    public static final class SurfaceColors {
        public static final int parameters = 0;
        @NotNull public static final SurfaceColors INSTANCE = new SurfaceColors();
        /**
         * This value comes from getColor91, the same source as DarkColors.color3, so the two are
         * always equal.
         */
        public static final long color1 =  MaterialColors.getColor91();
        public static final long color2 =  MaterialColors.getColor93();
        public static final long color3 =  MaterialColors.getColor94();
        public static final long color4 =  MaterialColors.getColor95();
        public static final long color5 =  MaterialColors.getColor96();
        public static final long color6 =  MaterialColors.getColor14();
        public static final long color7 =  MaterialColors.getColor34();
        public static final long color8 =  MaterialColors.getColor3();
        private SurfaceColors() {}

        /**
         * The result is the static field, so it does not depend on which reference the method is
         * called on.
         */
        public final long getColor1() {
            return color1;
        }

        public final long getColor5() {
            return color5;
        }

        public final long getColor4() {
            return color4;
        }

        public final long getColor2() {
            return color2;
        }

        public final long getColor3() {
            return color3;
        }

        public final long getColor8() {
            return color8;
        }

        public final long getColor6() {
            return color6;
        }

        public final long getColor7() {
            return color7;
        }
    }
    @StabilityInferred(parameters = 1)
    public static final class OverlayColors {
        public static final int parameters = 0;
        @NotNull public static final OverlayColors INSTANCE = new OverlayColors();
        /**
         * The top byte 0x66 is the alpha, 102 of 255 or about 40 percent, over black. The literal
         * fits in an int, so the Int overload of Color is chosen.
         */
        public static final long color1 = ColorKt.Color(0x66000000);
        /**
         * The alpha 0xb3 is 179 of 255, about 70 percent black. The L suffix makes this a positive
         * long for the Long overload, and both overloads read the same 0xAARRGGBB layout.
         */
        public static final long color2 = ColorKt.Color(0xb3000000L);
        /**
         * The alpha 0x1a is 26 of 255, about 10 percent black.
         */
        public static final long color3 = ColorKt.Color(0x1a000000);
        /**
         * The same 70 percent alpha as color2, but over white instead of black.
         */
        public static final long color4 = ColorKt.Color(0xb3ffffffL);
        /**
         * The alpha 0x99 is 153 of 255, about 60 percent white.
         */
        public static final long color5 = ColorKt.Color(0x99ffffffL);
        private OverlayColors() {}

        public final long getColor1() {
            return color1;
        }

        public final long getColor2() {
            return color2;
        }

        public final long getColor3() {
            return color3;
        }

        public final long getColor5() {
            return color5;
        }

        public final long getColor4() {
            return color4;
        }
    }
/*---DARK---*/
    @StabilityInferred(parameters = 1)
    public static final class DarkColors {
        public static final int parameters = 0;
        @NotNull public static final DarkColors INSTANCE = new DarkColors();

        /**
         * Both this and LightColors.color1 come from getColor4, so the dark and light sets start
         * from one shared value.
         */
        public static final long color1 =  MaterialColors.getColor4();
        public static final long color2 =  MaterialColors.getColor98();

        public static final long color3 =  MaterialColors.getColor91();
        public static final long color4 =  MaterialColors.getColor94();
        /**
         * This has the same source as color2, so both fields hold one value.
         */
        public static final long color5 =  MaterialColors.getColor98();
        public static final long color6 =  MaterialColors.getColor34();
        private DarkColors() {}

        public final long getColor2() {
            return color2;
        }

        public final long getColor3() {
            return color3;
        }

        public final long getColor4() {
            return color4;
        }

        public final long getColor5() {
            return color5;
        }

        public final long getColor1() {
            return color1;
        }

        public final long getColor6() {
            return color6;
        }
    }
/*---LIGHT---*/
    @StabilityInferred(parameters = 1)
    public static final class LightColors {
        public static final int parameters = 0;
        @NotNull public static final LightColors INSTANCE = new LightColors();
        public static final long color1 =  MaterialColors.getColor4();
        public static final long color2 =  MaterialColors.getColor3();
        public static final long color3 =  MaterialColors.getColor10();
        public static final long color4 =  MaterialColors.getColor97();
        /**
         * This and color6 both read getColor100, so they are always equal.
         */
        public static final long color5 =  MaterialColors.getColor100();
        public static final long color6 =  MaterialColors.getColor100();
        public static final long color7 =  MaterialColors.getColor93();
        public static final long color8 =  MaterialColors.getColor20();
        public static final long color9 =  MaterialColors.getColor19();
        private LightColors() {}

        public final long getColor4() {
            return color4;
        }

        public final long getColor5() {
            return color5;
        }

        public final long getColor6() {
            return color6;
        }

        public final long getColor7() {
            return color7;
        }

        public final long getColor1() {
            return color1;
        }

        public final long getColor2() {
            return color2;
        }

        public final long getColor3() {
            return color3;
        }

        public final long getColor8() {
            return color8;
        }

        public final long getColor9() {
            return color9;
        }
    }
}
