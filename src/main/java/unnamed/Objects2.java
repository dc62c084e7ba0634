package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin stdlib functions under a guessed holder name. */
public class Objects2 {
    /**
     * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with R8's default mask (bit 1 the
     * capacity: rendezvous, bit 2 the overflow: suspend, bit 4 no undelivered-element callback), as a Sender.
     */
    public static Sender createChannel(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new Sender(kotlinx.coroutines.channels.ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement));
    }


    protected Objects2() {
    }


    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List arg(Object element) {
        return CollectionsKt.listOf(element);
    }


    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }


    public static List args(Object... elements) {
        return CollectionsKt.listOf(elements);
    }


    /** Kotlin's index overflow check (throwIndexOverflow). */
    public static void fail() {
        CollectionsKt.throwIndexOverflow();
    }


    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }


    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }


    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The same under the name VodItemRecord calls. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** kotlin.jvm.internal.Intrinsics.compare. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }


    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }


    public static List listOfArgs(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin.comparisons.compareValues: nulls first, else compareTo. */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** listOf(element): one SQL argument (TimeWindow). */
    public static List singleArg(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) over an array (TimeWindow). */
    public static List fromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(first, second): two SQL arguments (TimeWindow's keyset pages: last id, page size). */
    public static List fromArray(Object first, Object second) {
        return CollectionsKt.listOf(first, second);
    }


    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }


    /** Kotlin's count overflow check (throwCountOverflow). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }


    /** Kotlin's buildList: the builder (createListBuilder) and its read-only result (build). */
    public static List newList() {
        return CollectionsKt.createListBuilder();
    }


    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }


    /** Arrays.asList as Kotlin's listOf(vararg) uses it. */
    public static List arrayToList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** arrayToList under the name the dropdown menu's provider calls. */
    public static List asList(Object[] elements) {
        return arrayToList(elements);
    }


    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }


    public static java.util.ArrayList mutableListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** mutableListOf of one element (ProviderLookup's search arguments). */
    public static java.util.ArrayList mutableListOf(Object element) {
        java.util.ArrayList list = new java.util.ArrayList();
        list.add(element);
        return list;
    }

    /** listOf over an array under the name SqlTransaction calls. */
    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf of one element under the name ProviderLookup calls. */
    public static List listOfSingle(Object element) {
        return listOfOne(element);
    }


    public static void checkIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin's collection toArray (CollectionToArray). */
    public static Object[] toArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static List singleton(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Whether [a] is [b] (a singleton result), null-safe. */
    public static boolean isInstanceOf(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean k(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** The suspend function ResumableContinuation3 re-enters (it never returns a value); its body is not in the tree. */
    public static Object runSuspending(kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("Objects2.runSuspending: the suspend function ResumableContinuation3 re-enters is not in the tree");
    }

    /** kotlin's arrayListOf(vararg elements). */
    public static java.util.ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** areEqual, under the name MultiTaskRunnable calls. */
    public static boolean valuesEqual(Object a, Object b) {
        return areEqual(a, b);
    }
}
