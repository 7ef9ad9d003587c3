/*
 * Item type for the placeholder row shown when the feed is empty.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter

class EmptyListItem : ListItem
