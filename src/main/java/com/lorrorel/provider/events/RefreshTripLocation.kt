package com.lorrorel.provider.events

/**
 * Sticky EventBus event posted when the trip's locations must be drawn again.
 */
class RefreshTripLocation
