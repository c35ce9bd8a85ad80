package parts

import assembly.Component
import media.MediaSettings
import pipeline.Stage

/** The parts that a [creation.Creator] puts together. */
class PartSet(
    val firstStage: Stage,
    val secondStage: Stage,
    val thirdStage: Stage,
    val fourthStage: Stage,
    val firstComponent: Component,
    val secondComponent: Component,
    val settings: MediaSettings,
)
