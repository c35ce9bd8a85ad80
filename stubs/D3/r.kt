// Stand-in for Flutter's channel reply: l hands the decoded answer to the sender.
package D3

fun interface r {
    fun l(reply: Any?)
}
