/*
 * Unchecked exception carrying a message and, optionally, a cause, so callers need not declare it.
 */
package app.util2;

public final class ScopeException extends RuntimeException {

    public ScopeException(String string, Throwable throwable) {
        super(string, throwable);
    }

    public ScopeException(String string) {
        super(string);
    }
}
