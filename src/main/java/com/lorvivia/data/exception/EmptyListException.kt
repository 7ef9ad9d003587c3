/*
 * Marks an empty list; the repository turns it into an empty feed result.
 */
package com.lorvivia.data.exception

class EmptyListException : Exception()
