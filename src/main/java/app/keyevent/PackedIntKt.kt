package app.keyevent

/**
 * 将整数放入长整型的高 32 位，低 32 位为 0
 */
fun packInt(value: Int): Long {
    // 0L and the mask is always 0, so the low half stays empty.
    return KeyCode.fromPacked(value.toLong() shl 32 or (0L and 0xFFFFFFFFL))
}

/**
 * 取出长整型高 32 位中的整数
 */
fun unpackInt(packed: Long): Int {
    return (packed shr 32).toInt()
}
