package app.chain;

import analytics.TokenData;

public final class LookupUtil {
  /**
   * Reads valueKey two levels down, inside subsectionKey within sectionKey.
   */
  public static String resolve(TokenData scopedTokenData, String sectionKey, String subsectionKey, String valueKey) {
    final TokenData outer = scopedTokenData.section(sectionKey);
    final TokenData inner = outer.section(subsectionKey);
    return inner.getString(valueKey);
  }
}
