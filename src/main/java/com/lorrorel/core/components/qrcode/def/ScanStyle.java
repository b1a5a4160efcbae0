/*
 * Source-retained int constants, so only the plain values survive compilation.
 */
package com.lorrorel.core.components.qrcode.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanStyle {
    int NONE = -1;
    int QQ = 1001;
}
