package unnamed;

/** Compose's AndroidViewHolder under its R8 name, as PlayerUtils.holderForSemanticsId hands it out. */
public interface hf {
}
