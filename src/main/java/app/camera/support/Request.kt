package app.camera.support

/** What a client needs to open a connection. */
class Request
