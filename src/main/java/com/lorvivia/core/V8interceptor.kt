package com.lorvivia.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Base64 SHA digest of the app signing certificate to the User-Agent header.
 * Falls back to the original request if the signature can't be read.
 */
class V8interceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signedRequest = try {
            val packageManager = context.packageManager
            // The package name is fixed, so this hashes that package's certificate; if it is not
            // installed, getPackageInfo throws and the request goes out unchanged.
            val packageInfo = packageManager.getPackageInfo(
                    "com.lorvivia.wallpaper",
                    PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            // Only the first signature is hashed; an empty array throws here and also falls back.
            val cert = signatures!![0].toByteArray()
            // "SHA" resolves to SHA-1, giving a 20-byte digest.
            val md = MessageDigest.getInstance("SHA")
            md.update(cert)
            request.newBuilder()
                    .header("User-Agent", "com.lorvivia.wallpaper/23 " + Base64.encode(md.digest(), Base64.NO_WRAP).toString(Charsets.UTF_8))
                    .build()
        } catch (e: Exception) {
            request
        }
        return chain.proceed(signedRequest)
    }
}
