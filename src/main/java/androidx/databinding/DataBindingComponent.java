package androidx.databinding;

/**
 * The binding component passed to the generated bindings. The project's binding adapters are all
 * static, so no component methods are needed.
 */
public interface DataBindingComponent {
}
