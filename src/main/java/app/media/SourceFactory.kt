package app.media

/** Makes media sources of one content type. */
interface SourceFactory
