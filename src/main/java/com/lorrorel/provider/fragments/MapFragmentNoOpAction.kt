package com.lorrorel.provider.fragments

// No-op callback for every classId.
class MapFragmentNoOpAction(val classId: Int) : Function0<Unit> {

    override fun invoke() {

        // Both branches do nothing, so classId never changes the outcome.
        when (classId) {
            0 -> Unit
            else -> Unit
        }
    }
}
