package wiring

import app.executor.AppComponent
import app.executor.ResourceGraph
import inject.InstanceProvider

/**
 * Binding [id] of a [ResourceGraph] built on [app].
 */
class LazyProvider(
    private val app: AppComponent,
    private val graph: ResourceGraph,
    private val id: Int,
    private val kind: Int,
) : InstanceProvider
