/*
 * Marks a list position intended for an ad.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter

data class AdItem(val position: Int) : ListItem
