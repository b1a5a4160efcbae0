/*
 * Realm-stored record of a language id and whether it is the default.
 */
package com.lokalise.sdk.local_db

import io.realm.RealmObject

open class Language(
    var langId: String = "",
    var isDefault: Boolean = false
) : RealmObject()
