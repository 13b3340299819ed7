package expo.modules.ui.menu

import expo.modules.kotlin.records.Field as a_2
import expo.modules.kotlin.records.Record as e_2
import expo.modules.kotlin.types.OptimizedRecord as q_2

/**
 * All three dismissal and focus flags default to true, so omitted fields keep them enabled.
 */
@q_2
data class ExpoPopupProperties(
    @a_2
    var focusable: Boolean = true,

    @a_2
    var dismissOnBackPress: Boolean = true,

    @a_2
    var dismissOnClickOutside: Boolean = true,

    @a_2
    var clippingEnabled: Boolean = true
) : e_2
