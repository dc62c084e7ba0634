/*
 * Holds a float array with a kind tag, plus a static parser that turns SVG-style path data into a
 * list of path node objects. parsePathData walks the string one command letter at a time. It reads
 * the numbers after each letter into the adaptation's values array, growing that array as needed,
 * and then turns those numbers into nodes in fixed-size groups. The values array is shared scratch
 * space that every call overwrites, so it must be non-empty whenever the string holds numbers. The
 * static bradford instance carries nine constants and prints as "Bradford".
 */
package unnamed;

import java.util.ArrayList;

public final class ChromaticAdaptation {
    public static final ChromaticAdaptation bradford = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 for instances built from an array and 1 for the no-argument constructor; toString prints
     * "Bradford" for every kind-0 instance, not only the shared one.
     */
    public final int kind;
    /**
     * Scratch buffer for parsed numbers; parsePathData may swap in a larger copy, so a reference
     * taken before a parse may no longer be the live array afterwards.
     */
    public float[] values;

    public ChromaticAdaptation(float[] values) {
        this.kind = 0;
        this.values = values;
    }

    public ChromaticAdaptation() {
        this.kind = 1;
    }

    /**
     * Returns nodes in the order their commands appear; an empty or blank string gives an empty
     * list, non-letters before the first command are skipped, and an unrecognised letter throws
     * IllegalArgumentException.
     */
    public static ArrayList parsePathData(ChromaticAdaptation adaptation, String str) {
        ArrayList nodes = new ArrayList();
        int length = str.length();
        int index;
        // Trim leading and trailing whitespace
        for (index = 0; index < length && Objects2.compare(str.charAt(index), 32) <= 0; index++) {
        }
        for (; length > index && Objects2.compare(str.charAt(length - 1), 32) <= 0; length--) {
        }
        // Number of values the current command has read into the buffer so far.
        int count = 0;
        while (index < length) {
            int pos;
            char command;
            // Look for the next command letter; 'e' belongs to number exponents
            while (true) {
                pos = index + 1;
                command = str.charAt(index);
                // OR-ing 0x20 lowercases ASCII letters, and the product is not positive only
                // between 'a' (97) and 'z' (122); for 'M' (77) this gives 109, and
                // (109-122)*(109-97) = -156 counts as a command, while for digit '5' (53) it gives
                // (-69)*(-44) = 3036 and is skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without finding a letter ends parsing: command becomes '\0' and
                // pos equals length.
                if (pos >= length) {
                    command = '\0';
                    break;
                }
                index = pos;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close commands, whether Z or z, take no numbers, so argument reading is skipped;
                // count keeps the previous command's value, which the close case does not read.
                if (lower != 122) {
                    for (; pos < length && Objects2.compare(str.charAt(pos), 32) <= 0; pos++) {
                    }
                    boolean isArc = lower == 97;
                    // count restarts for each command, and isArc turns on single-character flag
                    // reading for a and A.
                    count = 0;
                    float number;
                    do {
                        long result;
                        // The two arc flags may be written as single digits without separators
                        if (isArc && 3 <= count && count < 5) {
                            // For "a5 5 0 105 5" the digits 1 and 0 are read as the two flags,
                            // which gives the seven values 5, 5, 0, 1, 0, 5, 5.
                            result = PolyNoiseSampler.parseFloat(pos, Math.min(pos + 1, length), str);
                        } else {
                            result = PolyNoiseSampler.parseFloat(pos, length, str);
                        }
                        // parseFloat packs the index after the number into the high 32 bits and
                        // the float's bits into the low 32; a NaN float means no number was found
                        // at pos, and it ends this command's arguments.
                        pos = (int) (result >>> 32);
                        number = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            float[] buffer = adaptation.values;
                            int next = count + 1;
                            buffer[count] = number;
                            // The buffer doubles as soon as it is full: a 4-slot buffer becomes 8
                            // slots right after its fourth value is stored, so the next write
                            // always fits.
                            if (next >= buffer.length) {
                                System.arraycopy(buffer, 0, adaptation.values = new float[next * 2], 0, buffer.length);
                            }
                            count = next;
                        }
                        // Whitespace and commas between numbers are skipped alike, so "10,20" and
                        // "10 20" parse the same way.
                        for (; pos < length && (Objects2.compare(str.charAt(pos), 32) <= 0 || str.charAt(pos) == ','); pos++) {
                        }
                    } while (pos < length && !Float.isNaN(number));
                }
                float[] args = adaptation.values;
                // Each case takes numbers in groups of its arity and ignores a short tail; L with
                // five numbers yields LineTo(n0,n1) and LineTo(n2,n3) and drops the fifth.
                switch (command) {
                    case 'A':
                        for (int i = 0; i <= count - 7; i += 7) {
                            // A flag argument counts as true whenever it is nonzero.
                            nodes.add(new ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    case 'C':
                        for (int i = 0; i <= count - 6; i += 6) {
                            nodes.add(new CubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    case 'H':
                        for (int i = 0; i <= count - 1; i++) {
                            nodes.add(new HorizontalTo(args[i]));
                        }
                        break;
                    case 'L':
                        for (int i = 0; i <= count - 2; i += 2) {
                            nodes.add(new LineTo(args[i], args[i + 1]));
                        }
                        break;
                    case 'M':
                        // A move with fewer than two numbers adds no node at all.
                        if (count - 2 >= 0) {
                            nodes.add(new PathMoveTo(args[0], args[1]));
                            // Further coordinate pairs after a move are implicit line commands
                            for (int i = 2; i <= count - 2; i += 2) {
                                nodes.add(new LineTo(args[i], args[i + 1]));
                            }
                        }
                        break;
                    case 'Q':
                        for (int i = 0; i <= count - 4; i += 4) {
                            nodes.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 'S':
                        for (int i = 0; i <= count - 4; i += 4) {
                            nodes.add(new SmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 'T':
                        for (int i = 0; i <= count - 2; i += 2) {
                            nodes.add(new ReflectiveQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    case 'V':
                        for (int i = 0; i <= count - 1; i++) {
                            nodes.add(new VerticalToSegment(args[i]));
                        }
                        break;
                    case 'Z':
                    case 'z':
                        nodes.add(PathClose.INSTANCE);
                        break;
                    case 'a':
                        for (int i = 0; i <= count - 7; i += 7) {
                            nodes.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    case 'c':
                        for (int i = 0; i <= count - 6; i += 6) {
                            nodes.add(new RelativeCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    case 'h':
                        for (int i = 0; i <= count - 1; i++) {
                            nodes.add(new RelativeHorizontalTo(args[i]));
                        }
                        break;
                    case 'l':
                        for (int i = 0; i <= count - 2; i += 2) {
                            nodes.add(new RelativeLineTo(args[i], args[i + 1]));
                        }
                        break;
                    case 'm':
                        if (count - 2 >= 0) {
                            nodes.add(new RelativeMoveTo(args[0], args[1]));
                            for (int i = 2; i <= count - 2; i += 2) {
                                nodes.add(new RelativeLineTo(args[i], args[i + 1]));
                            }
                        }
                        break;
                    case 'q':
                        for (int i = 0; i <= count - 4; i += 4) {
                            nodes.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 's':
                        for (int i = 0; i <= count - 4; i += 4) {
                            nodes.add(new RelativeSmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 't':
                        for (int i = 0; i <= count - 2; i += 2) {
                            nodes.add(new RelativeReflectiveQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    case 'v':
                        for (int i = 0; i <= count - 1; i++) {
                            nodes.add(new RelativeVerticalTo(args[i]));
                        }
                        break;
                    // Any other letter, such as B, throws, and the check comes only after that
                    // letter's numbers have been read.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes right after the last consumed number and its separators.
                index = pos;
            } else {
                // Here pos equals length, so the outer loop ends.
                index = pos;
            }
        }
        return nodes;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
