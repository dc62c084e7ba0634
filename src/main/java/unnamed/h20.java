package unnamed;

/** Compose's BringIntoViewRequester under its R8 name: a brings the rect into view (CoroutineTask case 5). */
public interface h20 {
    Object a(ks4 rect, ho0 completion);
}
