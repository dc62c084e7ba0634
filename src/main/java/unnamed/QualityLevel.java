package unnamed;

/** A quality step the user picks (SwitchLambda's last case). */
public interface QualityLevel {
}
