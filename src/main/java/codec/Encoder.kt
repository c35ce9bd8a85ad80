/*
 * A marker interface with no members declared.
 */
package codec

interface Encoder
