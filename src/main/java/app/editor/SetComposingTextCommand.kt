package app.editor

import s1.AnnotatedString

/**
 * Replace the composition region, or the selection when there is no composition, with the given text.
 *
 * @param annotatedString the new annotated string for the composition
 * @param newCursorPosition the new cursor position. If it is > 0, the cursor moves to
 *                          (cursor + newCursorPosition - 1), otherwise to
 *                          (cursor + newCursorPosition - length of the text), where cursor is
 *                          the buffer's cursor after the text is set.
 */
class SetComposingTextCommand(
    private val annotatedString: AnnotatedString,
    private val newCursorPosition: Int
) : EditCommand {

    constructor(
        text: String,
        newCursorPosition: Int
    ) : this(AnnotatedString(text), newCursorPosition)

    val text: String get() = annotatedString.h()

    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.j()) {
            // The start is read before k() runs, so the new region is built from the value it had
            // before the replacement.
            val compStart = buffer.e()

            buffer.k(
                buffer.e(),
                buffer.d(),
                annotatedString.h()
            )
            // Empty text sets no new region.
            if (annotatedString.h().isNotEmpty()) {
                buffer.l(compStart, compStart + annotatedString.h().length)
            }
        } else {
            val selStart = buffer.i()

            // Insert/replace text at current cursor position.
            buffer.k(
                buffer.i(),
                buffer.h(),
                annotatedString.h()
            )
            if (annotatedString.h().isNotEmpty()) {
                buffer.l(selStart, selStart + annotatedString.h().length)
            }
        }

        // The cursor is read after the text has been replaced, as the class doc requires.
        val cursor = buffer.f()
        // With cursor 10 and text "abc": a position of 1 gives 10, 0 gives 7 and -2 gives 5. The
        // result is then clamped into 0..g().
        val newCursorOffset = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - annotatedString.h().length
        }
        buffer.m(newCursorOffset.coerceIn(0, buffer.g()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only text (annotatedString.h()) and the position are compared, so annotated strings with
        // the same h() are equal.
        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
}
