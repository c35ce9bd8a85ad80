package module

/**
 * The module an [app.executor.AppComponent] is built with.
 */
class ComponentModule
