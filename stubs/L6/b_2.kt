// Stand-in for Flutter's channel message handler: f takes one decoded message and its reply.
package L6

interface b_2 {
    fun f(message: Any?, reply: D3.r)
}
