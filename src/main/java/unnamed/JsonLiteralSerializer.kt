/*
 * Serializes JSON literals as primitives. Decoding reads any JSON element and rejects anything
 * that is not a literal. Encoding picks the first matching representation in a fixed order, so
 * numbers and booleans keep their type instead of becoming strings.
 */
package unnamed

import kotlin.ULong
import kotlin.text.toULongOrNull

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.verify
import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // An object or array is rejected with a decoding exception that names its class.
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        // verify requires a JSON encoder, so other formats fail before anything is written.
        verify(encoder)
         // Order matters: quoted strings stay strings, then an inline descriptor is used, then
         // Long and ULong are tried. Example: unquoted 18446744073709551615 overflows Long, parses
         // as ULong, and is written as Long -1 through the ULong inline encoder.
         when {
            value.isString -> encoder.encodeString(value.content)
            value.coerceToInlineType != null -> encoder.encodeInline(value.coerceToInlineType!!).encodeString(value.content)
            value.longOrNull != null -> encoder.encodeLong(value.longOrNull!!)
            (value.content.toULongOrNull() != null) -> encoder.encodeInline(ULong.serializer().descriptor).encodeLong((value.content.toULongOrNull()!!.toLong()))
            // For example, 1.5 reaches this branch after failing both Long and ULong parsing.
            value.doubleOrNull != null -> encoder.encodeDouble(value.doubleOrNull!!)
            // Unquoted true and false reach this branch because they fail every numeric parse; any
            // other content falls through to a raw string.
            value.booleanOrNull != null -> encoder.encodeBoolean(value.booleanOrNull!!)
            else -> encoder.encodeString(value.content)
        }
    }
}
