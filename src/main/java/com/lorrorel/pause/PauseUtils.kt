/*
 * Keeps one shared, mutable list of pause types for every class that injects this singleton.
 */
package com.lorrorel.pause

import com.lorrorel.pause.home.PauseType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseUtils @Inject constructor() {
    var pauseTypeList: ArrayList<PauseType> = arrayListOf()
}
