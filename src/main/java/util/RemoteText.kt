package util

/**
 * Remote config text as the screens show it: a line break typed as "\n" in the console becomes a
 * real one.
 */
val String.toMyString: String
    get() = replace("\\n", "\n")
