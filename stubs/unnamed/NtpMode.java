// Stand-in for the mediation SDK clock's NTP association modes (3 = client).
package unnamed;

public enum NtpMode {
    Client((byte) 3),
    Server((byte) 4);

    private final byte value;

    NtpMode(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return this.value;
    }
}
