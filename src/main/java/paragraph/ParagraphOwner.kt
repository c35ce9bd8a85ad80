/*
 * Ties a paragraph to its intrinsics: font resolver and tracked typefaces.
 */
package paragraph

class ParagraphOwner(val intrinsics: ParagraphIntrinsics)
