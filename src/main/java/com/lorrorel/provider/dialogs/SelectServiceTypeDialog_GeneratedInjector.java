/*
 * Declares the fragment-component entry point through which Hilt_SelectServiceTypeDialog.inject,
 * guarded by its injected flag, fills the dialog's dependencies once per instance.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectServiceTypeDialog.class)
@GeneratedEntryPoint
public interface SelectServiceTypeDialog_GeneratedInjector {
    // Receives the dialog itself, cast from its Hilt_ base with UnsafeCasts.
    void injectSelectServiceTypeDialog(final SelectServiceTypeDialog p0);
}
