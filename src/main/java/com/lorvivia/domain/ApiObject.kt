/*
 * Declares an empty marker interface that gives types one common supertype.
 */
package com.lorvivia.domain

interface ApiObject
