// Stand-in for the AmneziaWG library's backend.Tunnel: what the app tells the backend about a tunnel.
package org.amnezia.awg.backend;

public interface Tunnel {
    /**
     * State has no TOGGLE value here, unlike the library's Tunnel.State.
     */
    enum State { DOWN, UP }

    String getName();

    void onStateChange(State newState);

    boolean isIpv4ResolutionPreferred();
}
