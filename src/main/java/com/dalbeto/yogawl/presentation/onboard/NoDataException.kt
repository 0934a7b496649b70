/*
 * A single shared instance, thrown by replaceIfEmpty when there is no fallback text.
 */
package com.dalbeto.yogawl.presentation.onboard

object NoDataException: Exception("No such data in config defaults")
