/*
 * Hands each argument with its name to l_2.e, in the order a, b, c, and returns nothing.
 */
package app.util;

import app.util.d_2;
import app.util.p1_2;
import app.util.x1_2;
import rl.l_2;

public final class NullChecks {
    public static void checkNotNullArgs(
        d_2 a, String nameA,
        x1_2 b, String nameB,
        p1_2 c, String nameC) {
        l_2.e(a, nameA);
        l_2.e(b, nameB);
        l_2.e(c, nameC);
    }
}
