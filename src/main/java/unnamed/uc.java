package unnamed;

/** Compose's AndroidParagraphIntrinsics under its R8 name: only handed to the paragraph (qc) that lays it out. */
public final class uc {
}
