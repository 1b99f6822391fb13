/*
 * Combines Observable of T with stream Readable, adding no members.
 */
package app.source;

import stream.Readable;

public interface ReadableSource<T> extends Observable<T>, Readable {
}
