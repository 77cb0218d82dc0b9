/*
 * Marker class with no members; its annotation records NeoCaldatoApplication in
 * com.evnetra.neofrogmi.utils as the application root, both as root and as originating root, with
 * HiltAndroidApp as the root annotation.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.evnetra.neofrogmi.utils.NeoCaldatoApplication",
    originatingRoot = "com.evnetra.neofrogmi.utils.NeoCaldatoApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "NeoCaldatoApplication",
    rootPackage = "com.evnetra.neofrogmi.utils",
    originatingRootSimpleNames = "NeoCaldatoApplication",
    originatingRootPackage = "com.evnetra.neofrogmi.utils")
public class _com_evnetra_neofrogmi_utils_NeoCaldatoApplication {
}
