/*
 * Holds connection settings read from one JavaScript object; fields the caller omits keep these
 * defaults.
 */
package expo.modules.zvoltvpn

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class ConnectOptions : Record {
    /**
     * Stays null unless the caller nests an AwgOptions object here.
     */
    @Field var awg: AwgOptions? = null
    @Field var serverName: String = ""
    @Field var endpoint: String = ""
    @Field var serverPublicKey: String = ""
    @Field var address: String = ""
    @Field var dns: List<String> = emptyList()
    /**
     * Defaults to 1380 when no value is supplied.
     */
    @Field var mtu: Int = 1380
    @Field var packages: List<String> = emptyList()
    @Field var heartbeatUrl: String = ""
    @Field var disconnectUrl: String = ""
    @Field var sessionToken: String = ""
    /**
     * Defaults to 60 when no value is supplied.
     */
    @Field var heartbeatSeconds: Int = 60
}
