/*
 * Task returning a boolean result that may throw any checked exception.
 */
package app.functional;

public interface Callable2 {
    boolean call() throws Exception;
}
