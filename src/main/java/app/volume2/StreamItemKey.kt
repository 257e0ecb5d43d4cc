package app.volume2

import app.theme.VolumeStreamState

/** The lazy stream rows' key: the block's [tag] with the row's stream type, so the two blocks' keys never meet. */
class StreamItemKey(val tag: Int, val list: List<VolumeStreamState>) : (Int) -> Any {
    /**
     * Rows sharing a stream type get equal keys; out-of-range indexes throw.
     */
    override fun invoke(index: Int): Any = "$tag-${list[index].type}"
}
