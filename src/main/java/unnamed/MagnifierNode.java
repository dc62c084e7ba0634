/*
 * Drives an Android Magnifier widget from a Compose modifier node. updateMagnifier resolves and
 * caches the density, takes the source centre from layoutSource and the size from getSize. It then
 * either places the widget, creating it through magnifierFactory on first use, or dismisses it
 * when either value is unspecified. createMagnifier replaces any current widget, and updateSize
 * reports size changes in dp to onSizeChanged. onAttach creates the drawJob channel that draw
 * signals after each draw of content, and onDetach dismisses and drops the widget so that the next
 * update builds a new one.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class MagnifierNode extends ComposableNode implements DrawModifierNode, LayoutAwareNode, SemanticsNode, ObserverModifierNode {
    public View anchorView;
    /**
     * Taken from the layout node on first use and then reused.
     */
    public Dispatcher density;
    public ValueHolder3 magnifier;
    public Dependent sizeLazy;
    /**
     * Stays null until the first size report, so the first measured size is always reported.
     */
    public PackedLong lastSize;
    public Sender drawJob;
    public PositionSource layoutSource;
    public SizeCallback onSizeChanged;
    public float cornerRadius;
    public boolean clipToBounds;
    public long center;
    public float width;
    public float height;
    public boolean clipping;
    public MagnifierFactory magnifierFactory;
    /**
     * The neverEqualPolicy makes every write count as a change, even when the same coordinates are
     * written again.
     */
    public final androidx.compose.runtime.MutableState placement;
    public long magnifierCenter;

    public MagnifierNode(PositionSource positionSource, SizeCallback sizeCallback, MagnifierFactory magnifierFactory) {
        this.layoutSource = positionSource;
        this.onSizeChanged = sizeCallback;
        this.cornerRadius = Float.NaN;
        this.clipToBounds = true;
        // Two packed NaN floats: an unspecified offset
        this.center = 9205357640488583168L;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.clipping = true;
        this.magnifierFactory = magnifierFactory;
        this.placement = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
        this.magnifierCenter = 9205357640488583168L;
    }

    public final void updateMagnifier() {
        Dispatcher density = this.density;
        if (density == null) {
            density = ColorUtil.requireLayoutNode(this).density;
            this.density = density;
        }
        long sourceCenter = ((Offset) this.layoutSource.resolve(density)).packedValue;
        // Both positions must be specified (not the packed NaN pair)
        if ((sourceCenter & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getSize()) != 9205357640488583168L) {
            this.magnifierCenter = Offset.offsetBy(getSize(), sourceCenter);
            // The widget is created lazily, only once both positions are known.
            if (this.magnifier == null) {
                createMagnifier();
            }
            ValueHolder3 magnifier = this.magnifier;
            if (magnifier != null) {
                long magnifierCenter = this.magnifierCenter;
                magnifier.update(this.cornerRadius, magnifierCenter, 9205357640488583168L);
            }
            updateSize();
            return;
        }
        // The widget is only dismissed, not dropped, so a later update with known positions reuses
        // it.
        this.magnifierCenter = 9205357640488583168L;
        ValueHolder3 magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.widget).dismiss();
        }
    }

    public final long getSize() {
        Dependent size = this.sizeLazy;
        // The derived size state is created once and cached for all later calls.
        if (size == null) {
            size = Lazies.derived(new MagnifierCallback(this, 2));
            this.sizeLazy = size;
        }
        return ((Offset) size.getValue()).packedValue;
    }

    public final void createMagnifier() {
        ValueHolder3 magnifier = this.magnifier;
        // Any existing widget is dismissed first, so that only the new one is shown.
        if (magnifier != null) {
            ((Magnifier) magnifier.widget).dismiss();
        }
        View view = this.anchorView;
        View anchor = this.anchorView = view == null ? Assertions.requireView(this) : view;
        Dispatcher density = this.density;
        Dispatcher resolvedDensity = this.density = density == null ? ColorUtil.requireLayoutNode(this).density : density;
        // Every setting is sent to the factory here; updateMagnifier resends only the corner
        // radius and the centre, so other settings reach the widget only through a new
        // createMagnifier call.
        this.magnifier = this.magnifierFactory.create(anchor, this.clipToBounds, this.center, this.width, this.height, this.clipping, resolvedDensity, this.cornerRadius);
        updateSize();
    }

    @Override
    public final void applySemantics(DrawScope2 state) {
        state.set(MagnifierKeys.MAGNIFIER_POSITION_KEY, new MagnifierCallback(this, 1));
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Content is drawn first, then a signal is offered on each draw; before onAttach the
        // channel is null and nothing is sent.
        drawScope.drawContent();
        Sender job = this.drawJob;
        if (job != null) {
            job.offer(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAttach() {
        observeReads();
        // A fresh channel is created on every attach.
        this.drawJob = Objects2.createChannel(0, 7, null);
        BuildersKt.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new ScopeBlock(this, null, 9), 1);
    }

    @Override
    public final void onDetach() {
        ValueHolder3 magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.widget).dismiss();
        }
        // Clearing the reference makes the next updateMagnifier create a new widget.
        this.magnifier = null;
    }

    @Override
    public final void observeReads() {
        Container.observe(this, new MagnifierCallback(this, 0));
    }

    @Override
    public final void setState(StateValue coordinates) {
        this.placement.setValue(coordinates);
    }

    public final void updateSize() {
        ValueHolder3 magnifier = this.magnifier;
        if (magnifier != null) {
            Dispatcher density = this.density;
            if (density != null) {
                long packedSize = magnifier.packedSize();
                PackedLong lastSize = this.lastSize;
                // The size is reported only when it differs from the last one reported; a widget
                // that keeps the same packed size triggers no further callbacks.
                if (lastSize == null || packedSize != lastSize.packedValue) {
                    SizeCallback callback = this.onSizeChanged;
                    if (callback != null) {
                        // The pixel size is converted to dp through the cached density.
                        long dpSize = density.toDpSize(SizeConversions.toSize(magnifier.packedSize()));
                        callback.accept(new DpSize(dpSize));
                    }
                    long currentSize = magnifier.packedSize();
                    this.lastSize = new PackedLong(currentSize);
                }
            }
        }
    }
}
