/*
 * Offers a static method whose empty body makes every call do nothing.
 */
package app.notification;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
