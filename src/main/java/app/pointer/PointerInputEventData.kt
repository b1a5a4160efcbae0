/*
 * Bundles one pointer's state at an uptime: screen and local positions, down flag, type, history,
 * scroll delta.
 */
package app.pointer

public data class PointerInputEventData(public val id: PointerId,
public val uptime: Long,
public val positionOnScreen: Offset,
public val position: Offset,
public val down: Boolean,
public val type: PointerType,
public val issuesEnterExit: Boolean,
public val historical: List<HistoricalChange>,
public val scrollDelta: Offset)
