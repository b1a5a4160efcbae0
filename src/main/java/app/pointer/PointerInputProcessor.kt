/*
 * Turns each pointer event into hit-test updates. The tracker folds the event into per-pointer
 * states, and each eligible pointer's hit path is dispatched into one shared buffer. The hit
 * tester records those hits per pointer, then processes them. The result reports whether changes
 * were processed and whether any pointer handled the event. reset clears the tracker and the
 * tester together.
 */
package app.pointer

import app.ui.EventBuffer
import app.ui.RootNode

public class PointerInputProcessor(public val root: RootNode) {
    private val hitTester = HitTester(root.hitTestRoot())
    private val pointerTracker = PointerStateTracker()
    private val pendingEvents: EventBuffer<InternalPointerEvent>

    public fun processPointerEvent(pointerEvent: PointerEvent, positionCalculator: PositionCalculator, isInBounds: Boolean): ProcessResult {
        val track = this.pointerTracker.track(pointerEvent, positionCalculator)
        val pointers = track.pointers().values
        // Becomes true if at least one tracked pointer is down or hovering; this decides whether
        // the filter below applies at all.
        var anyDownOrHovering = false
        for (pointerState in pointers) {
            anyDownOrHovering = anyDownOrHovering || pointerState.isDown() || pointerState.isHovering()
        }
        // While any pointer is down or hovering, only pointers accepted by the filter are hit-tested.
        pointers.forEach { pointerState: PointerState ->
            if (!anyDownOrHovering || PointerFilter.accepts(pointerState)) {
                // Tells dispatch whether this pointer is a touch pointer.
                val sameType: Boolean = PointerType.sameType(pointerState.type(), PointerType.touch())
                this@PointerInputProcessor.root.dispatch(
                    pointerState.hitPath(),
                    this@PointerInputProcessor.pendingEvents,
                    sameType
                )
                if (!this@PointerInputProcessor.pendingEvents.isEmpty()) {
                    this@PointerInputProcessor.hitTester.recordHits(
                        pointerState.pointerId(),
                        this@PointerInputProcessor.pendingEvents
                    )
                    // The buffer is shared by every pointer, so clearing it here keeps one
                    // pointer's hits from being recorded under the next pointer's id.
                    this@PointerInputProcessor.pendingEvents.clear()
                }
            }
        }
        // Runs once, after every pointer's hits are recorded and before processChanges.
        this.hitTester.finish()
        val processChanges: Boolean = this.hitTester.processChanges(track, isInBounds)
        // A cancelled track always reports not handled, whatever the handlers say.
        var anyHandled = !track.isCancelled() && pointers.any { pointerState: PointerState ->
            pointerState.handler().isHandled() }
        return ProcessResult.create(processChanges, anyHandled)
    }

    public fun reset() {
        this.pointerTracker.clear()
        this.hitTester.reset()
    }

    init {
        val eventDispatcher: EventBuffer<InternalPointerEvent> = EventBuffer<InternalPointerEvent>()
        this.pendingEvents = eventDispatcher
    }
}
