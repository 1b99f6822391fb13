/*
 * Empty interface that carries only the Marker annotation and declares no members.
 */
package app.retrofit.gson;

import app.annotation.Marker;

@Marker
public interface GsonMarker {}
