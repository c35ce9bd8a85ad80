package media

interface AudioRendererListener {
    fun onAudioSinkError(e: Exception)
}
