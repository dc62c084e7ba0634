package unnamed;

/** kotlinx's MutableStateFlow under its R8 name, as MutableStateFlowImpl implements it: a flow, a collector (emit), its value. */
public interface in5 extends cq1, dq1 {
    Object getValue();
}
