/*
 * Realm-stored user record: UUID, a long timestamp and last known app version.
 */
package com.lokalise.sdk.local_db

import io.realm.RealmObject

open class UserInfo(
    var userUUID: String = "",
    var timestamp: Long = 0,
    var lastKnownAppVersion: String = ""
) : RealmObject()
