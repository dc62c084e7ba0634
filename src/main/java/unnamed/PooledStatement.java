/*
 * Keeps a pool of reusable query argument holders keyed by capacity. acquire hands out the
 * smallest pooled holder that fits, or a new one, and release puts it back. Bind methods record a
 * type code and a value per 1-based index in parallel arrays. accept replays indices 1 to size
 * onto a Visitor, and bindTo uses it to feed a SupportSQLiteProgram. After release, the same
 * object can be returned by a later acquire.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements LabelledVisitable, Visitor, androidx.sqlite.db.SupportSQLiteQuery {
    /**
     * Shared by all threads and guarded by its own monitor. Being keyed by capacity, it holds at
     * most one statement per capacity; putting a second one with the same capacity replaces the
     * first.
     */
    public static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    public final int capacity;
    public volatile String sql;
    public int size;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    // Reuses the smallest pooled statement that can hold the given number of arguments.
    public static final PooledStatement acquire(String sql, int size) {
        TreeMap<Integer, PooledStatement> treeMap = POOL;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest capacity of at least size: with capacities 4 and 10
            // pooled, size 5 takes 10. The entry is removed under the lock, so two callers never
            // get the same statement. Only sql and size are reset; earlier bindings stay in the
            // arrays until they are overwritten.
            Map.Entry<Integer, PooledStatement> entry = treeMap.ceilingEntry(Integer.valueOf(size));
            if (entry != null) {
                treeMap.remove(entry.getKey());
                PooledStatement statement = entry.getValue();
                statement.getClass();
                statement.sql = sql;
                statement.size = size;
                return statement;
            }
        }
        // With no pooled statement large enough, a new one is made whose capacity equals size
        // exactly.
        PooledStatement statement = new PooledStatement(size);
        statement.sql = sql;
        statement.size = size;
        return statement;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindNull(int index) {
        // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob. A slot left at 0 is skipped by
        // accept.
        this.types[index] = 1;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override // unnamed.Visitor
    public final void bindString(String str, int index) {
        str.getClass();
        this.types[index] = 4;
        this.strings[index] = str;
    }

    @Override // unnamed.Visitor
    public final void bindBlob(byte[] bytes, int index) {
        this.types[index] = 5;
        this.blobs[index] = bytes;
    }

    @Override // unnamed.LabelledVisitable
    public final String getName() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        // A null sql goes to Preconditions3.fail instead of being returned.
        Preconditions3.fail("Required value was null.");
        return null;
    }

    @Override // unnamed.LabelledVisitable
    public final void accept(Visitor visitor) {
        int count = this.size;
        // Indices run from 1 to size inclusive; slot 0 of each array is never used. A size of 0
        // replays nothing.
        if (1 <= count) {
            int index = 1;
            while (true) {
                int type = this.types[index];
                if (type == 1) {
                    visitor.bindNull(index);
                } else if (type != 2) {
                    if (type == 3) {
                        visitor.bindDouble(this.doubles[index], index);
                    } else if (type == 4) {
                        String str = this.strings[index];
                        // A type-4 or type-5 slot with no value calls failNull and stops the
                        // replay, so later indices are not visited.
                        if (str == null) {
                            Preconditions3.failNull("Required value was null.");
                            return;
                        }
                        visitor.bindString(str, index);
                    } else if (type == 5) {
                        byte[] bytes = this.blobs[index];
                        if (bytes == null) {
                            Preconditions3.failNull("Required value was null.");
                            return;
                        }
                        visitor.bindBlob(bytes, index);
                    }
                } else {
                    visitor.bindLong(index, this.longs[index]);
                }
                if (index == count) {
                    return;
                }
                index++;
            }
        }
    }

    // Returns this statement to the pool, trimming the pool when it grows too large.
    public final void release() {
        TreeMap<Integer, PooledStatement> treeMap = POOL;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // When the pool passes 15 entries, entries are removed from the largest capacity
            // downward until 10 remain: 16 entries lose their 6 largest.
            if (treeMap.size() > 15) {
                int remaining = treeMap.size() - 10;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                it.getClass();
                while (true) {
                    int next = remaining - 1;
                    if (remaining <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    remaining = next;
                }
            }
        }
    }

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // One extra slot, so indices 1 to capacity fit.
        int length = capacity + 1;
        this.types = new int[length];
        this.longs = new long[length];
        this.doubles = new double[length];
        this.strings = new String[length];
        this.blobs = new byte[length][];
    }

    /** RoomSQLiteQuery's SupportSQLiteQuery side, so RoomDatabase.query runs it: its SQL. */
    @Override
    public final String getSql() {
        return getName();
    }

    @Override
    public final int getArgCount() {
        return this.size;
    }

    /** Replays the recorded bindings onto the real program. */
    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram program) {
        // The adapter moves each value to the (index, value) argument order of
        // SupportSQLiteProgram.
        accept(new Visitor() {
            @Override
            public void bindNull(int index) {
                program.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                program.bindLong(index, value);
            }

            @Override
            public void bindDouble(double value, int index) {
                program.bindDouble(index, value);
            }

            @Override
            public void bindString(String value, int index) {
                program.bindString(index, value);
            }

            @Override
            public void bindBlob(byte[] value, int index) {
                program.bindBlob(index, value);
            }

            @Override
            public void close() {
            }
        });
    }
}
