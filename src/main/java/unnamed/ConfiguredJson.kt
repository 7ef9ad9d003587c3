/*
 * Json subclass built from a given JsonConfiguration and SerializersModule, adding no behaviour of
 * its own.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

internal class ConfiguredJson(
    jsonConfig: JsonConfiguration,
    module: SerializersModule
) : Json(jsonConfig, module)
