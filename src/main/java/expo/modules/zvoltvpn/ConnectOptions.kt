package expo.modules.zvoltvpn

import expo.modules.kotlin.records.Field as a_2
import expo.modules.kotlin.records.Record as e_2

class ConnectOptions : e_2 {
    /**
     * Stays null unless AWG settings are supplied, so readers must check it before use.
     */
    @a_2 var awg: AwgOptions? = null
    @a_2 var serverName: String = ""
    @a_2 var endpoint: String = ""
    @a_2 var serverPublicKey: String = ""
    @a_2 var address: String = ""
    /**
     * Lists and strings default to empty, never null.
     */
    @a_2 var dns: List<String> = emptyList()
    @a_2 var mtu: Int = 1380
    @a_2 var packages: List<String> = emptyList()
    @a_2 var heartbeatUrl: String = ""
    @a_2 var disconnectUrl: String = ""
    @a_2 var sessionToken: String = ""
    @a_2 var heartbeatSeconds: Int = 60
}
