/*
 * Depending on classId, either opens Zendesk chat from MainDrawerActivity with an empty list or
 * shows the splash screen's error layout, and both return Unit.
 */
package com.lorrorel.provider.activities

import java.util.ArrayList

class MainDrawerActivityLambda59(
    private val activity: BaseAppCompatActivity,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                (activity as MainDrawerActivity).lorrorelNavigation.goToZendeskChat(ArrayList())
            }
            else -> {
                (activity as SplashScreenActivity).binding.layoutError.show()
            }
        }
        return Unit
    }
}
