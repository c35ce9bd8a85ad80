/*
 * Immutable holder for one E_2 pipeline reference given at construction.
 */
package app.executor;

import androidx.camera.camera2.pipe.compat.E_2;

public final class PipelineHolder {
    public final E_2 pipeline;

    public PipelineHolder(E_2 pipeline) {
        this.pipeline = pipeline;
    }
}
