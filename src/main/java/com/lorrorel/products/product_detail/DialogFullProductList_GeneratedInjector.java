/*
 * Declares the entry point that Hilt's fragment component implements, so
 * Hilt_DialogFullProductList can cast its generated component to this type and inject the dialog.
 */
package com.lorrorel.products.product_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogFullProductList.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogFullProductList_GeneratedInjector {
  void injectDialogFullProductList(DialogFullProductList dialogFullProductList);
}
