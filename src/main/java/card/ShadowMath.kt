package card

/**
 * The padding a card's shadow needs (CardView's package-private RoundRectDrawableWithShadow): the shadow size,
 * 1.5 times it vertically, plus the part of the corner radius a rounded corner leaves uncovered when corners
 * may not overlap the content.
 */
object ShadowMath {
  private val COS_45 = Math.cos(Math.toRadians(45.0))

  /**
   * With shadow 4 and radius 10, the result is 6 + 0.293 × 10 ≈ 8.93 with corner padding, or 6
   * without it.
   */
  @JvmStatic
  fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
    if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize * 1.5f

  /**
   * With the same numbers, the result is 4 + 2.93 ≈ 6.93 with corner padding, or 4 without it.
   */
  @JvmStatic
  fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
    if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize
}
