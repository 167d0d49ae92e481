package androidx.databinding;

/**
 * The app's binding component, as the Android build generates it. The app's binding adapters are
 * all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
