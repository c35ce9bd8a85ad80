// Stand-in for ML Kit's shaded helpers: the caching provider of a component binding.
package com.google.android.gms.internal.mlkit_common

import app.executor.AppComponent
import factory.ProviderFunction
import inject.InstanceProvider
import inject.ProviderFactory

object h2_2 {
    @JvmStatic
    fun u(component: AppComponent, n: Int): InstanceProvider = ProviderFactory.cached(ProviderFunction(n, 13, component))
}
