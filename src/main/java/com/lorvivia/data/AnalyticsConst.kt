/*
 * Top-level copy of AnalyticsConstants.MAX_EVENT_PARAMETER_VALUE_LENGTH; keep both equal.
 */
package com.lorvivia.data

const val MAX_EVENT_PARAMETER_VALUE_LENGTH = 100
const val CLOSING_REWARD = "closing_reward"
