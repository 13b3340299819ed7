/*
 * Holds tuning values read from a JavaScript object, nested inside ConnectOptions.
 */
package expo.modules.zvoltvpn

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class AwgOptions : Record {
    @Field var jc: Int = 0
    @Field var jmin: Int = 0
    @Field var jmax: Int = 0
    @Field var s1: Int = 0
    @Field var s2: Int = 0
    /**
     * Unlike the Int fields above, which default to 0, these are Doubles defaulting to 1.0 through
     * 4.0.
     */
    @Field var h1: Double = 1.0
    @Field var h2: Double = 2.0
    @Field var h3: Double = 3.0
    @Field var h4: Double = 4.0
}
