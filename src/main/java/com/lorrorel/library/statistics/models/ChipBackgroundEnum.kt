package com.lorrorel.library.statistics.models

/**
 * Look of a filter chip: selected, not selected, or plain.
 */
enum class ChipBackgroundEnum {
    SELECTED,
    NOTSELECTED,
    NONE
}
