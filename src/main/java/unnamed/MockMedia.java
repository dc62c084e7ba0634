/*
 * Value holder for a media item's title, year and genre, with equality, hash and text built from
 * all three.
 */
package unnamed;

public final class MockMedia {
    public final int year;
    public final String title;
    public final String genre;
    public MockMedia(int year, String title, String genre) {
        // A null genre fails here with NullPointerException, so genre is never null afterwards.
        genre.getClass();
        this.title = title;
        this.year = year;
        this.genre = genre;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MockMedia) {
            MockMedia mockMedia = (MockMedia) other;
            return this.title.equals(mockMedia.title) && this.year == mockMedia.year && ByteUtils.areEqual(this.genre, mockMedia.genre);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the title hash, the year and the genre hash, the same three fields that equals
        // compares, so equal objects hash alike.
        return this.genre.hashCode() + StringHelpers.combineHash(this.year, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MockMedia(title=" + this.title + ", year=" + this.year + ", genre=" + this.genre + ')';
    }
}
