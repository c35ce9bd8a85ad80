// Stand-in for a CameraX feature of a feature group: it reports its feature type.
package androidx.camera.core.featuregroup

class GroupableFeature(@JvmField val featureTypeInternal: FeatureTypeInternal)
