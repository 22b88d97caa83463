package android.databinding;

/**
 * The component handed to every binding. It declares nothing because every binding adapter the app
 * uses is static.
 */
public interface DataBindingComponent {
}
