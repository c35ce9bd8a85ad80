package res

object Styleables {
    /** Background insets bottom, end, start and top, then the background tint. */
    @JvmField
    val ALERT_DIALOG: IntArray = R.styleable.MaterialAlertDialog
}
