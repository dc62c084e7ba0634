package unnamed;

/** A PesStreamWriter's packet buffer, as it creates it: the program's PCR PID (when known) and a flag. */
public final class PacketBuffer {
    public final Integer pcrPid;
    public final boolean flag;

    public PacketBuffer(Integer pcrPid, boolean flag) {
        this.pcrPid = pcrPid;
        this.flag = flag;
    }
}
