package factory

import app.executor.AppComponent
import inject.InstanceProvider

/**
 * Binding [id] of an [AppComponent].
 */
class ProviderFunction(private val id: Int, private val kind: Int, private val component: AppComponent) : InstanceProvider
