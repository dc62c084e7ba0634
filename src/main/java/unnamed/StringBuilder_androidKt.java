package unnamed;

/** The three-part string concatenation R8 gave its own holder. */
public final class StringBuilder_androidKt {
    private StringBuilder_androidKt() {
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
