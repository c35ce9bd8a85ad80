/*
 * A marker interface with no members for Assembly's components.
 */
package assembly

interface Component
