package connections;

/** Marker type of stateless providers such as {@link ProviderSingleton}. */
public interface Provider {
}
