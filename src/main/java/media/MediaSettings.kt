/*
 * A marker interface with no members, held as a PartSet's settings.
 */
package media

interface MediaSettings
