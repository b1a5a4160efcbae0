/*
 * Wraps a processor list result: a success flag, an integer error code and an optional list of
 * Processor entries.
 */
package app.processors

import kg.c_2

data class ProcessorListResponse(

        @c_2("success")
        val success: Boolean = false,

        @c_2("error_code")
        val errorCode: Int = 0,

        @c_2("processors")
        val processors: ArrayList<Processor>? = null
) {
    override fun toString(): String {
        return "ProcessorListResponse(success=$success, errorCode=$errorCode, processors=$processors)"
    }
}
