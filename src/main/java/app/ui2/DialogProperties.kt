/*
 * Immutable set of dialog options that is compared by value. The primary constructor takes all
 * seven flags, and the secondary one takes the first six and fixes enableEdgeToEdge to false.
 * equals checks every property, and hashCode combines them with the usual multiply-by-31 chain.
 */
package app.ui2

class DialogProperties(
    val dismissOnBackPress: Boolean = false,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val securePolicy: SecurePolicy = SecurePolicy.Inherit,
    val decorFitsSystemWindows: Boolean = true,
    val usePlatformInsets: Boolean = true,
    val enableEdgeToEdge: Boolean = false
) {

    /**
     * Always passes false for enableEdgeToEdge, so the result equals one built by the primary
     * constructor with that flag left at its default.
     */
    constructor(
        dismissOnBackPress: Boolean = false,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        decorFitsSystemWindows: Boolean = true,
        usePlatformInsets: Boolean = true,
    ) : this(
        dismissOnBackPress,
        dismissOnClickOutside,
        usePlatformDefaultWidth,
        securePolicy,
        decorFitsSystemWindows,
        usePlatformInsets,
        false
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        if (securePolicy != other.securePolicy) return false
        if (decorFitsSystemWindows != other.decorFitsSystemWindows) return false
        if (usePlatformInsets != other.usePlatformInsets) return false
        return enableEdgeToEdge == other.enableEdgeToEdge
    }

    /**
     * Equal objects get equal hashes, because every field compared in equals feeds into this
     * value.
     */
    override fun hashCode(): Int {
        // The hash is seeded with dismissOnClickOutside, then each property is folded in, in
        // declaration order, including that one again.
        var result = dismissOnClickOutside.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        result = 31 * result + usePlatformInsets.hashCode()
        result = 31 * result + enableEdgeToEdge.hashCode()
        return result
    }
}
