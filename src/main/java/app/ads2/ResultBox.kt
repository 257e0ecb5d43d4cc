package app.ads2

/** Boxes a suspend function's raw return value as a kotlin.Result, which Java code cannot construct. */
object ResultBox {
	@JvmStatic
	fun boxResult(value : Any?) : Any = Result.success(value)
}
