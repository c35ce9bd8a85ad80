/*
 * Holds a kind number and a class implementing SourceFactory.
 */
package app.media

class ReflectiveSupplier(val kind: Int, val factoryClass: Class<out SourceFactory>) : com.google.common.base.i
