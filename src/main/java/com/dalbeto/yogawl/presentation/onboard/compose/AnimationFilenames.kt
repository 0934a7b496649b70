/*
 * Names of JSON animation asset files, kept as shared constants.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

const val lotus_loading = "lotus_loading.json"

const val gift_yellow = "anim_gift_yellow.json"

const val gift_blue = "anim_gift_blue.json"

const val gift_green = "anim_gift_green.json"

const val gift_red = "anim_gift_red.json"
