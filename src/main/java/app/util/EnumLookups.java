/*
 * Maps small one-based int ordinals, where 0 stands for a missing value, to names or platform
 * Paint constants, parses names back into ordinals, and hands out tables of those ordinals. Each
 * table is built lazily by a synchronized getter through createIdentityArray and cached in a
 * public static field. The matching ...Values method returns a clone of that table. Lookups
 * through zeroBasedIndex subtract 1 before reading another class's table, while triggerReasonName
 * and screenName switch on the ordinal directly; both routes throw NullPointerException for 0.
 */
package app.util;

import android.graphics.Paint;

import g6.a_2$a;

import java.util.Objects;

import k5.n_2$a;

public class EnumLookups {

    /**
     * Each cache stays null until its getter below first runs, so read it through the getter
     * rather than the field.
     */
    public static int[] dimensionBehaviourOrdinals;
    public static int[] runTypeOrdinals;
    public static int[] attributeTypeOrdinals;
    public static int[] justificationOrdinals;
    public static int[] maskModeOrdinals;
    public static int[] lineCapTypeOrdinals;
    public static int[] lineJoinTypeOrdinals;
    public static int[] matteTypeOrdinals;
    public static int[] attribOpOrdinals;
    public static int[] svgLineCapOrdinals;
    public static int[] svgLineJoinOrdinals;
    public static int[] requestErrorCategoryOrdinals;
    public static int[] instrumentTypeOrdinals;
    public static int[] compactionOrdinals;
    public static int[] bugTypeOrdinals;
    public static int[] reportingViewOrdinals;
    public static int[] featureRequestOrdinals;
    public static int[] annotationBoundOrdinals;
    public static int[] surveyStateOrdinals;
    public static int[] coroutineStartOrdinals;
    public static int[] workerStateOrdinals;

    /**
     * Turns a one-based ordinal into an index, e.g. 3 gives 2. A 0 reaches throw null, which
     * raises NullPointerException. Negatives are not checked and give a negative index that fails
     * in the caller's array read.
     */
    public static int zeroBasedIndex(int nativeOrdinal) {
        if (nativeOrdinal == 0) {
            throw null;
        }
        return nativeOrdinal - 1;
    }

    // Fills the array with the one-based ordinals 1..length; zero stands for null.
    public static int[] createIdentityArray(int length) {
        // A negative length throws NegativeArraySizeException here; 0 gives an empty array.
        int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            // Index i holds i + 1, so length 3 gives {1, 2, 3} and no slot holds 0.
            array[i] = i + 1;
        }
        return array;
    }

    /**
     * Reads a_2$a.a at nativeOrdinal - 1: a stored 1, 2 or 3 gives a name, and any other stored
     * value gives "Unknown". An ordinal of 0 throws NullPointerException, and one past the table's
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static String crashTypeName(int nativeOrdinal) {
        switch (a_2$a.a[zeroBasedIndex(nativeOrdinal)]) {
            case 1:
                return "CrashReport";
            case 2:
                return "CrashShield";
            case 3:
                return "ThreadCheck";
            default:
                return "Unknown";
        }
    }

    /**
     * Returns a clone of the cached {1, 2, 3, 4}, so writing into the result leaves the shared
     * table, and every later caller, unaffected; each ...Values method below works this way.
     */
    public static int[] dimensionBehaviourValues() {
        return getDimensionBehaviourOrdinals().clone();
    }

    public static int[] runTypeValues() {
        return getRunTypeOrdinals().clone();
    }

    public static int[] attributeTypeValues() {
        return getAttributeTypeOrdinals().clone();
    }

    public static int[] justificationValues() {
        return getJustificationOrdinals().clone();
    }

    public static int[] maskModeValues() {
        return getMaskModeOrdinals().clone();
    }

    public static int[] lineCapTypeValues() {
        return getLineCapTypeOrdinals().clone();
    }

    public static int[] lineJoinTypeValues() {
        return getLineJoinTypeOrdinals().clone();
    }

    public static int[] matteTypeValues() {
        return getMatteTypeOrdinals().clone();
    }

    public static int[] attribOpValues() {
        return getAttribOpOrdinals().clone();
    }

    /**
     * No cached table backs this ordinal; its range, 1 to 3, comes only from parseGradientSpread's
     * name match.
     */
    public static int gradientSpreadValueOf(String s) {
        return parseGradientSpread(s);
    }

    public static int[] svgLineCapValues() {
        return getSvgLineCapOrdinals().clone();
    }

    public static int[] svgLineJoinValues() {
        return getSvgLineJoinOrdinals().clone();
    }

    public static int[] requestErrorCategoryValues() {
        return getRequestErrorCategoryOrdinals().clone();
    }

    public static int mappingMethodValueOf(String s) {
        return parseMappingMethod(s);
    }

    public static int[] instrumentTypeValues() {
        return getInstrumentTypeOrdinals().clone();
    }

    /**
     * The result matches an entry of compactionValues(), e.g. "BYTE" gives 3, found at index 2.
     */
    public static int compactionValueOf(String s) {
        return parseCompaction(s);
    }

    public static int[] compactionValues() {
        return getCompactionOrdinals().clone();
    }

    public static int[] bugTypeValues() {
        return getBugTypeOrdinals().clone();
    }

    public static int[] reportingViewValues() {
        return getReportingViewOrdinals().clone();
    }

    public static int[] featureRequestValues() {
        return getFeatureRequestOrdinals().clone();
    }

    public static int[] annotationBoundValues() {
        return getAnnotationBoundOrdinals().clone();
    }

    public static int[] surveyStateValues() {
        return getSurveyStateOrdinals().clone();
    }

    /**
     * Reads n_2$a.a at nativeOrdinal - 1: a stored 1 gives BUTT and 2 gives ROUND. Every other
     * stored value falls to SQUARE, so unlike toPaintJoin this never returns null.
     */
    public static Paint.Cap toPaintCap(int nativeOrdinal) {
        switch (n_2$a.a[zeroBasedIndex(nativeOrdinal)]) {
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * Reads n_2$a.b, not .a: a stored 1, 2 or 3 gives BEVEL, MITER or ROUND, and any other value
     * returns null.
     */
    public static Paint.Join toPaintJoin(int nativeOrdinal) {
        switch (n_2$a.b[zeroBasedIndex(nativeOrdinal)]) {
            case 1:
                return Paint.Join.BEVEL;
            case 2:
                return Paint.Join.MITER;
            case 3:
                return Paint.Join.ROUND;
            default:
                return null;
        }
    }

    /**
     * Switches on the ordinal itself, with no table: 1 to 6 give the names in order, e.g. 4 gives
     * "PERSISTED_EVENTS". 0, negatives and 7 or more throw NullPointerException.
     */
    public static String triggerReasonName(int nativeOrdinal) {
        switch (nativeOrdinal) {
            case 1:
                return "EXPLICIT";
            case 2:
                return "TIMER";
            case 3:
                return "SESSION_CHANGE";
            case 4:
                return "PERSISTED_EVENTS";
            case 5:
                return "EVENT_THRESHOLD";
            case 6:
                return "EAGER_FLUSHING_EVENT";
            default:
                throw null;
        }
    }

    /**
     * Same shape as triggerReasonName, e.g. 3 gives "PRICE_MONTH"; anything outside 1 to 6 throws
     * NullPointerException.
     */
    public static String screenName(int nativeOrdinal) {
        switch (nativeOrdinal) {
            case 1:
                return "Settings";
            case 2:
                return "OnBoardScreens";
            case 3:
                return "PRICE_MONTH";
            case 4:
                return "PRICE_WEEK";
            case 5:
                return "PRICE_FULL";
            case 6:
                return "EMPTY";
            default:
                throw null;
        }
    }

    /**
     * Matches exactly and case-sensitively, so "Pad" throws IllegalArgumentException naming the
     * string. A null fails requireNonNull with the message "Name is null".
     */
    public static int parseGradientSpread(String s) {
        Objects.requireNonNull(s, "Name is null");
        if (s.equals("pad")) return 1;
        if (s.equals("reflect")) return 2;
        if (s.equals("repeat")) return 3;
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread." + s);
    }

    public static int parseMappingMethod(String s) {
        Objects.requireNonNull(s, "Name is null");
        if (s.equals("MANUAL")) return 1;
        if (s.equals("INFERENCE")) return 2;
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod." + s);
    }

    /**
     * Returns 1 to 4 in the order listed, e.g. "TEXT" gives 2; null and unknown names fail as in
     * parseGradientSpread.
     */
    public static int parseCompaction(String s) {
        Objects.requireNonNull(s, "Name is null");
        if (s.equals("AUTO")) return 1;
        if (s.equals("TEXT")) return 2;
        if (s.equals("BYTE")) return 3;
        if (s.equals("NUMERIC")) return 4;
        throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction." + s);
    }

    /**
     * Builds the table on first call and returns the same cached array afterwards. The class lock
     * stops two threads from both seeing null and caching separate arrays. Later getters differ
     * only in length, e.g. 8 for attribute types and 7 for annotation bounds.
     */
    public static synchronized int[] getDimensionBehaviourOrdinals() {
        if (dimensionBehaviourOrdinals == null)
            dimensionBehaviourOrdinals = createIdentityArray(4);
        return dimensionBehaviourOrdinals;
    }

    public static synchronized int[] getRunTypeOrdinals() {
        if (runTypeOrdinals == null)
            runTypeOrdinals = createIdentityArray(4);
        return runTypeOrdinals;
    }

    public static synchronized int[] getAttributeTypeOrdinals() {
        if (attributeTypeOrdinals == null)
            attributeTypeOrdinals = createIdentityArray(8);
        return attributeTypeOrdinals;
    }

    public static synchronized int[] getJustificationOrdinals() {
        if (justificationOrdinals == null)
            justificationOrdinals = createIdentityArray(3);
        return justificationOrdinals;
    }

    public static synchronized int[] getMaskModeOrdinals() {
        if (maskModeOrdinals == null)
            maskModeOrdinals = createIdentityArray(4);
        return maskModeOrdinals;
    }

    public static synchronized int[] getLineCapTypeOrdinals() {
        if (lineCapTypeOrdinals == null)
            lineCapTypeOrdinals = createIdentityArray(3);
        return lineCapTypeOrdinals;
    }

    public static synchronized int[] getLineJoinTypeOrdinals() {
        if (lineJoinTypeOrdinals == null)
            lineJoinTypeOrdinals = createIdentityArray(3);
        return lineJoinTypeOrdinals;
    }

    public static synchronized int[] getMatteTypeOrdinals() {
        if (matteTypeOrdinals == null)
            matteTypeOrdinals = createIdentityArray(6);
        return matteTypeOrdinals;
    }

    public static synchronized int[] getAttribOpOrdinals() {
        if (attribOpOrdinals == null)
            attribOpOrdinals = createIdentityArray(4);
        return attribOpOrdinals;
    }

    public static synchronized int[] getSvgLineCapOrdinals() {
        if (svgLineCapOrdinals == null)
            svgLineCapOrdinals = createIdentityArray(3);
        return svgLineCapOrdinals;
    }

    public static synchronized int[] getSvgLineJoinOrdinals() {
        if (svgLineJoinOrdinals == null)
            svgLineJoinOrdinals = createIdentityArray(3);
        return svgLineJoinOrdinals;
    }

    public static int[] coroutineStartValues() {
        return getCoroutineStartOrdinals().clone();
    }

    public static int[] workerStateValues() {
        return getWorkerStateOrdinals().clone();
    }

    public static synchronized int[] getRequestErrorCategoryOrdinals() {
        if (requestErrorCategoryOrdinals == null)
            requestErrorCategoryOrdinals = createIdentityArray(3);
        return requestErrorCategoryOrdinals;
    }

    public static synchronized int[] getInstrumentTypeOrdinals() {
        if (instrumentTypeOrdinals == null)
            instrumentTypeOrdinals = createIdentityArray(3);
        return instrumentTypeOrdinals;
    }

    public static synchronized int[] getCompactionOrdinals() {
        if (compactionOrdinals == null)
            compactionOrdinals = createIdentityArray(4);
        return compactionOrdinals;
    }

    public static synchronized int[] getBugTypeOrdinals() {
        if (bugTypeOrdinals == null)
            bugTypeOrdinals = createIdentityArray(3);
        return bugTypeOrdinals;
    }

    public static synchronized int[] getReportingViewOrdinals() {
        if (reportingViewOrdinals == null)
            reportingViewOrdinals = createIdentityArray(4);
        return reportingViewOrdinals;
    }

    public static synchronized int[] getFeatureRequestOrdinals() {
        if (featureRequestOrdinals == null)
            featureRequestOrdinals = createIdentityArray(3);
        return featureRequestOrdinals;
    }

    public static synchronized int[] getAnnotationBoundOrdinals() {
        if (annotationBoundOrdinals == null)
            annotationBoundOrdinals = createIdentityArray(7);
        return annotationBoundOrdinals;
    }

    public static synchronized int[] getSurveyStateOrdinals() {
        if (surveyStateOrdinals == null)
            surveyStateOrdinals = createIdentityArray(3);
        return surveyStateOrdinals;
    }

    public static synchronized int[] getCoroutineStartOrdinals() {
        if (coroutineStartOrdinals == null)
            coroutineStartOrdinals = createIdentityArray(4);
        return coroutineStartOrdinals;
    }

    public static synchronized int[] getWorkerStateOrdinals() {
        if (workerStateOrdinals == null)
            workerStateOrdinals = createIdentityArray(5);
        return workerStateOrdinals;
    }

    /**
     * The same zero check as zeroBasedIndex without the subtraction: 0 raises
     * NullPointerException, and every other value, negatives included, passes.
     */
    public static void requireNonZero(int nativeOrdinal) {
        if (nativeOrdinal == 0) {
            throw null;
        }
    }
}
