/*
 * Empty interface carrying only the Marker annotation, with no members.
 */
package retrofit2;

import markers.Marker;

@Marker
public interface e0_2 {
}
