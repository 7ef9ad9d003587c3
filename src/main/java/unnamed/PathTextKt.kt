package unnamed

import java.io.IOException
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.io.path.inputStream
import kotlin.io.path.outputStream

/**
 * Appends text to the file.
 *
 * Note that each invocation of this function opens and closes the file,
 * which is a relatively expensive operation.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit =
    writeText(text, charset, StandardOpenOption.APPEND)

/**
 * Reads the file using the specified charset
 * and returns its contents as a [String].
 * Closes the original file after reading.
 *
 * @return file content as String.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
public fun Path.readText(charset: Charset = Charsets.UTF_8): String {
    val reader = inputStream().reader(charset)
    // use closes the reader, and with it the file stream, even when reading throws.
    return reader.use { it.readText() }
}

/**
 * Writes the given [text] to the file encoded with [charset].
 *
 * Optional [options] parameter specifies how the file is opened.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
public fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // With no options the file is created or truncated; appendText passes APPEND so existing
    // content is kept.
    outputStream(*options).use { out ->
        if (text is String) {
            out.writeTextImpl(text, charset)
        } else {
            // Encode the sequence chunk by chunk, replacing malformed input
            val encoder = charset.newReplaceEncoder()
            // A CharBuffer is read through a read-only view, so the caller's buffer position stays
            // unchanged.
            val charBuffer = if (text is CharBuffer) text.asReadOnlyBuffer() else CharBuffer.wrap(text)
            // Sized for at most 8192 chars, so long text is written in chunks; empty text skips
            // the loop and leaves an empty file.
            val byteBuffer = byteBufferForEncoding(minOf(text.length, 8192), encoder)
            while (charBuffer.hasRemaining()) {
                // The replace encoder substitutes malformed input, so an error result is not
                // expected here.
                check(!encoder.encode(charBuffer, byteBuffer, true).isError)
                // position() is the number of bytes encoded in this pass.
                out.write(byteBuffer.array(), 0, byteBuffer.position())
                (byteBuffer as Buffer).clear()
            }
        }
    }
}
