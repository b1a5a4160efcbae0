package com.lorrorel.core.models

/**
 * Where a set of app visuals is shown; the adapter builds its holder from it.
 */
enum class AppVisualsType {
    NEW_WELCOME_SCREEN,
    LORROREL_MONEY
}
