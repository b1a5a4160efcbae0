/*
 * Wraps one read-only is_password flag that is always false.
 */
package app.config

import kg.c_2

class PasswordFlag {
    @c_2("is_password")
    val password = false
}
