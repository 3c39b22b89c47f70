package androidx.databinding;

/**
 * The component that binding adapters with instance methods are fetched from. No layout here uses
 * such an adapter, so it declares no getter.
 */
public interface DataBindingComponent {
}
