/*
 * Holds popup window settings read from a JavaScript object; any flag the caller leaves out stays
 * at its default of true.
 */
package expo.modules.ui.menu

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.OptimizedRecord

@OptimizedRecord
data class ExpoPopupProperties(
    @Field
    var focusable: Boolean = true,

    @Field
    var dismissOnBackPress: Boolean = true,

    @Field
    var dismissOnClickOutside: Boolean = true,

    @Field
    var clippingEnabled: Boolean = true
) : Record
