// Stand-in for Kodein-DI's AndroidX helper (kodein-di-framework-android-x 6.x is not served here):
// `by kodein()` in a Fragment lazily hands out the Application's KodeinAware container.
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import org.kodein.di.android.KodeinPropertyDelegateProvider
import org.kodein.di.android.applicationKodein

fun kodein(): KodeinPropertyDelegateProvider<Fragment> =
    KodeinPropertyDelegateProvider { applicationKodein(it.requireContext()) }
