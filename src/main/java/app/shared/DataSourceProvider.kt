package app.shared

/** Makes the data sources that media sources read from. */
interface DataSourceProvider
