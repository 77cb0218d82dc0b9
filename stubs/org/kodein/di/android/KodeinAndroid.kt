// Stand-in for Kodein-DI's Android helpers (kodein-di-framework-android-core 6.x is not served
// here): property delegates that lazily hand out the Application's KodeinAware container.
package org.kodein.di.android

import android.content.Context
import android.content.ContextWrapper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.reflect.KProperty

/** Gives `by kodein()` a lazy Kodein read from the object the property belongs to. */
class KodeinPropertyDelegateProvider<in T>(private val kodeinOf: (T) -> Kodein) {
    operator fun provideDelegate(thisRef: T, property: KProperty<*>?): Lazy<Kodein> = lazy { kodeinOf(thisRef) }
}

/** The container of the application that [context] belongs to. */
internal fun applicationKodein(context: Context): Kodein {
    val application = context.applicationContext
        ?: throw IllegalStateException("$context is not attached to an application yet")
    return (application as? KodeinAware)?.kodein
        ?: throw IllegalStateException("The application ${application.javaClass.name} is not KodeinAware")
}

/** For an Activity, Service or other Context: the Application's container. */
fun kodein(): KodeinPropertyDelegateProvider<Context> = KodeinPropertyDelegateProvider { applicationKodein(it) }

/** The Application's container, found through [context]. */
fun kodein(context: Context): Lazy<Kodein> = lazy { applicationKodein(context) }

/** The nearest container: [context] itself or a context it wraps when KodeinAware, else the Application's. */
fun closestKodein(context: Context): Lazy<Kodein> = lazy {
    var current: Context? = context
    while (current != null) {
        if (current is KodeinAware) return@lazy current.kodein
        current = (current as? ContextWrapper)?.baseContext
    }
    applicationKodein(context)
}
