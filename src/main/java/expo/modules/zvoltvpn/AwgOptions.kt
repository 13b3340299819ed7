package expo.modules.zvoltvpn

import expo.modules.kotlin.records.Field as a_2
import expo.modules.kotlin.records.Record as e_2

/**
 * h1 to h4 are Doubles defaulting to 1.0–4.0; the other fields default to zero.
 */
class AwgOptions : e_2 {
    @a_2 var jc: Int = 0
    @a_2 var jmin: Int = 0
    @a_2 var jmax: Int = 0
    @a_2 var s1: Int = 0
    @a_2 var s2: Int = 0
    @a_2 var h1: Double = 1.0
    @a_2 var h2: Double = 2.0
    @a_2 var h3: Double = 3.0
    @a_2 var h4: Double = 4.0
}
