package unnamed

/** GridCells.Adaptive(minSize dp) as the compiled screen builds it; gg2.a hands the real one to the grid. */
class z22(@JvmField val a: Float)
