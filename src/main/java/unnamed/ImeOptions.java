/*
 * Immutable keyboard settings for a text field, with a shared Default; the integer codes are
 * turned into names only in toString.
 */
package unnamed;

public final class ImeOptions {

    /**
     * Default is multi-line, with capitalization 0, autocorrect on, keyboard type and action code
     * 1, and no hint locales.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, LocaleList.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Compares every field, with the locale list compared by value.
        if (other instanceof ImeOptions that) {
            if (this.singleLine != that.singleLine) return false;
            if (this.capitalization != that.capitalization) return false;
            if (this.autoCorrect != that.autoCorrect) return false;
            else if (this.keyboardType != that.keyboardType) return false;
            else if (this.imeAction != that.imeAction) return false;
            return Objects2.equal(this.hintLocales, that.hintLocales);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields into a running hash based on 31; the imeAction step uses 961, which is
        // 31 squared, and the locale list's hash is then added without another multiply.
        int hash = Boolean.hashCode(this.singleLine) * 31;
        hash = BoolHashing.mixBoolean(HashHelpers.mixInt(this.capitalization, hash, 31), 31, this.autoCorrect);
        hash = HashHelpers.mixInt(this.keyboardType, hash, 31);
        hash = HashHelpers.mixInt(this.imeAction, hash, 961);
        return this.hintLocales.list.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Each integer code is mapped to a readable name by its own helper before formatting.
        String capitalizationName = Capitalization.name(this.capitalization);
        String keyboardTypeName = Container.keyboardTypeName(this.keyboardType);
        String imeActionName = ImeActionNames.name(this.imeAction);
        // platformImeOptions is printed as a fixed null, because no such field exists here.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationName + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeName + ", imeAction=" + imeActionName + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
