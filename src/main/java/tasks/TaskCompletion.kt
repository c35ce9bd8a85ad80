package tasks

/** The result side of a pending task. */
class TaskCompletion {
    var isComplete = false
        private set
    var result: Any? = null
        private set

    fun complete(result: Any?) {
        this.result = result
        isComplete = true
    }
}
