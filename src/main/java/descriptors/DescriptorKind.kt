/*
 * Two descriptor kinds: CLASS and OBJECT.
 */
package descriptors

enum class DescriptorKind { CLASS, OBJECT }
