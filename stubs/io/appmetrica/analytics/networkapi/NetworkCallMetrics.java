// Stand-in for AppMetrica's network API module (io.appmetrica.analytics.networkapi.NetworkCallMetrics):
// the phase durations of one call in milliseconds, null where a phase did not happen.
package io.appmetrica.analytics.networkapi;

public class NetworkCallMetrics {
    public final Long dnsLookup;
    public final Long tcpConnect;
    public final Long tlsHandshake;
    public final Long timeToFirstByte;
    public final Long response;
    public final Boolean connectionReused;
    public final String protocol;

    NetworkCallMetrics(Builder builder) {
        this.dnsLookup = builder.dnsLookup;
        this.tcpConnect = builder.tcpConnect;
        this.tlsHandshake = builder.tlsHandshake;
        this.timeToFirstByte = builder.timeToFirstByte;
        this.response = builder.response;
        this.connectionReused = builder.connectionReused;
        this.protocol = builder.protocol;
    }

    public static class Builder {
        Long dnsLookup;
        Long tcpConnect;
        Long tlsHandshake;
        Long timeToFirstByte;
        Long response;
        Boolean connectionReused;
        String protocol;

        public Builder withDnsLookup(Long value) {
            this.dnsLookup = value;
            return this;
        }

        public Builder withTcpConnect(Long value) {
            this.tcpConnect = value;
            return this;
        }

        public Builder withTlsHandshake(Long value) {
            this.tlsHandshake = value;
            return this;
        }

        public Builder withTimeToFirstByte(Long value) {
            this.timeToFirstByte = value;
            return this;
        }

        public Builder withResponse(Long value) {
            this.response = value;
            return this;
        }

        public Builder withConnectionReused(Boolean value) {
            this.connectionReused = value;
            return this;
        }

        public Builder withProtocol(String value) {
            this.protocol = value;
            return this;
        }

        public NetworkCallMetrics build() {
            return new NetworkCallMetrics(this);
        }
    }
}
