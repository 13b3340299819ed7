// Stand-in for the AmneziaWG library's backend.NoopTunnelActionHandler: a handler that does nothing.
package org.amnezia.awg.backend

class NoopTunnelActionHandler
