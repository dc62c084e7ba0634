package unnamed;

/** Something holding a resource that is given back once (TaskRunnable case 1, through ColorUtil.release). */
public interface Releasable {
    void release();
}
