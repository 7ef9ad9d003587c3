package com.lorvivia.lorvivia_parallax.navigation.common

import com.github.terrakok.cicerone.Router

/**
 * Exposes a Cicerone Router to whatever implements this interface.
 */
interface RouterProvider {
    val router: Router
}
