package unnamed;

/** Compose's graphics-layer modifier node (R8 name) as its measure lambda (SwitchedLambda case 10) reads it: the layer block. */
public abstract class LayerSpec {
    public Transform layerBlock;
}
