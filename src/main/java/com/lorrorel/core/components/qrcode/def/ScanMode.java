package com.lorrorel.core.components.qrcode.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scan mode
 *
 * <ul>
 *     <li>
 *         {@link #RESTART}
 *     </li>
 *     <li>
 *         {@link #REVERSE}
 *     </li>
 * </ul>
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScanMode {
    int RESTART = 1;
    int REVERSE = 2;
}
