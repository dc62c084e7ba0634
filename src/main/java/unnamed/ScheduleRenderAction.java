/*
 * A Transform that carries six captured values and a kind; apply casts those values to whatever
 * types the kind needs. Only kind 2 does any work. It takes a SqlExecutor as the argument and
 * updates one recording row using a ProgressState code, an optional end Instant, a file path, an
 * error message, an optional Boolean and an id. Every other kind throws IllegalStateException
 * naming the kind.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ScheduleRenderAction implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ScheduleRenderAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Differs from the first constructor only in parameter order and type: the List comes first
     * and is stored as second.
     */
    public ScheduleRenderAction(List list, Object first, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.second = list;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Long nullLong = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                ProgressState progressState = (ProgressState) first;
                Instant instant2 = (Instant) second;
                String s = (String) third;
                String s2 = (String) fourth;
                Boolean b2 = (Boolean) fifth;
                String s3 = (String) sixth;
                SqlExecutor executor = (SqlExecutor) obj;
                // getClass raises NullPointerException for a null executor before any value is
                // bound.
                executor.getClass();
                String str = progressState.code;
                // The six slots follow the six placeholders in order: status, ends_at, file_path,
                // error_message, shares_connection, id.
                Object[] objArr = new Object[6];
                objArr[0] = str;
                // The instant is bound as whole epoch seconds, so 1.7 seconds after the epoch
                // binds 1. A null binds NULL, and COALESCE then keeps the stored ends_at.
                objArr[1] = instant2 != null ? Long.valueOf(instant2.getEpochSecond()) : null;
                objArr[2] = s;
                objArr[3] = s2;
                // A true Boolean binds 1, and false binds 0. A null binds NULL, which leaves
                // shares_connection unchanged through COALESCE.
                objArr[4] = b2 != null ? Long.valueOf(b2.booleanValue() ? 1L : 0L) : nullLong;
                objArr[5] = s3;
                // error_message has no COALESCE, so a null fourth value clears any stored message,
                // whereas null ends_at, file_path and shares_connection values keep their stored
                // ones.
                executor.execute("UPDATE recording\nSET status = ?,\n    ends_at = COALESCE(?, ends_at),\n    file_path = COALESCE(?, file_path),\n    error_message = ?,\n    shares_connection = COALESCE(?, shares_connection)\nWHERE id = ?", Objects2.asList(objArr));
                return unit;
            // Kinds 0, 1, 3-5 and the default are held out (ScheduleRenderActionCases, see README): their list, grid and
            // layout types are not in the tree.
            default:
                // Every kind except 2 reaches this branch, including negative values; kind 3, for
                // example, throws with the message "kind 3".
                throw new IllegalStateException("kind " + kind);
        }
    }
}
