/*
 * Returns Unit for every classId, because all three branches are empty.
 */
package com.lorrorel.provider.activities

class MainDrawerActivityNoOpAction(private val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {  }
            1 -> {  }
            else -> {  }
        }
    }
}
