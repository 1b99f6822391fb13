/*
 * Holds the largest port number, 65535, the top of the 16-bit unsigned range.
 */
package app.bytes;

public final class PortLimits {
    public static final int maxPort = 65535;
}
