package app.model2

/**
 * Constructing with no arguments gives an empty message with type WARNING.
 */
data class SnackMsg(
    val msg: String = "", // default empty msg
    val msg_type: String = "WARNING"
)
