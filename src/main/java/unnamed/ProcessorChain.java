/*
 * Pushes a ByteBuffer through an ordered set of SampleProcessors, passing each one's output on to
 * the next. flush must run before queueInput: it selects the active processors and fills
 * outputBuffers, which queueInput and isEnded index in step with activeProcessors. Equality and
 * hashing follow the configured processors, not the active subset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ProcessorChain {
    public final BuilderFactory processors;
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    public ProcessorChain(BuilderFactory processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        SampleFormat sampleFormat = SampleFormat.NOT_SET;
        this.ended = false;
    }

    public final void flush() {
        ArrayList arrayList = this.activeProcessors;
        arrayList.clear();
        this.ended = false;
        // Each processor is flushed before isActive is asked, and only active ones join the chain,
        // so outputBuffers has one slot per active processor in configured order.
        for (int i = 0; i < this.processors.size(); i++) {
            SampleProcessor processor = (SampleProcessor) this.processors.get(i);
            processor.flush();
            if (processor.isActive()) {
                arrayList.add(processor);
            }
        }
        this.outputBuffers = new ByteBuffer[arrayList.size()];
        for (int i2 = 0; i2 <= getLastIndex(); i2++) {
            this.outputBuffers[i2] = ((SampleProcessor) arrayList.get(i2)).getOutput();
        }
    }

    public final int getLastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded() {
        return this.ended && ((SampleProcessor) this.activeProcessors.get(getLastIndex())).isEnded() && !this.outputBuffers[getLastIndex()].hasRemaining();
    }

    public final boolean hasOutput() {
        return !this.activeProcessors.isEmpty();
    }

    public final void queueInput(ByteBuffer byteBuffer) {
        boolean madeProgress = true;
        // Repeats full passes until a pass consumes no input and yields no output, so data can
        // ripple through several stages in one call.
        while (madeProgress) {
            madeProgress = false;
            for (int i = 0; i <= getLastIndex(); i++) {
                // A stage is fed only after the next stage has drained its current output.
                if (!this.outputBuffers[i].hasRemaining()) {
                    ArrayList arrayList = this.activeProcessors;
                    SampleProcessor processor = (SampleProcessor) arrayList.get(i);
                    if (processor.isEnded()) {
                        // An ended stage whose output is drained passes end of stream to its
                        // successor, so the end signal moves down the chain one stage at a time.
                        if (!this.outputBuffers[i].hasRemaining() && i < getLastIndex()) {
                            ((SampleProcessor) arrayList.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that is drained;
                        // later stages read the previous stage's output.
                        ByteBuffer input = i > 0 ? this.outputBuffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : SampleProcessor.EMPTY_BUFFER;
                        long remaining = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();
                        // Progress counts both consumed bytes and new output, so a stage that only
                        // emits pending output still keeps the loop going.
                        madeProgress |= remaining - input.remaining() > 0 || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessorChain)) {
                return false;
            }
            BuilderFactory builderFactory = this.processors;
            BuilderFactory otherFactory = ((ProcessorChain) obj).processors;
            if (builderFactory.size() != otherFactory.size()) {
                return false;
            }
            for (int i = 0; i < builderFactory.size(); i++) {
                // Processors are compared by identity and position, so the same instances in a
                // different order are unequal.
                if (builderFactory.get(i) != otherFactory.get(i)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.processors.hashCode();
    }
}
