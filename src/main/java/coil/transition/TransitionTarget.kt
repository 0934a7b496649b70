/*
 * Adds no members of its own beyond those inherited from b_2.
 */
package coil.transition

import ui.drawable.b_2

interface TransitionTarget : b_2
