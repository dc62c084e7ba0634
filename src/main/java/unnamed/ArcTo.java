/*
 * An immutable arc path command. The constructor stores the two ellipse radii, the angle theta,
 * the two arc-choice flags and the arc's start point, and passes the number 3 to PathCommand.
 */
package unnamed;

/** Compose vector PathNode.ArcTo: the values parsePathData reads for it. */
public final class ArcTo extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Every ArcTo passes the same fixed 3 to PathCommand, before any of its own fields are
        // set.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
