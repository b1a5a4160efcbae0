package app.editor

/**
 * Set the composition region to the given indices.
 *
 * @param start the start index, 0-indexed
 * @param end the end index, 0-indexed
 */
class SetComposingRegionCommand(private val start: Int, private val end: Int) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        // When j() holds, a() runs first, even if the clamped region below turns out empty and the
        // method returns early.
        if (buffer.j()) {
            buffer.a()
        }

        // Coerce region into the buffer range.
        val newStart = start.coerceIn(0, buffer.g())
        val newEnd = end.coerceIn(0, buffer.g())

        // Bounds that are equal after clamping leave the region alone. For example, start=5 and
        // end=9 both clamp to 3 when g() is 3.
        if (newStart == newEnd) return // do nothing

        // Reversed bounds are accepted, and l() always receives the smaller index first.
        if (newStart < newEnd) {
            buffer.l(newStart, newEnd)
        } else {
            buffer.l(newEnd, newStart)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingRegionCommand) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String = "SetComposingRegionCommand(start=$start, end=$end)"
}
