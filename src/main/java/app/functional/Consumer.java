/*
 * Callback that takes one value and may throw checked exceptions.
 */
package app.functional;

public interface Consumer<T> {
    void accept(T value) throws Exception;
}
