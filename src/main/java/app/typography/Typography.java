package app.typography;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * This is a singleton. All tokens are built once in the static initializer, and the getters on
 * INSTANCE only return those static fields.
 */
@StabilityInferred(parameters = 1)
public final class Typography {
    @NotNull
    public static final app.typography.Typography INSTANCE = new app.typography.Typography();
    @NotNull
    public static final TypographyToken bold10;
    @NotNull
    public static final TypographyToken bold12;
    @NotNull
    public static final TypographyToken bold13;
    @NotNull
    public static final TypographyToken bold14;
    @NotNull
    public static final TypographyToken bold15;
    @NotNull
    public static final TypographyToken headline1;
    @NotNull
    public static final TypographyToken headline2;
    @NotNull
    public static final TypographyToken headline3;
    @NotNull
    public static final TypographyToken regular10;
    @NotNull
    public static final TypographyToken regular12;
    @NotNull
    public static final TypographyToken regular13;
    @NotNull
    public static final TypographyToken regular14;
    @NotNull
    public static final TypographyToken regular15;
    @NotNull
    public static final TypographyToken regular16;
    @NotNull
    public static final TypographyToken subtitle1;
    @NotNull
    public static final TypographyToken title1;
    @NotNull
    public static final TypographyToken title2;
    @NotNull
    public static final TypographyToken title3;
    public static final int VERSION = 0;

    static {
        FontWeight fontWeight = FontWeight.SEMI_BOLD;
        // Under Kotlin's default-argument convention, mask 1 flags only the first parameter. The
        // leading null is therefore a placeholder, and every other argument is used as written.
        int mask = 1;
        // All three headlines share SEMI_BOLD and -1.0f spacing and differ only in size and line
        // height: 36/44, 32/42 and 28/38.
        float headlineSpacing = -1.0f;
        TypographyToken typographyToken = new TypographyToken(null, 36, fontWeight, 44, headlineSpacing, mask, null);
        headline1 = typographyToken;
        TypographyToken typographyToken2 = new TypographyToken(null, 32, fontWeight, 42, headlineSpacing, mask, null);
        headline2 = typographyToken2;
        TypographyToken typographyToken3 = new TypographyToken(null, 28, fontWeight, 38, headlineSpacing, mask, null);
        headline3 = typographyToken3;
        FontWeight fontWeight2 = FontWeight.BOLD;
        // Titles use BOLD with -0.2f spacing. Sizes step 24, 20, 18 with line heights 32, 28, 24.
        float titleSpacing = -0.2f;
        TypographyToken typographyToken4 = new TypographyToken(null, 24, fontWeight2, 32, titleSpacing, mask, null);
        title1 = typographyToken4;
        TypographyToken typographyToken5 = new TypographyToken(null, 20, fontWeight2, 28, titleSpacing, mask, null);
        title2 = typographyToken5;
        TypographyToken typographyToken6 = new TypographyToken(null, 18, fontWeight2, 24, titleSpacing, mask, null);
        title3 = typographyToken6;
        // subtitle1 matches regular16 in size 16, line height 24 and spacing -0.1f. Only the
        // weight differs.
        TypographyToken typographyToken7 = new TypographyToken(null, 16, fontWeight2, 24, -0.1f, mask, null);
        subtitle1 = typographyToken7;
        // Mask 17 is 1 + 16, which flags parameters one and five. Both the null and the 0.0f
        // spacing are replaced by the token's declared defaults, so editing this 0.0f alone has no
        // effect.
        TypographyToken typographyToken8 = new TypographyToken(null, 15, fontWeight2, 23, 0.0f, 17, null);
        bold15 = typographyToken8;
        TypographyToken typographyToken9 = new TypographyToken(null, 14, fontWeight2, 21, 0.0f, 17, null);
        bold14 = typographyToken9;
        TypographyToken typographyToken10 = new TypographyToken(null, 13, fontWeight2, 19, 0.0f, 17, null);
        bold13 = typographyToken10;
        FontWeight fontWeight3 = FontWeight.REGULAR;
        TypographyToken typographyToken11 = new TypographyToken(null, 16, fontWeight3, 24, -0.1f, mask, null);
        regular16 = typographyToken11;
        TypographyToken typographyToken12 = new TypographyToken(null, 15, fontWeight3, 23, 0.0f, 17, null);
        regular15 = typographyToken12;
        TypographyToken typographyToken13 = new TypographyToken(null, 14, fontWeight3, 21, 0.0f, 17, null);
        regular14 = typographyToken13;
        TypographyToken typographyToken14 = new TypographyToken(null, 13, fontWeight3, 19, 0.0f, 17, null);
        regular13 = typographyToken14;
        // bold12 and bold10 are declared after the regular 16 to 13 tokens. getStyles repeats this
        // order.
        TypographyToken typographyToken15 = new TypographyToken(null, 12, fontWeight2, 18, 0.0f, 17, null);
        bold12 = typographyToken15;
        TypographyToken typographyToken16 = new TypographyToken(null, 10, fontWeight2, 14, 0.0f, 17, null);
        bold10 = typographyToken16;
        TypographyToken typographyToken17 = new TypographyToken(null, 12, fontWeight3, 18, 0.0f, 17, null);
        regular12 = typographyToken17;
        TypographyToken typographyToken18 = new TypographyToken(null, 10, fontWeight3, 14, 0.0f, 17, null);
        regular10 = typographyToken18;
    }

    @NotNull
    public final TypographyToken getBold10() {
        return bold10;
    }

    @NotNull
    public final TypographyToken getBold12() {
        return bold12;
    }

    @NotNull
    public final TypographyToken getBold13() {
        return bold13;
    }

    @NotNull
    public final TypographyToken getBold14() {
        return bold14;
    }

    @NotNull
    public final TypographyToken getBold15() {
        return bold15;
    }

    @NotNull
    public final TypographyToken getHeadline1() {
        return headline1;
    }

    @NotNull
    public final TypographyToken getHeadline2() {
        return headline2;
    }

    @NotNull
    public final TypographyToken getHeadline3() {
        return headline3;
    }

    @NotNull
    public final TypographyToken getRegular10() {
        return regular10;
    }

    @NotNull
    public final TypographyToken getRegular12() {
        return regular12;
    }

    @NotNull
    public final TypographyToken getRegular13() {
        return regular13;
    }

    @NotNull
    public final TypographyToken getRegular14() {
        return regular14;
    }

    @NotNull
    public final TypographyToken getRegular15() {
        return regular15;
    }

    @NotNull
    public final TypographyToken getRegular16() {
        return regular16;
    }

    @NotNull
    public final TypographyToken getSubtitle1() {
        return subtitle1;
    }

    @NotNull
    public final List<TypographyToken> getStyles() {
        // The order here is fixed and independent of the getters. A new token must also be added
        // here, or it will be missing from the style list.
        return v_2.O(new TypographyToken[]{headline1, headline2, headline3, title1, title2, title3, subtitle1, bold15, bold14, bold13, regular16, regular15, regular14, regular13, bold12, bold10, regular12, regular10});
    }

    @NotNull
    public final TypographyToken getTitle1() {
        return title1;
    }

    @NotNull
    public final TypographyToken getTitle2() {
        return title2;
    }

    @NotNull
    public final TypographyToken getTitle3() {
        return title3;
    }
}
