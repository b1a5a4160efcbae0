package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Returns the [Sequence] of all the children of the [ViewGroup].
 */
fun ViewGroup.children(): Sequence<View> {
    // Each traversal gets a fresh iterator over the current children, so the sequence can be
    // walked repeatedly.
    return Sequence { this.iterator() }
}

/*
 * Returns iterator for all the children of the [ViewGroup].
 */
operator fun ViewGroup.iterator(): MutableIterator<View> = ChildIterator(this)

/*
 * Iterator for [ViewGroup] children.
 */
private class ChildIterator(private val parent: ViewGroup) : MutableIterator<View> {
    private var index = 0
    override fun next(): View =
        parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    override fun hasNext(): Boolean =
        index < parent.childCount
    override fun remove() {
        // Removes the child last returned by next, then steps back so the child that shifts into
        // its slot comes next.
        parent.removeViewAt(--index)
    }
}
