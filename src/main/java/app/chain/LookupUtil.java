/*
 * Reads a string nested two sections deep in a ScopedTokenData, entering the outer section, then
 * its subsection, before reading the value key.
 */
package app.chain;

import analytics.ScopedTokenData;

public final class LookupUtil {
  public static String to(ScopedTokenData scopedTokenData, String sectionKey, String subsectionKey, String valueKey) {
    final ScopedTokenData outer = scopedTokenData.section(sectionKey);
    final ScopedTokenData inner = outer.section(subsectionKey);
    return inner.getString(valueKey);
  }

  public static String resolve(ScopedTokenData scopedTokenData, String sectionKey, String subsectionKey, String valueKey) {
    // Gives exactly the result of to, with the same arguments.
    return to(scopedTokenData, sectionKey, subsectionKey, valueKey);
  }
}
