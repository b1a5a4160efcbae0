/*
 * Contributes one component to the Firebase component runtime: a library name and version string
 * registered through LibraryVersionComponent.
 */
package com.google.firebase.dynamiclinks.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Keep stops code shrinking from removing or renaming this registrar.
 */
@Keep
internal class FirebaseDynamicLinksKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf<Component<*>>(
            LibraryVersionComponent.create(
                /* libraryName = */"fire-dl-ktx",
                /* version = */"21.0.0"
            )
        )
    }
}
