package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The provider fallback's candidate order: the lists' order first, then the tier nearest the origin's. */
class ProviderFallbackRankingTest {
    private fun channel(id: Long, provider: String, quality: String?) =
        Channel(id, provider, null, "Nachrichten 24", "nachrichten 24", "http://$provider/$id.ts", "nachrichten24.de", null, quality, 0)

    @Test
    fun listOrderComesFirstThenTheNearestTier() {
        // The origin plays FHD (rank 4); lists in the order A, B.
        val bUhd = channel(1, "B", "UHD")
        val aUhd = channel(2, "A", "UHD")
        val aSd = channel(3, "A", "SD")
        val aFhd = channel(4, "A", "FHD")
        val aHd = channel(5, "A", "HD")
        val order = DelegatingComparator(1, RankComparator(RankKey(4), mapOf("A" to 0, "B" to 1), 0))
        assertEquals(listOf(aFhd, aHd, aSd, aUhd, bUhd), listOf(bUhd, aUhd, aSd, aFhd, aHd).sortedWith(order))
    }
}
