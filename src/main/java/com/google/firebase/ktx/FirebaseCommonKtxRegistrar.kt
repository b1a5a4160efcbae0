/*
 * Registers the core library's name and version string as the only component this registrar
 * returns.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Kept intact under code shrinking, like the other registrar in this package tree.
 */
@Keep
internal class FirebaseCommonKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf<Component<*>>(
            LibraryVersionComponent.create(
                "fire-core-ktx",
                "20.0.0"
            )
        )
    }
}
