/*
 * Supplies a stream Source of T through one method.
 */
package app.source;

import stream.Source;

public interface SourceProvider<T> {
    Source<T> source();
}
