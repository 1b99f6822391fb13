/*
 * Empty base class whose subclasses become Java-serializable through inheritance alone.
 */
package app.serial;

import java.io.Serializable;

public class SerializableModel implements Serializable {
}
