/*
 * Holds a fixed palette of 103 packed Compose colors, color1 through color103, each built once
 * when the class initializes by passing a literal to ColorKt.Color(long), which reads the low 32
 * bits as 0xAARRGGBB. Each constant has a static getter that returns the stored long unchanged.
 * The fields are public too, so reading a field or its getter gives the same value. No field
 * depends on another, so the mixed order of declarations and getters changes nothing. ThemeColors
 * builds its groups by calling some of these getters.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Every member is static, so code reaches all of it through the class name, and the values are set
 * when the class is first used.
 */
public final class MaterialColors {

    /**
     * Each initializer calls ColorKt.Color at run time, so these are not compile-time constants.
     * Other classes read them through class initialization instead of inlining the literal, so an
     * edited literal here is picked up by callers without recompiling them.
     */
    public static final long color7 = ColorKt.Color(4289392880L);

    public static final long color17 = ColorKt.Color(4290356730L);

    /**
     * Every literal in this table is above Integer.MAX_VALUE, so each needs the L suffix to
     * compile as a long. All stay below 2^32, so Color(long) uses each one whole.
     */
    public static final long color27 = ColorKt.Color(4287407605L);
    public static final long color8 = ColorKt.Color(4292212470L);
    public static final long color18 = ColorKt.Color(4292002810L);
    public static final long color28 = ColorKt.Color(4289381375L);
    public static final long color9 = ColorKt.Color(4293852155L);
    public static final long color19 = ColorKt.Color(4293648890L);
    public static final long color29 = ColorKt.Color(4291353855L);
    public static final long color10 = ColorKt.Color(4294442493L);
    public static final long color20 = ColorKt.Color(4294637055L);
    public static final long color30 = ColorKt.Color(4293325055L);
    public static final long color11 = ColorKt.Color(4282133865L);
    public static final long color21 = ColorKt.Color(4279837520L);
    public static final long color31 = ColorKt.Color(4284094750L);
    public static final long color12 = ColorKt.Color(4283118220L);
    public static final long color22 = ColorKt.Color(4280166495L);
    public static final long color32 = ColorKt.Color(4290656055L);
    /**
     * color1 is declared here among higher numbers. The numbers in these names do not follow
     * declaration order, so find a color by its name, not by its position.
     */
    public static final long color1 = ColorKt.Color(4278866010L);
    public static final long color13 = ColorKt.Color(4284757955L);
    public static final long color23 = ColorKt.Color(4280824435L);
    public static final long color33 = ColorKt.Color(4294261820L);
    public static final long color2 = ColorKt.Color(4278226065L);
    public static final long color14 = ColorKt.Color(4286071260L);
    public static final long color24 = ColorKt.Color(4281154690L);
    public static final long color34 = ColorKt.Color(4294923605L);
    public static final long color3 = ColorKt.Color(4278232490L);
    public static final long color15 = ColorKt.Color(4288048885L);
    public static final long color25 = ColorKt.Color(4283131065L);
    public static final long color35 = ColorKt.Color(4294930020L);
    public static final long color4 = ColorKt.Color(4279883730L);
    public static final long color16 = ColorKt.Color(4289038330L);
    public static final long color26 = ColorKt.Color(4285762785L);
    public static final long color36 = ColorKt.Color(4294937730L);
    public static final long color37 = ColorKt.Color(4294945435L);
    public static final long color38 = ColorKt.Color(4294954435L);
    public static final long color39 = ColorKt.Color(4294959575L);
    public static final long color40 = ColorKt.Color(4294964720L);
    public static final long color5 = ColorKt.Color(4282835420L);
    public static final long color41 = ColorKt.Color(4284750135L);
    public static final long color6 = ColorKt.Color(4286768870L);
    public static final long color42 = ColorKt.Color(4291636565L);
    public static final long color43 = ColorKt.Color(4294259300L);
    public static final long color44 = ColorKt.Color(4294922365L);
    public static final long color45 = ColorKt.Color(4294933920L);
    public static final long color46 = ColorKt.Color(4294941620L);
    public static final long color47 = ColorKt.Color(4294948040L);
    public static final long color48 = ColorKt.Color(4294954460L);
    public static final long color49 = ColorKt.Color(4294959595L);
    public static final long color50 = ColorKt.Color(4294963450L);
    public static final long color51 = ColorKt.Color(4280499250L);
    public static final long color52 = ColorKt.Color(4280179270L);
    public static final long color53 = ColorKt.Color(4278222170L);
    public static final long color54 = ColorKt.Color(4278231150L);
    public static final long color55 = ColorKt.Color(4280859000L);
    public static final long color56 = ColorKt.Color(4283819655L);
    public static final long color57 = ColorKt.Color(4288084620L);
    public static final long color58 = ColorKt.Color(4290707370L);
    public static final long color59 = ColorKt.Color(4292673485L);
    public static final long color60 = ColorKt.Color(4294311915L);
    public static final long color61 = ColorKt.Color(4285411850L);
    public static final long color62 = ColorKt.Color(4290662420L);
    public static final long color63 = ColorKt.Color(4294931220L);
    public static final long color64 = ColorKt.Color(4294935040L);
    public static final long color65 = ColorKt.Color(4294940190L);
    public static final long color66 = ColorKt.Color(4294945340L);
    public static final long color67 = ColorKt.Color(4294950500L);
    public static final long color68 = ColorKt.Color(4294958230L);
    public static final long color69 = ColorKt.Color(4294962110L);
    public static final long color70 = ColorKt.Color(4294964700L);
    public static final long color71 = ColorKt.Color(4283445790L);
    public static final long color72 = ColorKt.Color(4290341160L);
    public static final long color73 = ColorKt.Color(4294945280L);
    public static final long color74 = ColorKt.Color(4294950420L);
    public static final long color75 = ColorKt.Color(4294954280L);
    public static final long color76 = ColorKt.Color(4294958145L);
    public static final long color77 = ColorKt.Color(4294960730L);
    public static final long color78 = ColorKt.Color(4294963350L);
    public static final long color79 = ColorKt.Color(4294964680L);
    public static final long color80 = ColorKt.Color(4294965985L);
    public static final long color81 = ColorKt.Color(4280037498L);
    public static final long color82 = ColorKt.Color(4281815230L);
    public static final long color83 = ColorKt.Color(4282477050L);
    public static final long color84 = ColorKt.Color(4282809855L);
    public static final long color85 = ColorKt.Color(4284453375L);
    public static final long color86 = ColorKt.Color(4285769215L);
    public static final long color87 = ColorKt.Color(4287412735L);
    public static final long color88 = ColorKt.Color(4289712895L);
    public static final long color89 = ColorKt.Color(4291684095L);
    public static final long color90 = ColorKt.Color(4293654015L);
    public static final long color91 = ColorKt.Color(4279308561L);
    public static final long color92 = ColorKt.Color(4282203453L);
    public static final long color93 = ColorKt.Color(4284900966L);
    public static final long color94 = ColorKt.Color(4288256409L);
    public static final long color95 = ColorKt.Color(4289374890L);
    public static final long color96 = ColorKt.Color(4291085508L);
    public static final long color97 = ColorKt.Color(4292401368L);
    public static final long color98 = ColorKt.Color(4293454056L);
    public static final long color99 = ColorKt.Color(4294111986L);
    public static final long color100 = ColorKt.Color(4294440951L);
    public static final long color101 = ColorKt.Color(4294638330L);
    public static final long color102 = ColorKt.Color(4278190080L);
    public static final long color103 = ColorKt.Color(4294967295L);

    /**
     * Getters also follow no set order, and there is one for each of the 103 fields. When adding a
     * color, add both the field and its getter so that both ways of reading it stay in step.
     */
    public static final long getColor102() {
        return color102;
    }

    public static final long getColor69() {
        return color69;
    }

    public static final long getColor89() {
        return color89;
    }

    public static final long getColor68() {
        return color68;
    }

    public static final long getColor88() {
        return color88;
    }

    public static final long getColor67() {
        return color67;
    }

    public static final long getColor87() {
        return color87;
    }

    public static final long getColor66() {
        return color66;
    }

    public static final long getColor86() {
        return color86;
    }

    public static final long getColor70() {
        return color70;
    }

    public static final long getColor90() {
        return color90;
    }

    public static final long getColor65() {
        return color65;
    }

    public static final long getColor85() {
        return color85;
    }

    public static final long getColor64() {
        return color64;
    }

    public static final long getColor84() {
        return color84;
    }

    public static final long getColor63() {
        return color63;
    }

    public static final long getColor83() {
        return color83;
    }

    public static final long getColor62() {
        return color62;
    }

    public static final long getColor82() {
        return color82;
    }

    public static final long getColor61() {
        return color61;
    }

    public static final long getColor81() {
        return color81;
    }

    public static final long getColor49() {
        return color49;
    }

    /**
     * ThemeColors.LightColors reads this twice, for both its color5 and its color6, so changing
     * color100 changes both of them together.
     */
    public static final long getColor100() {
        return color100;
    }

    public static final long getColor48() {
        return color48;
    }

    public static final long getColor99() {
        return color99;
    }

    public static final long getColor47() {
        return color47;
    }

    /**
     * ThemeColors.DarkColors reads this twice, for its color2 and its color5, so both follow any
     * change to color98.
     */
    public static final long getColor98() {
        return color98;
    }

    public static final long getColor46() {
        return color46;
    }

    /**
     * ThemeColors.LightColors uses this as its color4.
     */
    public static final long getColor97() {
        return color97;
    }

    public static final long getColor50() {
        return color50;
    }

    public static final long getColor101() {
        return color101;
    }

    public static final long getColor45() {
        return color45;
    }

    /**
     * ThemeColors.SurfaceColors uses this as its color5.
     */
    public static final long getColor96() {
        return color96;
    }

    public static final long getColor44() {
        return color44;
    }

    /**
     * ThemeColors.SurfaceColors uses this as its color4.
     */
    public static final long getColor95() {
        return color95;
    }

    public static final long getColor43() {
        return color43;
    }

    /**
     * Shared by ThemeColors.SurfaceColors color3 and ThemeColors.DarkColors color4, so those two
     * always hold the same value.
     */
    public static final long getColor94() {
        return color94;
    }

    public static final long getColor42() {
        return color42;
    }

    /**
     * Shared by ThemeColors.SurfaceColors color2 and ThemeColors.LightColors color7, so editing
     * color93 moves both of them.
     */
    public static final long getColor93() {
        return color93;
    }

    public static final long getColor41() {
        return color41;
    }

    /**
     * ThemeColors.LightColors uses this as its color9.
     */
    public static final long getColor19() {
        return color19;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor59() {
        return color59;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor58() {
        return color58;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor57() {
        return color57;
    }

    /**
     * ThemeColors.LightColors uses this as its color8.
     */
    public static final long getColor20() {
        return color20;
    }

    public static final long getColor56() {
        return color56;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor55() {
        return color55;
    }

    public static final long getColor54() {
        return color54;
    }

    public static final long getColor53() {
        return color53;
    }

    public static final long getColor52() {
        return color52;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor51() {
        return color51;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor9() {
        return color9;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor5() {
        return color5;
    }

    /**
     * Both ThemeColors.DarkColors and ThemeColors.LightColors take their color1 from here, so the
     * dark and light groups share this one value.
     */
    public static final long getColor4() {
        return color4;
    }

    /**
     * Shared by ThemeColors.SurfaceColors color8 and ThemeColors.LightColors color2.
     */
    public static final long getColor3() {
        return color3;
    }

    public static final long getColor2() {
        return color2;
    }

    public static final long getColor1() {
        return color1;
    }

    /**
     * ThemeColors.LightColors uses this as its color3.
     */
    public static final long getColor10() {
        return color10;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    /**
     * ThemeColors.SurfaceColors uses this as its color6.
     */
    public static final long getColor14() {
        return color14;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    /**
     * Shared by ThemeColors.SurfaceColors color7 and ThemeColors.DarkColors color6, so they stay
     * equal.
     */
    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor60() {
        return color60;
    }

    public static final long getColor71() {
        return color71;
    }

    public static final long getColor72() {
        return color72;
    }

    public static final long getColor73() {
        return color73;
    }

    public static final long getColor74() {
        return color74;
    }

    public static final long getColor75() {
        return color75;
    }

    public static final long getColor76() {
        return color76;
    }

    public static final long getColor77() {
        return color77;
    }

    public static final long getColor78() {
        return color78;
    }

    public static final long getColor79() {
        return color79;
    }

    public static final long getColor80() {
        return color80;
    }

    /**
     * Shared by ThemeColors.SurfaceColors color1 and ThemeColors.DarkColors color3. Because those
     * fields are set in static initializers, the first call from there forces MaterialColors to
     * initialize first.
     */
    public static final long getColor91() {
        return color91;
    }

    public static final long getColor92() {
        return color92;
    }

    /**
     * Like every getter here, it has no side effect beyond class initialization on first use. JVM
     * class initialization is thread-safe, so any thread that calls it sees the fully built value.
     */
    public static final long getColor103() {
        return color103;
    }
}
