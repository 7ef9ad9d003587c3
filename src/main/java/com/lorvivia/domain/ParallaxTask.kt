package com.lorvivia.domain

/**
 * Downloads of one wallpaper's files; complete once every layer task is solved.
 */
class ParallaxTask(val imageId: Long, val parallaxPreviewMode: ParallaxPreviewMode) {

    val layerTasks = ArrayList<ParallaxLayerTask>()

    fun solveLayerTask(layerId: Long) {
        layerTasks.filter { it.layerId == layerId }.forEach { it.isSolved = true }
    }

    fun isCompleted() = layerTasks.all { it.isSolved }
}
