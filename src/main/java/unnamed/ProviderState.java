package unnamed;

/** A fresh holder one of ServiceFactory's lazies gives (case 2). */
public final class ProviderState {
}
