/*
 * Holds four pipeline stages, two components and the media settings, all fixed at construction.
 */
package assembly

import media.MediaSettings
import pipeline.Stage

class Assembly(
    val firstStage: Stage,
    val secondStage: Stage,
    val thirdStage: Stage,
    val fourthStage: Stage,
    val firstComponent: Component,
    val secondComponent: Component,
    val settings: MediaSettings,
)
