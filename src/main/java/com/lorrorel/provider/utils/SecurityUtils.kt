/*
 * Decrypts a hex payload whose AES key is derived per message. decrypt reads a five-digit header,
 * un-rotates the key block it announces, and takes a date pattern and a millisecond timestamp from
 * that block. It formats the timestamp in UTC with that pattern, prefixes it, appends the caller's
 * hash and hashes the whole with MD5. AesDecryptor uses that digest to decrypt the rest of the
 * input.
 */
package com.lorrorel.provider.utils

import com.google.common.hash.Hashing
import com.google.common.io.BaseEncoding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {
    private val cipherTransformation =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            "AES_256/ECB/PKCS5Padding"
        } else {
            "AES/ECB/PKCS5Padding"
        }

    private val dateTokens = listOf("YYYY", "MM", "hh", "H", "m", "s")

    private fun rotateString(
        str: String,
        shift: Int,
    ): String =
        synchronized(this) {
            with(str.toMutableList()) {
                Collections.rotate(this, shift)
                joinToString("")
            }
        }

    fun decrypt(
        encodedData: String,
        hash: String,
    ): String {
        // Calls are serialized on the object's monitor; rotateString takes the same lock again,
        // which is reentrant, so the nested call does not block.
        synchronized(this) {
            // Header: three digits give the length of the key block, two digits its rotation
            val runBy = encodedData.substring(0, 5)
            // Example: header "04003" gives a 40-character key block rotated by 3, and the
            // ciphertext starts at index 45.
            val token0rotateBy = runBy.substring(0, 3).toInt()
            val dateFormatRunBy = runBy.substring(3).toInt()

            // A negative shift moves characters left: "abcdef" rotated by -3 becomes "defabc".
            var payload = rotateString(encodedData.substring(5, 5 + token0rotateBy), dateFormatRunBy * -1)
            var encryptedText = encodedData.substring(5 + token0rotateBy)

            val dateFormatStr = String(Hex.stringToBytes(payload.substring(0, 32)))
            // The first 32 hex characters decode to 16 bytes of pattern text; the remainder is
            // parsed in base 16 as epoch milliseconds.
            val timestamp = payload.substring(32).toLong(16)

            Calendar
                .getInstance(TimeZone.getTimeZone("UTC"))
                .apply {
                    time = Date(timestamp)
                }

            // Y becomes y because SimpleDateFormat reads Y as week year, which can differ from the
            // calendar year near year end.
            val dateFormat =
                SimpleDateFormat(
                    dateFormatStr.replace("Y", "y"),
                    Locale.US,
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

            val datePrefix = "GZ${dateFormat.format(Date(timestamp))}"
            val message = datePrefix + hash

            val secretHash = toMD5(message)

            return AesDecryptor.decrypt(encryptedText, secretHash, cipherTransformation)
        }
    }

    fun toMD5(value: String): String = Hashing.md5().hashString(value, Charsets.UTF_8).toString()

    object AesDecryptor {
        fun decrypt(
            encodedData: String,
            secret: String,
            algorithm: String,
        ): String =
            with(Cipher.getInstance(algorithm)) {
                // The 32-character MD5 hex string yields 32 key bytes, an AES-256 key.
                init(Cipher.DECRYPT_MODE, SecretKeySpec(secret.toByteArray(), this.algorithm))
                String(doFinal(Hex.stringToBytes(encodedData)))
            }
    }

    private object Hex {
        /**
         * Uppercased first because Guava's base16 decoder rejects lowercase digits; odd lengths
         * throw.
         */
        fun stringToBytes(hex: String): ByteArray = BaseEncoding.base16().decode(hex.uppercase(Locale.US))
    }
}
