package unnamed;

/** bctls's provider SSLSocket (R8 name): its parameters (x) and session (v). */
public interface mj4 {
    zt x();

    st v();
}
