/*
 * Deprecated holder of empty marker annotations with no elements, so applying one carries no data.
 * The public constructor throws, so the class works only as a namespace for these nested
 * annotation types.
 */
package app.annotations;

@Deprecated
public final class JdkConstants {
    /**
     * Public, yet any instantiation fails with AssertionError, including through reflection.
     */
    public JdkConstants() {throw new AssertionError("JdkConstants should not be instantiated");}

    public @interface Nullable {}

    public @interface IntDef {}

    public @interface LongDef {}

    public @interface FloatDef {}

    public @interface Pattern {}

    public @interface StringDef {}

    public @interface Keep {}

    public @interface Size {}

    public @interface RequiresApi {}

    public @interface ColorInt {}

    public @interface Px {}

    public @interface VisibleForTesting {}

    public @interface Stable {}

    public @interface Immutable {}

    public @interface Dimension {}

    public @interface Range {}

    public @interface RequiresPermission {}
}
