/*
 * Reports whether a class reference names a Java interface.
 */
package app.classes

import app.reflect.ClassReference

object ClassChecks {
    fun isInterface(kClass: ClassReference<*>): Boolean = kClass.java.isInterface
}
