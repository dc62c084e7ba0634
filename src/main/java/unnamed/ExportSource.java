package unnamed;

/** Compose's bring-into-view request as FileSyncCoroutine case 0 casts its second part; no member is called. */
public interface ExportSource {
}
