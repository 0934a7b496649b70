/*
 * Boolean test on one value that may throw checked exceptions.
 */
package app.functional;

public interface Predicate<T> {
    boolean test(T value) throws Exception;
}
