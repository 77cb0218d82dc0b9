package com.evnetra.neofrogmi.helpers.ui.cells

/**
 * Keys of the elements passed to a cell's bind map
 */
enum class ItemElementType {
    TOP_TITLE,
    TITLE,
    TEXT,
    PLACEHOLDER,
    ENABLED,
    LEFT_ICON,
    RIGHT_ICON,
    RIGHT_TEXT,
    WRITABLE,
    /**
     * The value type depends on the cell: a TextWatcher, a () -> Unit or a (String) -> Unit.
     */
    LISTENER,
    SECONDARY_LISTENER,
    IMAGES,
    IMAGES_FULL,
    SELECTED_ALTERNATIVE,
    ALTERNATIVES,
    CHECKED,
    MULTIPLE_CHOICE,
    VALUE1,
    VALUE2,
    RIGHT_ICON_TINT,
    TICKET_WORKFLOW_ALTERNATIVES
}
