/*
 * Builds a batch of TrackCandidate requests for one filter, and all entries share a single
 * SelectionConstraint and that filter's offset.
 */
package unnamed;

public final class TaskBuilder implements RequestBatchFactory {

    public final TrackSelectionController source;
    public final ThumbnailConfig sampler;
    public final boolean useFastPath;
    public final int[] offsets;

    public TaskBuilder(TrackSelectionController source, ThumbnailConfig sampler, boolean useFastPath, int[] batchOffset) {
        this.source = source;
        this.sampler = sampler;
        this.useFastPath = useFastPath;
        this.offsets = batchOffset;
    }

    @Override
    public final BatchResult createRequests(int filterIndex, RequestBatch requestedParameters, int[] sizes) {
        SelectionConstraint expr = new SelectionConstraint(this.source, this.sampler);

        int offset = this.offsets[filterIndex];

        ResultBuilder builder = ImmutableList2.builder();
        // Creates one candidate per requested index, each with its own size. sizes must have at
        // least requestedParameters.length entries, and filterIndex must be a valid index into
        // offsets.
        for (int i = 0; i < requestedParameters.length; i++) {
            int size = sizes[i];
            builder.add(new TrackCandidate(filterIndex, requestedParameters, i, this.sampler, size, this.useFastPath, expr, offset));
        }

        return builder.build();
    }
}
