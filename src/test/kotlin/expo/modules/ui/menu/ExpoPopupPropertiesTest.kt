/*
 * Checks that converting a JavaScript object that sets only focusable to false keeps the other
 * three flags at their true defaults.
 */
package expo.modules.ui.menu

import expo.modules.kotlin.records.convertArgument

import org.junit.Assert.assertEquals
import org.junit.Test

class ExpoPopupPropertiesTest {
  @Test
  fun omittedFlagsStayTrue() {
    val properties = convertArgument(mapOf("focusable" to false), ExpoPopupProperties::class.java)
    assertEquals(ExpoPopupProperties(false, true, true, true), properties)
  }
}
