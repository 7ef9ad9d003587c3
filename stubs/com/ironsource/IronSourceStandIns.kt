// Stands in for the few ironSource ad SDK types (com.ironsource.d0, a0, b0, h0, l6) that the merged
// handler MainPagerTabConfigurator implements and calls; the SDK is not served here.
@file:Suppress("ClassName")

package com.ironsource

class a0

class b0

class h0

interface d0 {
    fun a(request: b0, listener: h0): a0
}

class l6 {
    companion object {
        @JvmStatic
        fun m(owner: l6, request: b0, listener: h0): a0 = a0()
    }
}
