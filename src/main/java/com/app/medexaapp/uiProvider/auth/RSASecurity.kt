/*
 * Decrypts an RSA-encrypted token and checks its signature. checkRSA builds one private key and
 * two public keys from embedded Base64 integers through decodeInteger, maps the token's
 * substituted characters back to standard Base64, and decrypts with decrypt. It then tries
 * verifyData twice, with a different public key each time, and appends a label naming the check
 * that passed. If neither check passes, or anything throws, checkRSA returns null. The class keeps
 * no state, so its methods can be called in any order.
 */
package com.app.medexaapp.uiProvider.auth

import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.RSAPrivateKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

open class RSASecurity {

    /**
     * Uses RSA with PKCS#1 v1.5 padding; RSA treats the whole ciphertext as one block, so input
     * longer than the key size fails with IllegalBlockSizeException, and every failure is rethrown
     * as a RuntimeException carrying the original cause.
     */
    fun decrypt(cipherText: ByteArray?, privateKey: PrivateKey?): String? {
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val decryptedBytes = cipher.doFinal(cipherText)
            // Kotlin's String(ByteArray) decodes the plaintext as UTF-8.
            return String(decryptedBytes)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Invalid algorithm: ${e.message}", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Invalid padding: ${e.message}", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Invalid key: ${e.message}", e)
        } catch (e: BadPaddingException) {
            throw RuntimeException("Invalid padding: ${e.message}", e)
        } catch (e: IllegalBlockSizeException) {
            throw RuntimeException("Invalid block size: ${e.message}", e)
        } catch (e: Exception) {
            throw RuntimeException("Error during decryption: ${e.message}", e)
        }
    }

    /**
     * SHA256withRSA hashes data and checks signedData against the key; the three caught errors are
     * only printed and leave status false, so callers see them as a failed check.
     */
    fun verifyData(data: ByteArray?, signedData: ByteArray?, key: PublicKey?): Boolean {
        var status = false
        try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(key)
            sig.update(data)

            status = sig.verify(signedData)
        } catch (gse: NoSuchAlgorithmException) {
            println(gse)
        } catch (gse: InvalidKeyException) {
            println("Invalid key: ${gse.message}")
        } catch (gse: SignatureException) {
            println(gse)
        }
        return status
    }

    /**
     * Takes the encrypted token and its signature in the substituted Base64 alphabet, and returns
     * the plaintext plus a result line, or null.
     */
    fun checkRSA(txtEncoded: String, txtSignature: String): String? {
        try {
            val modulusBytes =
                "9qYXSFJtZnHb3gE2EU8ACfcZB6WtQpyIMLyQoKnuDVFEwRugJhami7KptMmAGeQiVuOnNDSZnCL3ojpqUcSpuY9qInv7fLCxe+98HB3gTFo/PE0+7GYAP6bmqBtnILQvzjsz2jaF1DVxIXaYTZPFFo9ZWtX8cWEJYjINKmIGHnw62y2TuyVyHQ14REQTGzKRAaEEZ+vHpERMySo68kJV6z4uX8ShMv+LJy8Ouq7m3P6ga7N7RUhkIZoP1t1GotuGVWkGb97yHRniXu6GMzlecLF32gZsX8yscHgwEy/+9CUG/3NK11Dag/ubFGxCOeYEYqTaMNCXBu2EL9dulaVinQ==".toByteArray()
            val exponentBytes = "AQAB".toByteArray()
            val privateExponentBytes =
                "9Fph0I2QwqBkYZGznfw1HqpFitTxTH/FUPtPEUyogVsVEXcr9vATuWycQnYqSfxApPJOsSK3V/8wc/EJac67ExHo5RcNdF+cxhrhSv2yPBJgeX5Rq2P2NRlFhB/50GWSwu7WFQZVGYKEfNGAW8Lcy9fif2JmAXFQGY9aibWpOEKLLFLpJdjg5GhFyBYyQ1Joj2W5whFK7z75bthoSKosVx2qI58UdDnNupG4VFQUVJ0MmOsSjg/rDLKgWrJka9vaejRQlskZdDUAOIIy8RNYNtYGdw4gwMljLckgmKVfGcLvhZ61CiXpGGuHDOTqv2I0cQ8mBfeHVR44ga+7mh8xQQ==".toByteArray()

            val publicModulusBytes =
                "X7IGtrwipyAJ+fxeK8N9QIKImxn11UvpQ1wWXc8+1kD1d2pfeK65joN3nYGKeTQou7aqleYsL1VRil1G1zj/ooGUjl3TYPfEJ6HKAtSdBjcihWB08jk+98ggV7wSjO2/SOBo+F4ungCUJmx92RJykCfiNVNLJn5ssX/0B17AgY5axTsnrbwRHbC6xci1hPS2WMq0zZMf3TcqB8/ewlLPMrbvAeDdctNNWClEt443ZRUOSr8vN7w2oj9EbrruqezKon6yThtNlVUgF3m+ILo3MUV4WMPWMAi7aGq7UTHfuIMNbbWaN7Y7PBaIT6gnD2dxSa9grq4+36zqbnF9frZ0NQ==".toByteArray()
            val publicModulus2Bytes =
                "WkU4ysG0F9oU2wLoqxZpZzOXAM6tIYHtIrT8MXoF0Oj3tvUB0ynCDs6pzleQXOBy5upkOOHQKK1Qj0Yvk6KrsScwxFKf1y62vZsER2Wm5sRqloqLcV+9HAj6ze/Eo0b6ftTB7AMp5vnyRycdC1alrnXsyUy7jzNB5uFXodLOSFO9iiUvtPNdwQ0R+vO3dbQBirsHxyNPmld9fmZPIOoks1hhj51BwDFb4AMjaVq2Ey9kwRGFCE9waKcNjTuUZTa/eBZ2USpVTZn60lPepyp9mrryrsBu9o/pswlX2E3/0E/+iIvMKvIa8GMZoR++tStJYzzLKNALJj8VI4ywdDTO0Q==".toByteArray()

            // Each value passes through decodeInteger, so every string must be valid Base64, or
            // decoding throws and checkRSA returns null.
            val modulus: BigInteger = decodeInteger(modulusBytes)
            val publicExponent: BigInteger = decodeInteger(exponentBytes)
            val privateExponent: BigInteger = decodeInteger(privateExponentBytes)
            val publicModulus: BigInteger = decodeInteger(publicModulusBytes)
            val publicModulus2: BigInteger = decodeInteger(publicModulus2Bytes)
            // The private key and the first public key use different moduli, and both public keys
            // share publicExponent.
            val factory: KeyFactory = KeyFactory.getInstance("RSA")
            val privateKey: PrivateKey =
                factory.generatePrivate(RSAPrivateKeySpec(modulus, privateExponent))
            val publicKey: PublicKey =
                factory.generatePublic(RSAPublicKeySpec(publicModulus, publicExponent))

            val publicKey2: PublicKey =
                factory.generatePublic(RSAPublicKeySpec(publicModulus2, publicExponent))

            // Restore standard Base64 characters from the token's substituted form
            val responseTokenEncryptedAndSign: String =
                txtEncoded.replace("-", "+").replace("_", "=").replace("~", "/")
            // The signature gets the same mapping as the token, so for example "ab-c~d__" becomes
            // "ab+c/d=="; any character still outside standard Base64 makes decode throw.
            val responseTokenSignature: String =
                txtSignature.replace("-", "+").replace("_", "=").replace("~", "/")

            val data: ByteArray = Base64.getDecoder().decode(responseTokenEncryptedAndSign)
            val signature: ByteArray = Base64.getDecoder().decode(responseTokenSignature)
            // A decryption failure surfaces as a RuntimeException, which the catch below turns
            // into null.
            val responseToken: String? = decrypt(data, privateKey)

            // The first check covers the encrypted bytes with publicKey, and the second covers the
            // decrypted text's bytes with publicKey2; the first check to pass decides the label.
            if (verifyData(data, signature, publicKey)) {
                return "$responseToken\n\nVerified (EHUB Signature check PASSED)"

            } else if (verifyData(responseToken?.toByteArray(), signature, publicKey2)) {
                return "$responseToken\n\nVerified (Telsa Signature check PASSED)"

            }
            return null
        } catch (e: Exception) {
            // The outer catch makes null the result for both failed checks and any exception.
            return null
        }
    }


    /**
     * BigInteger(1, ...) reads the decoded bytes as unsigned big-endian, so for example the bytes
     * 0x01 0x00 give 256 and the single byte 0x80 gives 128, not -128.
     */
    fun decodeInteger(encoded: ByteArray): BigInteger {
        val decoder = Base64.getDecoder()
        val decodedBytes: ByteArray = decoder.decode(encoded)
        return BigInteger(1, decodedBytes)
    }

    companion object {
        /**
         * Each call returns a new instance; since the class has no fields, instances are
         * interchangeable.
         */
        fun getInstance(): RSASecurity {
            return RSASecurity()
        }
    }
}
