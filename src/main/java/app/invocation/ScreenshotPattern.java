package app.invocation;

import java.util.regex.Pattern;

/**
 * Precompiled pattern to search for passed screenshot paths
 */
public class ScreenshotPattern {
    /**
     * Matches "screenshot/", "screenshots/" or "screenshot /"; matching is case-sensitive.
     */
    public static final Pattern screenshotPathPattern = Pattern.compile("screenshot(s?| |$)\\/");

}
