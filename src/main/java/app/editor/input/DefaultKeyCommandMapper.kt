/*
 * Turns an Android key event into an editing command by testing branches in a fixed order:
 * filtered events with shift, filtered events without shift, then the b1.c_2.e check, then shifted
 * keys and plain keys. The first branch whose condition holds decides the result. Its inner match
 * falls back to null, so the event never reaches a later branch.
 */
package app.editor.input

import android.view.KeyEvent

/**
 * Converts key events to [EditCommand]s. Returns null when no command matches.
 */
class DefaultKeyCommandMapper(
    val keyFilter: (b1.b_2) -> Boolean
) : KeyCommandMapper {
    override fun mapKeyEvent(event: KeyEvent): EditCommand? {

        return when {
            // Checked before the unshifted filtered branch, because otherwise shift plus l0_2.g
            // would be read as UNDO instead of REDO.
            keyFilter.invoke(b1.b_2(event)) && event.isShiftPressed -> when {
                b1.c_2.c(event) == l0_2.g -> EditCommand.REDO
                else -> null
            }

            // A filtered event whose key is not listed here returns null and does not fall through
            // to the navigation keys below.
            keyFilter.invoke(b1.b_2(event)) -> when {
                b1.c_2.c(event) == l0_2.c -> EditCommand.COPY
                // l0_2.q gives COPY here but PASTE in the shifted branch.
                b1.c_2.c(event) == l0_2.q -> EditCommand.COPY
                b1.c_2.c(event) == l0_2.e_4 -> EditCommand.PASTE
                b1.c_2.c(event) == l0_2.f -> EditCommand.CUT
                b1.c_2.c(event) == l0_2.b -> EditCommand.SELECT_ALL
                b1.c_2.c(event) == l0_2.g -> EditCommand.UNDO
                else -> null
            }

            // Events for which b1.c_2.e holds get no command, even for keys listed below.
            b1.c_2.e(event) -> null

            event.isShiftPressed -> when {
                b1.c_2.c(event) == l0_2.i -> EditCommand.SELECT_LEFT_CHAR
                b1.c_2.c(event) == l0_2.j -> EditCommand.SELECT_RIGHT_CHAR
                b1.c_2.c(event) == l0_2.k -> EditCommand.SELECT_UP
                b1.c_2.c(event) == l0_2.l -> EditCommand.SELECT_DOWN
                b1.c_2.c(event) == l0_2.m -> EditCommand.SELECT_PAGE_UP
                b1.c_2.c(event) == l0_2.n -> EditCommand.SELECT_PAGE_DOWN
                b1.c_2.c(event) == l0_2.o -> EditCommand.SELECT_LINE_START
                b1.c_2.c(event) == l0_2.p -> EditCommand.SELECT_LINE_END
                b1.c_2.c(event) == l0_2.q -> EditCommand.PASTE
                else -> null
            }

            else -> when {
                b1.c_2.c(event) == l0_2.i -> EditCommand.LEFT_CHAR
                b1.c_2.c(event) == l0_2.j -> EditCommand.RIGHT_CHAR
                b1.c_2.c(event) == l0_2.k -> EditCommand.UP
                b1.c_2.c(event) == l0_2.l -> EditCommand.DOWN
                b1.c_2.c(event) == l0_2.m -> EditCommand.PAGE_UP
                b1.c_2.c(event) == l0_2.n -> EditCommand.PAGE_DOWN
                b1.c_2.c(event) == l0_2.o -> EditCommand.LINE_START
                b1.c_2.c(event) == l0_2.p -> EditCommand.LINE_END
                b1.c_2.c(event) == l0_2.r -> EditCommand.NEW_LINE
                b1.c_2.c(event) == l0_2.s -> EditCommand.DELETE_PREV_CHAR
                b1.c_2.c(event) == l0_2.t -> EditCommand.DELETE_NEXT_CHAR
                // PASTE and CUT are also reachable here without the filter, through l0_2.u and
                // l0_2.v.
                b1.c_2.c(event) == l0_2.u -> EditCommand.PASTE
                b1.c_2.c(event) == l0_2.v -> EditCommand.CUT
                b1.c_2.c(event) == l0_2.w -> EditCommand.TAB
                else -> null
            }
        }
    }
}
