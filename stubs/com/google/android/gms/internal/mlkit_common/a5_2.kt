// Stand-in for ML Kit's common options, which a resource graph only keeps.
package com.google.android.gms.internal.mlkit_common

class a5_2
