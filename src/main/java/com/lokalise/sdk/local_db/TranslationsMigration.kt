package com.lokalise.sdk.local_db

import io.realm.DynamicRealm
import io.realm.RealmMigration

class TranslationsMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        val schema = realm.schema

        if (oldVersion == 0L) {
            // Drops the type and langId fields of the Translations table
            schema["Translations"]?.apply {
                removeField("type")
                removeField("langId")
            }
        }
    }
}
