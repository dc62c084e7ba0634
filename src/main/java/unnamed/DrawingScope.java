package unnamed;

/** The ContentDrawScope (DrawScope) under the name RenderAction uses. */
public abstract class DrawingScope extends DrawScope {
}
