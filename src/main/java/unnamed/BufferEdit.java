package unnamed;

/** Compose's EditCommand (R8 name): one edit applied to the buffer. */
public interface BufferEdit {
    void applyTo(TextEditBuffer buffer);
}
