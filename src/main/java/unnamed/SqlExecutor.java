/*
 * Runs SQL through statements obtained from ConnectionOpener.prepare. bindArgs copies Java values
 * into 1-based parameter positions; execute, executeBatch, insertAll and query each prepare one
 * statement, drive it through BundledSQLiteStatementKt calls and hand it to jv6.n together with
 * any thrown error, or null on success. query turns result rows into column-name maps, queryLong
 * and queryString pick a single value out of those, and changes and lastInsertRowId are built on
 * queryLong. executeScript splits script text into separate statements and passes each in turn to
 * execute.
 */
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SqlExecutor implements Database {

    public final ConnectionOpener connectionOpener;

    public SqlExecutor(ConnectionOpener connectionOpener) {
        this.connectionOpener = connectionOpener;
    }

    /**
     * Element i of the list goes to parameter position i + 1, so ["a", 5] puts "a" at 1 and 5 at
     * 2. Integer, Long and Boolean share the long call c, Double and Float share b, null uses d
     * and byte[] uses a; any other type throws IllegalStateException naming its class, and
     * positions bound before that element stay bound.
     */
    public static void bindArgs(ConnectionOpener statement, List list) {
        long pointer = statement.pointer;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int position = index + 1;
            // index turns negative only after more than Integer.MAX_VALUE elements; that case goes
            // to og2.A0 and then throw null, so binding stops there.
            if (index < 0) {
                og2.A0();
                throw null;
            }
            if (next == null) {
                // Throughout this class statement.checkOpen() is called before every
                // BundledSQLiteStatementKt call that uses the pointer.
                statement.checkOpen();
                BundledSQLiteStatementKt.d(position, pointer);
            } else if (next instanceof String) {
                String str = (String) next;
                statement.checkOpen();
                BundledSQLiteStatementKt.e(pointer, position, str);
            } else if (next instanceof Integer) {
                // Integers are widened to long so they go through the same call as Long values.
                long intValue = ((Number) next).intValue();
                statement.checkOpen();
                BundledSQLiteStatementKt.c(pointer, position, intValue);
            } else if (next instanceof Long) {
                long longValue = ((Number) next).longValue();
                statement.checkOpen();
                BundledSQLiteStatementKt.c(pointer, position, longValue);
            } else if (next instanceof Boolean) {
                // Booleans are stored as integers: true binds 1 and false binds 0.
                long flag = ((Boolean) next).booleanValue() ? 1L : 0L;
                statement.checkOpen();
                BundledSQLiteStatementKt.c(pointer, position, flag);
            } else if (next instanceof Double) {
                double doubleValue = ((Number) next).doubleValue();
                statement.checkOpen();
                BundledSQLiteStatementKt.b(pointer, position, doubleValue);
            } else if (next instanceof Float) {
                // A Float is widened to double before binding, so 0.1f arrives as
                // 0.10000000149011612 rather than 0.1.
                double floatValue = ((Number) next).floatValue();
                statement.checkOpen();
                BundledSQLiteStatementKt.b(pointer, position, floatValue);
            } else {
                if (!(next instanceof byte[])) {
                    throw new IllegalStateException(("Nicht unterst\u00fctzter Bindungstyp: " + String.valueOf(next.getClass())).toString());
                }
                byte[] bytes = (byte[]) next;
                statement.checkOpen();
                BundledSQLiteStatementKt.a(pointer, position, bytes);
            }
            index = position;
        }
    }

    /** {@link #changes} under the name SqlTransaction calls. */
    public final long changes2() {
        return changes();
    }

    /**
     * Reads SELECT changes() through queryLong and falls back to 0 when queryLong yields null,
     * meaning no row or a value that is not a Long.
     */
    public final long changes() {
        Long count = queryLong("SELECT changes()", jh1.c);
        if (count != null) {
            return count.longValue();
        }
        return 0L;
    }

    /**
     * Binds the list once, then calls p until it returns false; any rows produced are never read.
     */
    public final void execute(String str, List list) {
        ConnectionOpener statement = this.connectionOpener.prepare(str);
        try {
            bindArgs(statement, list);
            do {
                statement.checkOpen();
            } while (BundledSQLiteStatementKt.p(statement.pointer));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                jv6.n(statement, th);
            }
        }
        jv6.n(statement, null);
    }

    /**
     * One prepared statement is reused for every argument list: each list is bound, p is called
     * until it returns false, then o and f run on the pointer before the next list. An empty
     * iterable executes nothing, but the statement is still prepared and passed to jv6.n.
     */
    public final void executeBatch(String str, Iterable iterable) {
        ConnectionOpener statement = this.connectionOpener.prepare(str);
        long pointer = statement.pointer;
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bindArgs(statement, (List) it.next());
                do {
                    statement.checkOpen();
                } while (BundledSQLiteStatementKt.p(pointer));
                statement.checkOpen();
                BundledSQLiteStatementKt.o(pointer);
                statement.checkOpen();
                BundledSQLiteStatementKt.f(pointer);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                jv6.n(statement, th);
            }
        }
        jv6.n(statement, null);
    }

    /** Runs the statement once per argument list and collects the first column of the first row of each run. */
    public final ArrayList insertAll(String str, SourceIterable sourceIterable) {
        ArrayList arrayList = new ArrayList();
        ConnectionOpener statement = this.connectionOpener.prepare(str);
        long pointer = statement.pointer;
        try {
            // sourceIterable.source must be an IterableSource; any other type fails the cast
            // inside the try, so jv6.n still receives the statement and the error.
            Iterator it = ((IterableSource) sourceIterable.source).iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                bindArgs(statement, list);
                // noRow stays true until the first row, and only that row's first column is
                // recorded; later rows are stepped past, so three argument lists give exactly
                // three entries in order.
                boolean noRow = true;
                while (true) {
                    statement.checkOpen();
                    if (!BundledSQLiteStatementKt.p(pointer)) {
                        break;
                    }
                    if (noRow) {
                        statement.checkOpen();
                        noRow = false;
                        arrayList.add(Long.valueOf(BundledSQLiteStatementKt.m(0, pointer)));
                    }
                }
                // A run that yields no row aborts the whole loop with an IllegalStateException
                // carrying the SQL text, and the values collected so far are not returned.
                if (noRow) {
                    throw new IllegalStateException(("Anweisung lieferte keine Zeile: " + str).toString());
                }
                statement.checkOpen();
                BundledSQLiteStatementKt.o(pointer);
                statement.checkOpen();
                BundledSQLiteStatementKt.f(pointer);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                jv6.n(statement, th);
            }
        }
        jv6.n(statement, null);
        return arrayList;
    }

    /** Splits a script on top-level semicolons (ignoring -- comments, quoted text and CASE/BEGIN ... END blocks) and runs each statement. */
    public final void executeScript(String str) {
        // Scanner state: inComment lasts until the next newline, inString until the next single
        // quote, and depth counts open CASE or BEGIN blocks; semicolons split statements only when
        // all three are off.
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        int index = 0;
        boolean inComment = false;
        boolean inString = false;
        int depth = 0;
        while (index < str.length()) {
            char ch = str.charAt(index);
            // Comment characters, including the newline that ends the comment, are never copied
            // into the statement text.
            if (inComment) {
                if (ch == '\n') {
                    inComment = false;
                }
            } else if (inString) {
                // Quoted text is copied verbatim, so 'a;b' keeps its semicolon, and a doubled
                // quote as in 'it''s' closes and immediately reopens the string while both quotes
                // are still copied.
                sb.append(ch);
                if (ch == '\'') {
                    inString = false;
                }
            } else {
                // Only two dashes outside a string start a comment; a single dash falls through
                // and is appended as an ordinary character.
                if (ch == '-') {
                    int nextIndex = index + 1;
                    if (nextIndex < str.length() && str.charAt(nextIndex) == '-') {
                        index += 2;
                        inComment = true;
                        continue;
                    }
                }
                if (ch == '\'') {
                    sb.append(ch);
                    index++;
                    inString = true;
                    continue;
                }
                // Whole identifiers are consumed at once, so keywords inside longer names such as
                // END_DATE or CASES never change depth.
                if (Character.isLetter(ch)) {
                    int end = index;
                    while (end < str.length() && (Character.isLetterOrDigit(str.charAt(end)) || str.charAt(end) == '_')) {
                        end++;
                    }
                    String word = str.substring(index, end);
                    String upper = word.toUpperCase(Locale.ROOT);
                    int hash = upper.hashCode();
                    // The hash comparison only prefilters the word before the equals checks. In
                    // CREATE TRIGGER t AFTER INSERT ON x BEGIN UPDATE y SET a=1; END; the BEGIN
                    // raises depth to 1, the inner semicolon is kept, END returns depth to 0 and
                    // the last semicolon splits; a plain BEGIN; at the start of a statement does
                    // not count as a block.
                    if (hash != 68795) {
                        // CASE, and a BEGIN that does not start the statement, open a block, matched
                        // case-insensitively. A stray END at depth 0 is ignored, so depth never goes negative.
                        if (hash == 2061104 ? upper.equals("CASE") : hash == 63078537 && upper.equals("BEGIN") && sb.toString().trim().length() > 0) {
                            depth++;
                        }
                    } else if (upper.equals("END") && depth > 0) {
                        depth--;
                    }
                    sb.append(word);
                    index = end;
                    continue;
                }
                // At depth 0 a semicolon ends the statement; the buffer passed through pq5.B0 is
                // kept only if non-empty, so ";;" adds nothing.
                if (ch == ';' && depth == 0) {
                    String statement = pq5.B0(sb.toString()).toString();
                    if (statement.length() > 0) {
                        arrayList.add(statement);
                    }
                    sb.setLength(0);
                } else {
                    sb.append(ch);
                }
            }
            index++;
        }
        // Trailing text after the last semicolon is still collected and executed as a final
        // statement.
        String string = pq5.B0(sb.toString()).toString();
        if (string.length() > 0) {
            arrayList.add(string);
        }
        // Statements run in order through execute with jh1.c as arguments; an exception from one
        // stops the remaining ones.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            execute((String) it.next(), jh1.c);
        }
    }

    /**
     * Reads SELECT last_insert_rowid() through queryLong, returning 0 when that yields null.
     */
    public final long lastInsertRowId() {
        Long rowId = queryLong("SELECT last_insert_rowid()", jh1.c);
        if (rowId != null) {
            return rowId.longValue();
        }
        return 0L;
    }

    /**
     * Column count and names are read once through i and j before stepping; each row then becomes
     * a LinkedHashMap in column order. If two columns share a name, the later value replaces the
     * earlier one and the map has fewer entries than columns.
     */
    public final ArrayList query(String str, List list) {
        ArrayList arrayList = new ArrayList();
        ConnectionOpener statement = this.connectionOpener.prepare(str);
        long pointer = statement.pointer;
        try {
            bindArgs(statement, list);
            statement.checkOpen();
            int columnCount = BundledSQLiteStatementKt.i(pointer);
            kotlin.ranges.IntRange columns = ik2.T(0, columnCount);
            ArrayList columnNames = new ArrayList(xe0.H0(columns, 10));
            Iterator iterator = columns.iterator();
            while (iterator.hasNext()) {
                int column = ((kotlin.collections.IntIterator) iterator).nextInt();
                statement.checkOpen();
                columnNames.add(BundledSQLiteStatementKt.j(column, pointer));
            }
            while (true) {
                statement.checkOpen();
                if (!BundledSQLiteStatementKt.p(pointer)) {
                    break;
                }
                Map row = new LinkedHashMap(columnCount);
                for (int column = 0; column < columnCount; column++) {
                    Object name = columnNames.get(column);
                    statement.checkOpen();
                    int columnType = BundledSQLiteStatementKt.k(column, pointer);
                    Object value;
                    // Type codes 1 to 4 select m, l, n or h, and any other code stores null under
                    // the column name. Code 1 uses m, the same call insertAll boxes as Long, so
                    // such values arrive as Long for queryLong.
                    if (columnType != 1) {
                        if (columnType != 2) {
                            if (columnType != 3) {
                                if (columnType != 4) {
                                    value = null;
                                } else {
                                    statement.checkOpen();
                                    value = BundledSQLiteStatementKt.h(column, pointer);
                                }
                            } else {
                                statement.checkOpen();
                                value = BundledSQLiteStatementKt.n(column, pointer);
                            }
                        } else {
                            statement.checkOpen();
                            value = BundledSQLiteStatementKt.l(column, pointer);
                        }
                    } else {
                        statement.checkOpen();
                        value = BundledSQLiteStatementKt.m(column, pointer);
                    }
                    row.put(name, value);
                }
                arrayList.add(row);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                jv6.n(statement, th);
            }
        }
        jv6.n(statement, null);
        return arrayList;
    }

    /**
     * Applies we0.b1 to the rows and we0.a1 to that map's values, and returns the result only if
     * it is a Long; text, floating values or a null from either helper give null.
     */
    public final Long queryLong(String str, List list) {
        Map map = (Map) we0.b1(query(str, list));
        Collection values;
        Object first;
        if (map != null && (values = map.values()) != null) {
            first = we0.a1((Iterable) values);
        } else {
            first = null;
        }
        if (first instanceof Long) {
            return (Long) first;
        }
        return null;
    }

    /**
     * Same lookup as queryLong, but the picked value is returned only when it is a String.
     */
    public final String queryString(String str, List list) {
        Map map = (Map) we0.b1(query(str, list));
        Collection values;
        Object first;
        if (map != null && (values = map.values()) != null) {
            first = we0.a1((Iterable) values);
        } else {
            first = null;
        }
        if (first instanceof String) {
            return (String) first;
        }
        return null;
    }

    /** query under the name the merged cases call. */
    public final ArrayList queryRows(String str, List list) {
        return query(str, list);
    }
}
