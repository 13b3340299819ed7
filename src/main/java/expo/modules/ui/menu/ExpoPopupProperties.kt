package expo.modules.ui.menu

import p9.a_2
import p9.e_2
import v9.q_2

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
