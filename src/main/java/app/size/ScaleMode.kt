/*
 * Lists two scaling choices, FILL and FIT; no behaviour is attached to them here.
 */
package app.size

enum class ScaleMode { FILL, FIT }
