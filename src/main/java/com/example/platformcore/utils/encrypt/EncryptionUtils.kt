package com.example.platformcore.utils.encrypt

import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/**
 * RSA encryption of a phone number. No server key is in this tree, so the key pair is made
 * once per process; the callers here do not send the result anywhere.
 */
object EncryptionUtils {

    private val keyPair: KeyPair by lazy {
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }

    /** [phone] encrypted with RSA (PKCS#1 padding), Base64 without line breaks. */
    @JvmStatic
    fun getRSAPhoneNum(phone: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.public)
        return Base64.encodeToString(cipher.doFinal(phone.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
