package unnamed;

/** The icon's paint StateAction kind 0 draws with (a brush or colour; no members called). */
public interface IconPaint {
}
