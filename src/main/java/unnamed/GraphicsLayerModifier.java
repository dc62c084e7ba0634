/*
 * A node element that describes a graphics layer through nineteen values: scale, alpha,
 * translation, shadow elevation, rotation, camera distance, transform origin, shape, clip, two
 * shadow colours, compositing strategy, blend mode, colour filter and outsets. create builds a
 * LayerPropertiesNode with those values and attaches a LayerUpdater that refers back to that node.
 * update copies the values onto an existing node and, when the node is attached, asks the wrapped
 * coordinator to refresh its layer with that same updater. equals and hashCode cover all nineteen
 * values, so two elements with the same settings are interchangeable.
 */
package unnamed;

final class GraphicsLayerModifier extends NodeElement {
    public final int blendMode;
    public final float cameraDistance;
    public final TintFilter colorFilter;
    public final int compositingStrategy;
    public final long ambientShadowColor;
    public final float alpha;
    public final boolean clip;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float scaleX;
    public final float scaleY;
    public final float shadowElevation;
    public final Theme shape;
    public final float translationX;
    public final float translationY;
    /**
     * A packed long rather than a pair of floats; it is compared through Status2.sameOrigin and
     * printed through Status2.describe.
     */
    public final long transformOrigin;
    public final LayerOutsets outsets;
    public final long spotShadowColor;

    /**
     * Parameters are stored one to one with no checks. shape and outsets are dereferenced later in
     * hashCode, so they must not be null, while colorFilter may be null.
     */
    public GraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Theme shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, TintFilter colorFilter, LayerOutsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public final ComposableNode create() {
        // A new node receives every value before its layerBlock is set, so the updater is built
        // around a node that is already filled in.
        LayerPropertiesNode layerNode = new LayerPropertiesNode();
        float f = this.scaleX;
        float f2 = this.scaleY;
        float f3 = this.alpha;
        float f4 = this.translationX;
        float f5 = this.translationY;
        float f6 = this.shadowElevation;
        float f7 = this.rotationX;
        float f8 = this.rotationY;
        float f9 = this.rotationZ;
        float f10 = this.cameraDistance;
        long j = this.transformOrigin;
        Theme shape = this.shape;
        boolean z = this.clip;
        long j2 = this.ambientShadowColor;
        long j3 = this.spotShadowColor;
        int i = this.compositingStrategy;
        int i2 = this.blendMode;
        TintFilter tintFilter = this.colorFilter;
        LayerOutsets layerOutsets = this.outsets;
        layerNode.scaleX = f;
        layerNode.scaleY = f2;
        layerNode.alpha = f3;
        layerNode.translationX = f4;
        layerNode.translationY = f5;
        layerNode.shadowElevation = f6;
        layerNode.rotationX = f7;
        layerNode.rotationY = f8;
        layerNode.rotationZ = f9;
        layerNode.cameraDistance = f10;
        layerNode.transformOrigin = j;
        layerNode.shape = shape;
        layerNode.clip = z;
        layerNode.ambientShadowColor = j2;
        layerNode.spotShadowColor = j3;
        layerNode.compositingStrategy = i;
        layerNode.blendMode = i2;
        layerNode.colorFilter = tintFilter;
        layerNode.outsets = layerOutsets;
        // The updater gets both the constant 2 and the node it will serve. update reuses this
        // stored instance instead of making a new one.
        layerNode.layerBlock = new LayerUpdater(2, layerNode);
        return layerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity shortcut that skips the nineteen comparisons when the element is compared
        // with itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GraphicsLayerModifier)) {
            return false;
        }
        GraphicsLayerModifier graphicsLayerModifier = (GraphicsLayerModifier) obj;
        // The floats use Float.compare rather than ==. As a result NaN equals NaN and 0.0f differs
        // from -0.0f, which matches how Float.hashCode treats them. The origin goes through
        // Status2.sameOrigin, the colours through Longs.equal, the ints and the boolean through
        // ==, and the object values through Objects2.equal.
        if (Float.compare(this.scaleX, graphicsLayerModifier.scaleX) == 0 && Float.compare(this.scaleY, graphicsLayerModifier.scaleY) == 0 && Float.compare(this.alpha, graphicsLayerModifier.alpha) == 0 && Float.compare(this.translationX, graphicsLayerModifier.translationX) == 0 && Float.compare(this.translationY, graphicsLayerModifier.translationY) == 0 && Float.compare(this.shadowElevation, graphicsLayerModifier.shadowElevation) == 0 && Float.compare(this.rotationX, graphicsLayerModifier.rotationX) == 0 && Float.compare(this.rotationY, graphicsLayerModifier.rotationY) == 0 && Float.compare(this.rotationZ, graphicsLayerModifier.rotationZ) == 0 && Float.compare(this.cameraDistance, graphicsLayerModifier.cameraDistance) == 0 && Status2.sameOrigin(this.transformOrigin, graphicsLayerModifier.transformOrigin) && Objects2.equal(this.shape, graphicsLayerModifier.shape) && this.clip == graphicsLayerModifier.clip && Longs.equal(this.ambientShadowColor, graphicsLayerModifier.ambientShadowColor) && Longs.equal(this.spotShadowColor, graphicsLayerModifier.spotShadowColor) && this.compositingStrategy == graphicsLayerModifier.compositingStrategy && this.blendMode == graphicsLayerModifier.blendMode && Objects2.equal(this.colorFilter, graphicsLayerModifier.colorFilter) && Objects2.equal(this.outsets, graphicsLayerModifier.outsets)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(ComposableNode composableNode) {
        // The cast assumes the node came from create, so any other node type throws
        // ClassCastException.
        LayerPropertiesNode layerNode = (LayerPropertiesNode) composableNode;
        layerNode.scaleX = this.scaleX;
        layerNode.scaleY = this.scaleY;
        layerNode.alpha = this.alpha;
        layerNode.translationX = this.translationX;
        layerNode.translationY = this.translationY;
        layerNode.shadowElevation = this.shadowElevation;
        layerNode.rotationX = this.rotationX;
        layerNode.rotationY = this.rotationY;
        layerNode.rotationZ = this.rotationZ;
        layerNode.cameraDistance = this.cameraDistance;
        layerNode.transformOrigin = this.transformOrigin;
        layerNode.shape = this.shape;
        layerNode.clip = this.clip;
        layerNode.ambientShadowColor = this.ambientShadowColor;
        layerNode.spotShadowColor = this.spotShadowColor;
        layerNode.compositingStrategy = this.compositingStrategy;
        layerNode.blendMode = this.blendMode;
        layerNode.colorFilter = this.colorFilter;
        layerNode.outsets = this.outsets;
        // The updater is read after the fields are written, and it is the one that create stored
        // on this node.
        LayerUpdater layerUpdater = layerNode.layerBlock;
        // On a detached node only the fields change. On an attached node the layer is also
        // refreshed at once, through the coordinator wrapped by the one that
        // ColorUtil.coordinatorOf returns for this node with argument 2.
        if (layerNode.node.attached) {
            LayerCoordinator coordinator = ColorUtil.coordinatorOf(layerNode, 2).wrapped;
            // The wrapped coordinator can be null, and then no refresh happens even though the
            // node is attached.
            if (coordinator != null) {
                // The updater is handed over with true. Without this call an attached layer would
                // not see the new values until some other refresh.
                coordinator.updateLayer(layerUpdater, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds the values in constructor order, starting from scaleX times 31 and
        // passing each partial result into the next helper together with the multiplier 31.
        int hashCode = Float.hashCode(this.scaleX) * 31;
        int z = Helpers.hashFloatWithInts(this.scaleY, hashCode, 31);
        int z2 = Helpers.hashFloatWithInts(this.alpha, z, 31);
        int z3 = Helpers.hashFloatWithInts(this.translationX, z2, 31);
        int z4 = Helpers.hashFloatWithInts(this.translationY, z3, 31);
        int z5 = Helpers.hashFloatWithInts(this.shadowElevation, z4, 31);
        int z6 = Helpers.hashFloatWithInts(this.rotationX, z5, 31);
        int z7 = Helpers.hashFloatWithInts(this.rotationY, z6, 31);
        int z8 = Helpers.hashFloatWithInts(this.rotationZ, z7, 31);
        int z9 = Helpers.hashFloatWithInts(this.cameraDistance, z8, 31);
        int i = Status2.DEFAULT;
        int d = FormatUtils.mixLong(z9, 31, this.transformOrigin);
        // shape.hashCode() is called directly, so a null shape throws NullPointerException here.
        // The 961 passed with clip is 31 * 31.
        int g2 = BoolHashing.mixBoolean((this.shape.hashCode() + d) * 31, 961, this.clip);
        int h = ef0.UNSET;
        int d1 = FormatUtils.mixLong(FormatUtils.mixLong(g2, 31, this.ambientShadowColor), 31, this.spotShadowColor);
        int c = StringHelpers.combineHash(this.compositingStrategy, d1, 31);
        int c2 = StringHelpers.combineHash(this.blendMode, c, 31);
        TintFilter tintFilter = this.colorFilter;
        // A null colorFilter adds 0. outsets, on the next line, is dereferenced directly and so
        // must not be null.
        int i1 = (c2 + (tintFilter == null ? 0 : tintFilter.hashCode())) * 31;
        return this.outsets.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The printed label is GraphicsLayerElement, and the values follow in constructor order.
        StringBuilder m = Helpers.buildWithFloats("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        m.append(this.alpha);
        m.append(", translationX=");
        m.append(this.translationX);
        m.append(", translationY=");
        m.append(this.translationY);
        m.append(", shadowElevation=");
        m.append(this.shadowElevation);
        m.append(", rotationX=");
        m.append(this.rotationX);
        m.append(", rotationY=");
        m.append(this.rotationY);
        m.append(", rotationZ=");
        m.append(this.rotationZ);
        m.append(", cameraDistance=");
        m.append(this.cameraDistance);
        m.append(", transformOrigin=");
        m.append(Status2.describe(this.transformOrigin));
        m.append(", shape=");
        m.append(this.shape);
        m.append(", clip=");
        m.append(this.clip);
        m.append(", renderEffect=");
        // renderEffect is always printed as null, because this element has no such field.
        m.append((Object) null);
        m.append(", ambientShadowColor=");
        m.append(ef0.describe(this.ambientShadowColor));
        m.append(", spotShadowColor=");
        // compositingStrategy is printed through StringHelpers.concatIntString with the prefix
        // CompositingStrategy(value= and the suffix ), and the blend mode is printed through
        // ThrowableUtils.nameOf.
        Helpers.appendStrings(m, ef0.describe(this.spotShadowColor), ", compositingStrategy=", StringHelpers.concatIntString(this.compositingStrategy, "CompositingStrategy(value=", ")"), ", blendMode=");
        m.append(ThrowableUtils.nameOf(this.blendMode));
        m.append(", colorFilter=");
        m.append(this.colorFilter);
        m.append(", outsets=");
        m.append(this.outsets);
        m.append(")");
        return m.toString();
    }
}
