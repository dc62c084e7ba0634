package unnamed;

/** androidx's SupportMenu (R8 name). */
public interface qe3 extends androidx.core.internal.view.SupportMenu {
}
