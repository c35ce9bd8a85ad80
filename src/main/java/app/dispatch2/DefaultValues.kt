package app.dispatch2

import app.shared.DataSourceProvider

/** The defaults of a builder made from a Context; SECONDARY is its data source provider. */
enum class DefaultValues : DataSourceProvider { PRIMARY, SECONDARY }
