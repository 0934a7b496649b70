/*
 * Generic interface with three type parameters and no methods to implement.
 */
package app.functional;

public interface BiFunction<T1,T2, R> {
}
