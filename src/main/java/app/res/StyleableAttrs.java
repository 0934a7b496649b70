/*
 * Holds fixed tables of int constants as public static arrays and computes nothing. Every array
 * lists its values in strictly ascending order, so where an array mixes the two prefixes, all
 * 0x0101xxxx values come before the 0x7f04xxxx values. A value's index is its position in its
 * array, so inserting or removing an entry shifts every later index. The same value can appear in
 * several arrays, and editing one array leaves the others as they are.
 */
package app.res;

/**
 * Final, so no subclass can add tables; every member is reached through the class name.
 */
public final class StyleableAttrs {
    /**
     * Has 29 entries. Five of them (0x7f040044, 0x7f04004b, 0x7f0401af, 0x7f0403ef, 0x7f04046d)
     * recur in ATTRS_D. The run 0x7f0400fa to 0x7f0400ff recurs in ATTRS_W.
     */
    public static final int[] ATTRS_A = {
        0x7f040044, 0x7f04004b, 0x7f04004c, 0x7f0400fa,
        0x7f0400fb, 0x7f0400fc, 0x7f0400fd, 0x7f0400fe,
        0x7f0400ff, 0x7f040126, 0x7f04013b, 0x7f04013c,
        0x7f040155, 0x7f0401af, 0x7f0401b6, 0x7f0401bc,
        0x7f0401bd, 0x7f0401fe, 0x7f04020f, 0x7f040247,
        0x7f0402bc, 0x7f040328, 0x7f040363, 0x7f04036a,
        0x7f04036b, 0x7f0403eb, 0x7f0403ef, 0x7f040461,
        0x7f04046d
    };
    /**
     * A one-entry table, so 0 is its only valid index, as with ATTRS_C and ATTRS_K.
     */
    public static final int[] ATTRS_B = {
        0x010100b3
    };
    public static final int[] ATTRS_C = {
        0x0101013f
    };
    /**
     * Shares every entry except 0x7f0400c8 with ATTRS_A, but at other indexes: 0x7f0403ef sits at
     * index 4 here and at index 26 in ATTRS_A.
     */
    public static final int[] ATTRS_D = {
        0x7f040044, 0x7f04004b, 0x7f0400c8, 0x7f0401af,
        0x7f0403ef, 0x7f04046d
    };
    public static final int[] ATTRS_E = {
        0x010100f2, 0x7f04007d, 0x7f04007e, 0x7f0402b1,
        0x7f0402b2, 0x7f040323, 0x7f0403c1, 0x7f0403c3
    };
    public static final int[] ATTRS_F = {
        0x01010119, 0x7f0403d5, 0x7f04045f, 0x7f040460
    };
    public static final int[] ATTRS_G = {
        0x01010142, 0x7f04045b, 0x7f04045c, 0x7f04045d
    };
    /**
     * Only 0x0101 values; its index-0 value 0x01010034 also opens ATTRS_I.
     */
    public static final int[] ATTRS_H = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
        0x01010170, 0x01010392, 0x01010393
    };
    /**
     * Contains 0x7f04019a, 0x7f0401a3, 0x7f040421 and 0x7f040443, the same four values that close
     * ATTRS_V.
     */
    public static final int[] ATTRS_I = {
        0x01010034, 0x7f04003e, 0x7f04003f, 0x7f040040,
        0x7f040041, 0x7f040042, 0x7f040144, 0x7f040145,
        0x7f040146, 0x7f040147, 0x7f040149, 0x7f04014a,
        0x7f04014b, 0x7f04014c, 0x7f040184, 0x7f04019a,
        0x7f0401a3, 0x7f04025d, 0x7f0402aa, 0x7f040421,
        0x7f040443
    };
    /**
     * The largest table, with two 0x0101 values followed by long gap-free runs such as 0x7f040004
     * to 0x7f040010. 0x7f040011 is skipped here and appears in ATTRS_P instead.
     */
    public static final int[] ATTRS_J = {
        0x01010057, 0x010100ae, 0x7f040004, 0x7f040005,
        0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
        0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d,
        0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040012,
        0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016,
        0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
        0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
        0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022,
        0x7f040023, 0x7f040024, 0x7f040028, 0x7f040029,
        0x7f04002a, 0x7f04002b, 0x7f04002c, 0x7f04003d,
        0x7f040065, 0x7f040076, 0x7f040077, 0x7f040078,
        0x7f040079, 0x7f04007a, 0x7f04007f, 0x7f040080,
        0x7f040096, 0x7f04009f, 0x7f0400d0, 0x7f0400d1,
        0x7f0400d2, 0x7f0400d3, 0x7f0400d4, 0x7f0400d5,
        0x7f0400d6, 0x7f0400dd, 0x7f0400de, 0x7f0400e4,
        0x7f040109, 0x7f040138, 0x7f040139, 0x7f04013a,
        0x7f04013d, 0x7f04013f, 0x7f04014f, 0x7f040150,
        0x7f040152, 0x7f040153, 0x7f040154, 0x7f0401bc,
        0x7f040209, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
        0x7f0402b0, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5,
        0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9,
        0x7f0402ba, 0x7f0402bb, 0x7f040348, 0x7f040349,
        0x7f04034a, 0x7f040362, 0x7f040364, 0x7f040372,
        0x7f040374, 0x7f040375, 0x7f040376, 0x7f04038c,
        0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f0403cd,
        0x7f0403ce, 0x7f0403ff, 0x7f04042c, 0x7f04042e,
        0x7f04042f, 0x7f040430, 0x7f040432, 0x7f040433,
        0x7f040434, 0x7f040435, 0x7f04043d, 0x7f04043e,
        0x7f04046f, 0x7f040470, 0x7f040471, 0x7f040472,
        0x7f040491, 0x7f0404a0, 0x7f0404a1, 0x7f0404a2,
        0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404a6,
        0x7f0404a7, 0x7f0404a8, 0x7f0404a9
    };
    public static final int[] ATTRS_K = {
        0x7f04002d
    };
    public static final int[] ATTRS_L = {
        0x01010107, 0x7f04007b, 0x7f040081, 0x7f040082
    };
    public static final int[] ATTRS_M = {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127,
        0x01010128, 0x7f04013c, 0x7f04013e, 0x7f0402f6,
        0x7f0403bd
    };
    public static final int[] ATTRS_N = {
        0x010102ac, 0x010102ad
    };
    /**
     * Its first five values all recur in ATTRS_P, but 0x010101e0 does not; ATTRS_P jumps from
     * 0x010101df to 0x010101e1.
     */
    public static final int[] ATTRS_O = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
        0x010101df, 0x010101e0
    };
    public static final int[] ATTRS_P = {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
        0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
        0x0101026f, 0x7f040011, 0x7f040025, 0x7f040027,
        0x7f04002f, 0x7f0400f9, 0x7f040204, 0x7f040205,
        0x7f040336, 0x7f0403bb, 0x7f040474
    };
    public static final int[] ATTRS_Q = {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130, 0x01010131, 0x7f040368,
        0x7f0403e9
    };
    public static final int[] ATTRS_R = {
        0x01010176, 0x010102c9, 0x7f04033e
    };
    /**
     * Like ATTRS_A, ATTRS_D and ATTRS_K, it holds only 0x7f04 values.
     */
    public static final int[] ATTRS_S = {
        0x7f040340, 0x7f040346
    };
    public static final int[] ATTRS_T = {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264,
        0x7f0400c1, 0x7f0400f1, 0x7f040132, 0x7f0401aa,
        0x7f040206, 0x7f04025f, 0x7f04036f, 0x7f040370,
        0x7f04038a, 0x7f04038b, 0x7f0403ea, 0x7f0403f3,
        0x7f040498
    };
    public static final int[] ATTRS_U = {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
        0x7f040363
    };
    public static final int[] ATTRS_V = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585,
        0x7f04019a, 0x7f0401a3, 0x7f040421, 0x7f040443
    };
    public static final int[] ATTRS_W = {
        0x010100af, 0x01010140, 0x7f04007c, 0x7f0400c9,
        0x7f0400ca, 0x7f0400fa, 0x7f0400fb, 0x7f0400fc,
        0x7f0400fd, 0x7f0400fe, 0x7f0400ff, 0x7f0402bc,
        0x7f0402bd, 0x7f0402ee, 0x7f0402f7, 0x7f040325,
        0x7f040326, 0x7f040363, 0x7f0403eb, 0x7f0403ed,
        0x7f0403ee, 0x7f040461, 0x7f040465, 0x7f040466,
        0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a,
        0x7f04046b, 0x7f04046c
    };
    /**
     * Starts with 0x01010000, the smallest value in any table here.
     */
    public static final int[] ATTRS_X = {
        0x01010000, 0x010100da, 0x7f040342, 0x7f040345,
        0x7f04044d
    };
    public static final int[] ATTRS_Y = {
        0x010100d4, 0x7f04004d, 0x7f04004e
    };
    /**
     * Holds only 0x0101 values, three in all.
     */
    public static final int[] ATTRS_Z = {
        0x010100d0, 0x010100f2, 0x010100f3
    };
}
