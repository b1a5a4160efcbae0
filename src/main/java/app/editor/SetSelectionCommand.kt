package app.editor

/**
 * Update the selection.
 * This function coerces the start and the end points within the text, i.e. 0 <= point <= [length of the text].
 *
 * @param start the selection start
 * @param end the selection end. This does not have to be after the start.
 */
class SetSelectionCommand(private val start: Int, private val end: Int) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        val newStart = start.coerceIn(0, buffer.g())
        val newEnd = end.coerceIn(0, buffer.g())

        // The points may come in either order; pass the smaller one first.
        if (newStart < newEnd) {
            buffer.n(newStart, newEnd)
        } else {
            buffer.n(newEnd, newStart)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectionCommand) return false

        // The raw values are compared, not the clamped ones. So (5,2) and (2,5) are unequal even
        // though they select the same range.
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
