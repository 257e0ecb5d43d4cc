package app.style2

/** Boxes and unboxes the editor's ULong colours for the Java lambdas (Java can't name kotlin.ULong's box). */
object ULongBox {
    /**
     * The bits are kept: -1L boxes as ULong.MAX_VALUE and unboxes back to -1L.
     */
    @JvmStatic
    fun box(value: Long): Any = value.toULong()

    /**
     * Null or any value that is not a ULong makes the cast throw.
     */
    @JvmStatic
    fun value(boxed: Any?): Long = (boxed as ULong).toLong()
}
