package androidx.databinding;

/**
 * Generated per app by data binding: one getter per class that holds instance @BindingAdapter
 * methods. Every binding adapter of this app is a static (top-level Kotlin) function, so there is
 * nothing to provide.
 */
public interface DataBindingComponent {
}
