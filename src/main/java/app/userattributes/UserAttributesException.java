/*
 * A checked exception whose only state is the message passed to Exception.
 */
package app.userattributes;

public class UserAttributesException extends Exception {
    public UserAttributesException(String message) {
        super(message);
    }
}
