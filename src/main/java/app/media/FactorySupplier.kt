package app.media

import app.shared.DataSourceProvider

/** Kinds 0-2 hold a [SourceFactory] class, kind 3 the builder that asked for it. */
class FactorySupplier(val kind: Int, val dataSourceProvider: DataSourceProvider, val source: Any?) : com.google.common.base.i
