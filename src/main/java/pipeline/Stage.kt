/*
 * A marker interface with no members; a PartSet holds four stages.
 */
package pipeline

interface Stage
