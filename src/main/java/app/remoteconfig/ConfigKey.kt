package app.remoteconfig

/**
 * fieldName is the JSON property read from a config entry, so it can differ from the constant
 * name.
 */
enum class ConfigKey(val fieldName: String) {
    TITLE("title"),
    SUBTITLE("subtitle"),
    BUTTON("button"),
    BUTTON_NEXT("button_next"),
    LIST("list"),
    TEXT("text"),
    SUBTEXT("subtext"),
    IS_BACK_VISIBLE("isBackVisible"),
    PRODUCT_ID("productId"),
    OFFER("offer"),
    PAY_WALL("pay_wall"),
    PROMO("promo_name"),
    SUB_INDEX("targetSubIndex"),
    SHORTCUT_ENABLED("isShortcutEnabled"),
    SHORTCUT_TEXT("shortcutText");

    val key get() = fieldName
}
