/*
 * Common marker type for every row the wallpaper adapter holds.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter

interface ListItem
