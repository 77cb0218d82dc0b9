/*
 * Turns a phrase and salt into a Realm key with PBKDF2 and converts keys to and from Base64 text;
 * a hex encoder is also offered as a ByteArray extension.
 */
package com.evnetra.neofrogmi.v2.base.realm

import android.util.Base64
import com.evnetra.neofrogmi.v2.utilities.helpers.md5
import java.io.IOException
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class RealmSecretProvider {

    fun decodeFromString(aSavedKey: String): ByteArray {
        return Base64.decode(aSavedKey, Base64.DEFAULT)
    }

    fun encodeToString(aKey: ByteArray): String {
        return Base64.encodeToString(aKey, Base64.DEFAULT)
    }

    fun generateKey(): ByteArray {
        val bytes = ByteArray(64)
        SecureRandom().nextBytes(bytes)
        return bytes
    }

    fun generateKey(passphraseOrPin: CharArray?, salt: ByteArray?): SecretKey {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // 1000 iterations with 512 output bits yield a 64-byte key, the length Realm requires for
        // encryption.
        val spec = PBEKeySpec(passphraseOrPin, salt, 1000, 512)
        return factory.generateSecret(spec)
    }

    fun makeSecret(phrase: String, salt: String): ByteArray {
        // The salt argument becomes the PBKDF2 password, and the Base64-decoded md5 string of the
        // phrase becomes the PBKDF2 salt.
        val hexEncodedDBHash = phrase.md5()
        val decodedPassword = decodeFromString(hexEncodedDBHash)
        val key = generateKey(salt.toCharArray(), decodedPassword)
        return key.encoded
    }

    companion object {

        private val hexChars = "0123456789abcdef".toCharArray()

        @Throws(IOException::class)
        fun ByteArray.toHex4(): String {
            val result = CharArray(size * 2)

            // Each byte is masked to 0..255 and split into two nibbles, e.g. byte -1 becomes 255
            // and gives "ff", and 0x3A gives "3a".
            forEachIndexed { index, byte ->
                val i = byte.toInt() and 0xff
                result[index * 2 + 0] = hexChars[i shr 4]
                result[index * 2 + 1] = hexChars[i and 0x0F]
            }

            return result.joinToString("")
        }
    }
}
