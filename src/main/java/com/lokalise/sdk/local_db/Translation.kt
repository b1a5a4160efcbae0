/*
 * Realm-stored translation: key, value, integer type and owning language id.
 */
package com.lokalise.sdk.local_db

import io.realm.RealmObject

open class Translation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = ""
) : RealmObject()
