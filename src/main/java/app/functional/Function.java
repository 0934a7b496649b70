/*
 * Maps one value to a result and allows checked exceptions to propagate.
 */
package app.functional;

public interface Function<T,R> {
    R apply(T value) throws Exception;
}
