/*
 * Eighteen TypographyToken text styles are built once in a static initializer, each from the
 * default font family, a first int equal to the number in its field name, a FontWeight, a second
 * larger int and a spacing float. They form families: three SEMI_BOLD headlines at -1.0 spacing,
 * three BOLD titles at -0.2, and BOLD and REGULAR tokens ranging from 10 to 16. Role-named alias
 * fields then point at these same objects, so screens share instances rather than copies. The
 * singleton INSTANCE offers getters for the eighteen base tokens, and getStyles lists them all in
 * creation order.
 */
package app.typography;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Typography {
    /**
     * Getters are instance methods, so callers reach them through INSTANCE, though each one just
     * returns a public static field.
     */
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
        // headline1 to headline3 share this weight; later bold tokens use fontWeight2 and regular
        // ones use fontWeight3.
        FontWeight fontWeight = FontWeight.SEMI_BOLD;
        int mask = 1;
        // One spacing value serves all three headlines, so changing it moves them together; title1
        // to title3 share titleSpacing in the same way.
        float headlineSpacing = -1.0f;
        // Example: headline1 uses 36 and 44 with SEMI_BOLD at -1.0; each step down keeps the
        // weight and spacing and lowers both ints, to 32 and 42, then 28 and 38.
        TypographyToken typographyToken = new TypographyToken(FontFamily.Companion.getDefault(), 36, fontWeight, 44, headlineSpacing);
        headline1 = typographyToken;
        TypographyToken typographyToken2 = new TypographyToken(FontFamily.Companion.getDefault(), 32, fontWeight, 42, headlineSpacing);
        headline2 = typographyToken2;
        TypographyToken typographyToken3 = new TypographyToken(FontFamily.Companion.getDefault(), 28, fontWeight, 38, headlineSpacing);
        headline3 = typographyToken3;
        FontWeight fontWeight2 = FontWeight.BOLD;
        float titleSpacing = -0.2f;
        TypographyToken typographyToken4 = new TypographyToken(FontFamily.Companion.getDefault(), 24, fontWeight2, 32, titleSpacing);
        title1 = typographyToken4;
        TypographyToken typographyToken5 = new TypographyToken(FontFamily.Companion.getDefault(), 20, fontWeight2, 28, titleSpacing);
        title2 = typographyToken5;
        TypographyToken typographyToken6 = new TypographyToken(FontFamily.Companion.getDefault(), 18, fontWeight2, 24, titleSpacing);
        title3 = typographyToken6;
        // subtitle1 and regular16 are the only tokens at -0.1 spacing; both use 16 and 24 and
        // differ only in weight.
        TypographyToken typographyToken7 = new TypographyToken(FontFamily.Companion.getDefault(), 16, fontWeight2, 24, -0.1f);
        subtitle1 = typographyToken7;
        // From 15 down, bold and regular tokens pair up with equal ints and zero spacing; for
        // example, bold15 and regular15 both use 15 and 23.
        TypographyToken typographyToken8 = new TypographyToken(FontFamily.Companion.getDefault(), 15, fontWeight2, 23, 0.0f);
        bold15 = typographyToken8;
        TypographyToken typographyToken9 = new TypographyToken(FontFamily.Companion.getDefault(), 14, fontWeight2, 21, 0.0f);
        bold14 = typographyToken9;
        TypographyToken typographyToken10 = new TypographyToken(FontFamily.Companion.getDefault(), 13, fontWeight2, 19, 0.0f);
        bold13 = typographyToken10;
        // REGULAR weight for regular16 down to regular10; each uses the same ints and spacing as
        // the bold token of equal size.
        FontWeight fontWeight3 = FontWeight.REGULAR;
        TypographyToken typographyToken11 = new TypographyToken(FontFamily.Companion.getDefault(), 16, fontWeight3, 24, -0.1f);
        regular16 = typographyToken11;
        TypographyToken typographyToken12 = new TypographyToken(FontFamily.Companion.getDefault(), 15, fontWeight3, 23, 0.0f);
        regular15 = typographyToken12;
        TypographyToken typographyToken13 = new TypographyToken(FontFamily.Companion.getDefault(), 14, fontWeight3, 21, 0.0f);
        regular14 = typographyToken13;
        TypographyToken typographyToken14 = new TypographyToken(FontFamily.Companion.getDefault(), 13, fontWeight3, 19, 0.0f);
        regular13 = typographyToken14;
        // bold12 and bold10 are built after the regular tokens but still take fontWeight2, which
        // is BOLD; only fontWeight3 gives REGULAR.
        TypographyToken typographyToken15 = new TypographyToken(FontFamily.Companion.getDefault(), 12, fontWeight2, 18, 0.0f);
        bold12 = typographyToken15;
        TypographyToken typographyToken16 = new TypographyToken(FontFamily.Companion.getDefault(), 10, fontWeight2, 14, 0.0f);
        bold10 = typographyToken16;
        TypographyToken typographyToken17 = new TypographyToken(FontFamily.Companion.getDefault(), 12, fontWeight3, 18, 0.0f);
        regular12 = typographyToken17;
        TypographyToken typographyToken18 = new TypographyToken(FontFamily.Companion.getDefault(), 10, fontWeight3, 14, 0.0f);
        regular10 = typographyToken18;
    }

    // Role names the screens use, each the token of its size and weight.
    public static final TypographyToken headline = headline3;
    /**
     * These aliases are declared after the static block, so Java assigns them after it runs and
     * they copy built tokens; they must stay after it, because above it the tokens are not yet
     * assigned.
     */
    public static final TypographyToken title = title3;
    public static final TypographyToken titleLarge = title1;
    /**
     * title, titleSmall, titleBold and titleStyle all point at title3, as headline points at
     * headline3, while titleLarge points at title1; being the same objects, == holds among them.
     */
    public static final TypographyToken titleSmall = title3;
    public static final TypographyToken titleBold = title3;
    public static final TypographyToken titleStyle = title3;
    public static final TypographyToken titleRegular = regular16;
    public static final TypographyToken subtitle = subtitle1;
    public static final TypographyToken scoreValue = title2;
    public static final TypographyToken body = regular15;
    public static final TypographyToken body1 = regular15;
    public static final TypographyToken bodyRegular = regular15;
    public static final TypographyToken bodyStyle = regular15;
    /**
     * bodyMedium and body1M point at regular15, a REGULAR token, just as body, body1, bodyRegular
     * and bodyStyle do.
     */
    public static final TypographyToken bodyMedium = regular15;
    public static final TypographyToken body1Bold = bold15;
    public static final TypographyToken body2 = regular14;
    public static final TypographyToken body2Bold = bold14;
    public static final TypographyToken bodySmall = regular13;
    public static final TypographyToken summary = regular14;
    public static final TypographyToken factorBody = regular14;
    public static final TypographyToken factorTitle = bold15;
    public static final TypographyToken questionLabel = bold15;
    public static final TypographyToken optionLabel = regular14;
    public static final TypographyToken option = regular14;
    public static final TypographyToken optionStrong = bold14;
    public static final TypographyToken button = bold14;
    public static final TypographyToken highlight = bold14;
    public static final TypographyToken label = regular13;
    public static final TypographyToken labelStrong = bold13;
    public static final TypographyToken nicknameLabel = bold13;
    public static final TypographyToken descriptionLabel = regular13;
    public static final TypographyToken caption = regular12;
    public static final TypographyToken caption1 = regular12;
    public static final TypographyToken captionStyle = regular12;
    public static final TypographyToken scoreRangeLabel = regular12;
    public static final TypographyToken badge = bold10;
    /**
     * Regular10 differs from the base field regular10 only in letter case and is the same object.
     */
    public static final TypographyToken Regular10 = regular10;
    public static final TypographyToken body1M = regular15;
    public static final TypographyToken body2B = bold14;
    public static final TypographyToken body2R = regular14;
    public static final TypographyToken caption1R = regular12;
    /**
     * None of these aliases has a getter or appears in getStyles; callers read them as static
     * fields.
     */
    public static final TypographyToken H4_24_700 = title1;

    /**
     * Each getter returns its static field unchanged; there is one for each base token, plus
     * getStyles.
     */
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
        // Builds a new fixed-size list on each call holding the eighteen base tokens once each, in
        // the order the static block creates them; the alias fields are not included.
        return CollectionsKt.listOf(new TypographyToken[]{headline1, headline2, headline3, title1, title2, title3, subtitle1, bold15, bold14, bold13, regular16, regular15, regular14, regular13, bold12, bold10, regular12, regular10});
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
