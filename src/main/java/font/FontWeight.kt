package font

/** A font weight from 1 to 1000; 400 is normal, 700 bold. */
class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
    }
}
