package app.panel

import app.volume2.VolumeSliderData

/** The panel's streams: each one the settings show, at its level, its slider setting its volume. */
fun sliderItems(streams: List<app.theme.VolumeStreamState>, shown: Set<Int>, setVolume: (Int, Int) -> Unit): List<VolumeSliderData> =
  streams.filter { it.type in shown }.map { s ->
    VolumeSliderData(s.icon, s.levelFraction, { v -> setVolume(s.type, Math.round(v * s.maxLevel)) }, s.type, s.name, s.isActive)
  }
