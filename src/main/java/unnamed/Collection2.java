package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java collection or iterator as a Kotlin read-only one.
 */
public interface Collection2 extends KMappedMarker {
}
