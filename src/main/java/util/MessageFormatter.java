package util;

/**
 * Builds the data binding mapper's error messages: the message followed by the value received.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String message, Object received) {
        return message + received;
    }
}
