package unnamed;

/** Compose's bring-into-view request as FileSyncCoroutine case 0 casts its third part; no member is called. */
public interface ExportOption {
}
