package app.retrofit.gson;

import marker.Marker;

/**
 * Carries only the annotation; it declares no members to implement.
 */
@Marker
public interface GsonMarker {}
