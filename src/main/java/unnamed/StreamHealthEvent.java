/*
 * Lists stream health events. Each constant's label is the same text as its name. getDescription
 * chooses a short text by the constant's position in the declaration list, and toNote passes that
 * text on unchanged.
 */
package unnamed;

public enum StreamHealthEvent {
    B1("B1"),
    B2("B2"),
    B3("B3"),
    B4("B4"),
    B5("B5"),
    B6("B6"),
    B7("B7"),
    B8("B8"),
    B9("B9"),
    B10("B10"),
    B11("B11"),
    B12("B12"),
    B13("B13"),
    B14("B14"),
    B15("B15"),
    B16("B16"),
    B17("B17"),
    B18("B18"),
    B19("B19"),
    B20("B20"),
    B21("B21"),
    B22("B22"),
    B23("B23"),
    B24("B24"),
    B25("B25"),
    B26("B26"),
    B27("B27"),
    B28("B28"),
    B29("B29"),
    B31("B31"),
    B32("B32"),
    B33("B33"),
    B34("B34"),
    B35("B35"),
    B36("B36");

    /**
     * Shared companion object, created once when the enum class initializes.
     */
    public static final ReasonCompanion Companion = new ReasonCompanion();
    public final String label;

    StreamHealthEvent(String str) {
        this.label = str;
    }

    public final String getDescription() {
        // The text is chosen by ordinal and not by name, so B31, the 30th constant, gets case 29.
        // Inserting or reordering constants changes which text each one gets unless the cases are
        // moved to match.
        switch (this.ordinal()) {
                      case 0:  return "Lieferpause, Vorrat trägt";
                      case 1:  return "Abriss";
                      case 2:  return "Backpressure";
                      case 3:  return "Vorrat fällt (low-buffer)";
                      case 4:  return "Vorrat < 3 s unter Fall (a)";
                      case 5:  return "Rate fällt (rate-drop)";
                      case 6:  return "Fall (a) Drosselung";
                      case 7:  return "Rate ≈ 0 — Verbindung tot";
                      case 8:  return "Rate < 0.90×";
                      case 9:  return "Rückstand ≥ 180 s";
                      case 10: return "Decoder gefallen";
                      case 11: return "Heilung gescheitert";
                      case 12: return "Server lehnt ab";
                      case 13: return "Slot-Ping-Pong";
                      case 14: return "Zombie";
                      case 15: return "Zeitbasis-Wechsel";
                      case 16: return "Zeitachse kaputt";
                      case 17: return "relay-failed";
                      case 18: return "end-file";
                      case 19: return "Bild steht trotz allem";
                      case 20: return "A/V-Riss";
                      case 21: return "Start scheitert";
                      case 22: return "pts-break-Sturm";
                      case 23: return "Netzwechsel";
                      case 24: return "Plattenbudget";
                      case 25: return "JIT";
                      case 26: return "Vorlauf";
                      case 27: return "Underrun";
                      case 28: return "Vordergrund-Verlust";
                      case 29: return "Server-Kante = eigene Position";
                      case 30: return "Formatwechsel im Strom";
                      case 31: return "Server-Scheibe";
                      case 32: return "Kanal instabil durch Anbieter";
                      case 33: return "A/V-Versatz nach Splice";
                      case 34: return "Quelle tot";
            // None of the 35 constants reaches this branch, since their ordinals run from 0 to 34.
            default: {
                Preconditions3.fail();
                return null;
            }
        }
    }

    /** The description as the journal's decision entries write it after the label. */
    public final String toNote() {
        return getDescription();
    }
}
