/*
 * Lists the three ad mediation providers as enum constants.
 */
package com.lorvivia.lorvivia_parallax.ads.data

enum class Mediation {
    GOOGLE,
    YANDEX,
    APPLOVIN
}
