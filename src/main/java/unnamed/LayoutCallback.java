/*
 * Callback pair: one takes parsed bytes, the other reads input into output.
 */
package unnamed;

public interface LayoutCallback {

    void onStart(ParsableByteArray data);

    void onRender(ExtractorInput input, ExtractorOutput output, TrackIdTable trackIds);
}
