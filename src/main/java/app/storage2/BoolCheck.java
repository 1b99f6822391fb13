/*
 * Single-method callback that returns a yes-or-no answer each time it is invoked.
 */
package app.storage2;

public interface BoolCheck {
    boolean invoke();
}
