package com.lorrorel.provider.fragments

/**
 * Every classId value, listed or not, returns Unit and does nothing else.
 */
class TripFragmentNoOpAction(val classId: Int) :
  Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> return Unit

            1 -> return Unit

            2 -> return Unit

            3 -> return Unit

            else -> return Unit
        }
    }
}
