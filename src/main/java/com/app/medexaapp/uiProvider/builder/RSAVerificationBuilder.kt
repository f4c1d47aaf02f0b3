/*
 * Decrypts one of two encoded payloads with an RSA private key built from Base64 components, reads
 * the cleartext as ampersand-separated key=value pairs, and checks a SHA1withRSA signature against
 * two public keys that share one exponent. build drives the flow: it builds both public keys,
 * calls decryption for the cleartext, then tries four message and signature pairings in a fixed
 * order. On the first match it passes the cleartext, card number and PRV_KEY value to
 * checkSicIntegrationEXT and forwards that call's outcome to the status callback. If no pairing
 * verifies, status gets false, a message and an empty string.
 */
package com.app.medexaapp.uiProvider.builder

import android.webkit.WebView
import com.app.medexaapp.databinding.ProviderHomeFragmentBinding
import com.app.medexaapp.uiProvider.home.ProviderHomeFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel
import com.app.medexaapp.uiProvider.home.sicIntegration.checkSicIntegrationEXT
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.RSAPrivateCrtKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * Each numeric constructor string is Base64 text for an unsigned big-endian integer, as read by
 * decodeInteger; modEhub and modTelsa are two public moduli, and both public keys use expPublic.
 */
class RSAVerificationBuilder(
    private val encryptData: String,
    private val encryptData2: String,
    private val modEhub: String,
    private val modTelsa: String,
    private val expPublic: String,
    private val expPrivate: String,
    private val p1: String,
    private val q1: String,
    private val db: String,
    private val dq1: String,
    private val inversQ: String,
    private val mod: String,
    private val webView: WebView
) {

    /**
     * status is called once per successful branch, through checkSicIntegrationEXT's callback, or
     * directly with false. The method returns this so calls can be chained.
     */
    fun build(viewModel: ProviderHomeViewModel, owner: ProviderHomeFragment, view: ProviderHomeFragmentBinding, urlEnc: String, localMpCode: String, localSubsCode: String, status: (status: Boolean, message: String, sicData: String) -> Unit): RSAVerificationBuilder {
        val keyEhub = generatePublicKey(modEhub.toByteArray(), expPublic.toByteArray())
        val keyTelsa = generatePublicKey(modTelsa.toByteArray(), expPublic.toByteArray())
        val testDataEncrypted = getDecodedBase64Data(encryptData)
        val testDataEncryptedBytes = getDecodedBase64Data(encryptData2)
        val result = decryption()
        // For example, "CARD_NO=12&PRV_KEY=ab-c" becomes [["CARD_NO","12"],["PRV_KEY","ab-c"]],
        // and find then picks the CARD_NO pair.
        val parsed = result.split("&").map { it.split("=") }
        val cardNo = parsed.find { it[0] == "CARD_NO" }?.get(1)
        // extract PRV_KEY value
        val regex = "PRV_KEY=([\\w-]+)".toRegex()
        // The capture holds only word characters and hyphens, so it stops at "&" or "+";
        // "PRV_KEY=ab-c&X=1" yields "ab-c".
        val prvKey = regex.find(result)?.groupValues?.get(1)
        // First pairing: the bytes of encryptData are the message and encryptData2 is the
        // signature, checked with the EHUB key.
        if(verifyData(testDataEncrypted, testDataEncryptedBytes, keyEhub)){
            println("Verified (EHUB Signature check PASSED)");
            // Check SIC-Integration Validation
            viewModel.checkSicIntegrationEXT(owner, view, result, urlEnc, prvKey.toString(), localMpCode, cardNo.toString(), localSubsCode) { success, message ->
                status(success, message, result)
            }
        }
        else if(verifyData(result.toByteArray(Charsets.UTF_8), testDataEncryptedBytes, keyTelsa)){
            // Reached when the decrypted cleartext's UTF-8 bytes verify against encryptData2 as
            // the signature under the Telsa key.
            println("Verified (Telsa Signature check PASSED)");
            // Check SIC-Integration Validation
            viewModel.checkSicIntegrationEXT(owner, view, result, urlEnc, prvKey.toString(), localMpCode, cardNo.toString(), localSubsCode) { success, message ->
                status(success, message, result)
            }
        }
        else {
            println(null);
            // For 2nd time
            if(verifyData(testDataEncryptedBytes, testDataEncrypted, keyEhub)){
                println("Verified (EHUB Signature check PASSED)");
                // Check SIC-Integration Validation
                viewModel.checkSicIntegrationEXT(owner, view, result, urlEnc, prvKey.toString(), localMpCode, cardNo.toString(), localSubsCode) { success, message ->
                    status(success, message, result)
                }
            }
            else if(verifyData(result.toByteArray(Charsets.UTF_8), testDataEncrypted, keyTelsa)){
                println("Verified (Telsa Signature check PASSED)");
                // Check SIC-Integration Validation
                viewModel.checkSicIntegrationEXT(owner, view, result, urlEnc, prvKey.toString(), localMpCode, cardNo.toString(), localSubsCode) { success, message ->
                    status(success, message, result)
                }
            }
            else{
                println(null);
                status(false, "Verification Failed, Please contact with customer service", "")
            }
        }
        return this
    }

    /**
     * Algorithm, key and signature exceptions turn into false. Any other runtime exception still
     * propagates to build.
     */
    fun verifyData(data: ByteArray, signedData: ByteArray, key: PublicKey): Boolean {
        try {
            val signData = Signature.getInstance("SHA1withRSA")
            signData.initVerify(key)
            signData.update(data)
            return signData.verify(signedData)
        } catch (e: NoSuchAlgorithmException) {
            println(e)
        } catch (e: InvalidKeyException) {
            println("Invalid key file. Please check the file path: " + e.cause)
        } catch (e: SignatureException) {
            println(e)
        }
        return false
    }

    /**
     * Both arguments are the ASCII bytes of Base64 strings, which decodeInteger turns into
     * non-negative integers.
     */
    private fun generatePublicKey(modulusBytes: ByteArray, exponentBytes: ByteArray): PublicKey {
        val modulus = decodeInteger(modulusBytes)
        val exponent = decodeInteger(exponentBytes)
        val spec = RSAPublicKeySpec(modulus, exponent)
        return KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    private fun getDecodedBase64Data(base64Data: String): ByteArray {
        // Maps this alphabet back to standard Base64, so "ab-~__" becomes "ab+/==". The strict
        // decoder throws IllegalArgumentException on any character it does not accept.
        val modifiedBase64 = base64Data.replace("-", "+").replace("_", "=").replace("~", "/")
        return Base64.getDecoder().decode(modifiedBase64)
    }

    /**
     * Both payloads are tried because either one may hold the ciphertext. When the second one
     * decrypts, its cleartext replaces the first one's.
     */
    private fun decryption(): String {
        val privateKeySpec = createPrivateKeySpec()
        val privateKey = generatePrivateKey(privateKeySpec)
        val encryptedData = getEncryptedData(encryptData)
        val encryptedData2 = getEncryptedData(encryptData2)
        var status = false
        var status2 = false
        var mydata = ""
        decryptData(privateKey, encryptedData) { success, data ->
            status = success
            mydata = data.toString()
        }
        decryptData(privateKey, encryptedData2) { success, data ->
            status2 = success
            // One of the two values is the signature, which does not decrypt.
            if (success) mydata = data.toString()
        }
        return mydata
    }

    private fun createPrivateKeySpec(): RSAPrivateCrtKeySpec {
        val modulus = decodeInteger(mod.toByteArray())
        val publicExponent = decodeInteger(expPublic.toByteArray())
        val primeP = decodeInteger(p1.toByteArray())
        val primeQ = decodeInteger(q1.toByteArray())
        val primeExponentP = decodeInteger(db.toByteArray())
        val primeExponentQ = decodeInteger(dq1.toByteArray())
        val crtCoefficient = decodeInteger(inversQ.toByteArray())
        val privateExponent = decodeInteger(expPrivate.toByteArray())
        // The spec takes the private exponent third, so the order here differs from the order of
        // decoding above.
        return RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient)
    }

    private fun generatePrivateKey(privateKeySpec: RSAPrivateCrtKeySpec): PrivateKey {
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(privateKeySpec)
    }

    private fun getEncryptedData(data: String): ByteArray {
        // Uses the same character mapping as getDecodedBase64Data, so decryption and signature
        // checking read identical bytes from each payload.
        var encryptedData = data.replace("-", "+")
        encryptedData = encryptedData.replace("_", "=")
        encryptedData = encryptedData.replace("~", "/")
        return Base64.getDecoder().decode(encryptedData)
    }

    private fun decryptData(privateKey: PrivateKey, encryptedData: ByteArray, status: (status: Boolean, data: String?) -> Unit) {
        // With PKCS#1 v1.5 padding, a payload that is not a valid ciphertext for this key fails in
        // doFinal and is reported as false through the callback instead of throwing.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        try {
            val clearData = cipher.doFinal(encryptedData)
            status(true, String(clearData, Charsets.UTF_8))
        } catch (e: Exception) {
            status(false, null)
        }
    }

    private fun decodeInteger(encoded: ByteArray): BigInteger {
        // The MIME decoder skips characters outside the Base64 alphabet, such as line breaks.
        // Signum 1 keeps a leading byte like 0x80 positive, giving 128 instead of -128.
        val decodedBytes = Base64.getMimeDecoder().decode(encoded)
        return BigInteger(1, decodedBytes)
    }
}
