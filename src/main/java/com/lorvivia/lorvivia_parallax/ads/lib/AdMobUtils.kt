package com.lorvivia.lorvivia_parallax.ads.lib

/**
 * Holder of AdMob debug helpers; the lambdas that name it use no member yet.
 */
object AdMobUtils
